/*
 * Binds BankInfoActivity's earnings text and bank row by id, failing if either is missing from the
 * layout. It sets BankInfoClickListener on the bank row, and unbind clears both fields.
 */
package com.zenreno.teacher.ui.person;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class BankInfoActivity$$ViewBinder<T extends com.zenreno.teacher.ui.person.BankInfoActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493021, "field 'mTvTotalEarnings'");
    target.mTvTotalEarnings = finder.castView(view, 2131493021, "field 'mTvTotalEarnings'");
    view = finder.findRequiredView(source, 2131493022, "field 'mLinearBank' and method 'onBankClick'");
    target.mLinearBank = finder.castView(view, 2131493022, "field 'mLinearBank'");
    // view still holds the bank row here, so the listener lands on mLinearBank.
    view.setOnClickListener(new BankInfoClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mTvTotalEarnings = null;
    target.mLinearBank = null;
  }
}
