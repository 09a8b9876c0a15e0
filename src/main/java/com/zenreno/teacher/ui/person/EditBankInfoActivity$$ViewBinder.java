/*
 * Wires the bank-editing screen's views into the target activity. Each required view is looked up
 * in the source, cast and stored in a field. The bank and submit views also get click listeners
 * built from this binder and the target. unbind clears the same four fields, so bind must run
 * before any of them is read.
 */
package com.zenreno.teacher.ui.person;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class EditBankInfoActivity$$ViewBinder<T extends com.zenreno.teacher.ui.person.EditBankInfoActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131492999, "field 'mEtBank' and method 'onBankClick'");
    target.mEtBank = finder.castView(view, 2131492999, "field 'mEtBank'");
    // The listener goes on the same view object just stored in mEtBank, because the view variable
    // is reused for both steps.
    view.setOnClickListener(new EditBankInfoPickBankListener(this, target));
    target.mEtBankBranch = finder.castView(finder.findRequiredView(source, 2131493000, "field 'mEtBankBranch'"), 2131493000, "field 'mEtBankBranch'");
    target.mEtCardNo = finder.castView(finder.findRequiredView(source, 2131493001, "field 'mEtCardNo'"), 2131493001, "field 'mEtCardNo'");
    view = finder.findRequiredView(source, 2131493002, "field 'mTvChangeInfo' and method 'onChangeInfoClick'");
    target.mTvChangeInfo = finder.castView(view, 2131493002, "field 'mTvChangeInfo'");
    view.setOnClickListener(new EditBankInfoSubmitListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mEtBank = null;
    target.mEtBankBranch = null;
    target.mEtCardNo = null;
    target.mTvChangeInfo = null;
  }
}
