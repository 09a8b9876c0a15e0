/*
 * Copies the password form's three inputs, code label and done button into
 * UpdatePasswordActivity's fields and attaches UpdatePasswordSubmitListener as the button's click
 * handler. Each lookup fails through findRequiredView when its id is missing.
 */
package com.zenreno.teacher.ui.person;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenreno.teacher.R;

public class UpdatePasswordActivity$$ViewBinder<T extends UpdatePasswordActivity> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_password, "field 'mEtPassword'");
        target.mEtPassword = finder.castView(view, R.id.et_password, "field 'mEtPassword'");
        view = finder.findRequiredView(source, R.id.et_new_password, "field 'mEtNewPassword'");
        target.mEtNewPassword = finder.castView(view, R.id.et_new_password, "field 'mEtNewPassword'");
        view = finder.findRequiredView(source, R.id.tv_code, "field 'mTvCode'");
        target.mTvCode = finder.castView(view, R.id.tv_code, "field 'mTvCode'");
        view = finder.findRequiredView(source, R.id.et_confirm, "field 'mEtConfirm'");
        target.mEtConfirm = finder.castView(view, R.id.et_confirm, "field 'mEtConfirm'");
        // The description names both the field and onDonClick because this one view is bound
        // twice, as a field and as the click target.
        view = finder.findRequiredView(source, R.id.tv_done, "field 'mTvDone' and method 'onDonClick'");
        target.mTvDone = finder.castView(view, R.id.tv_done, "field 'mTvDone'");
        view.setOnClickListener(new UpdatePasswordSubmitListener(this, target));
    }

    /**
     * Only the five fields set in bind are reset here.
     */
    @Override public void unbind(T target) {
        target.mEtPassword = null;
        target.mEtNewPassword = null;
        target.mTvCode = null;
        target.mEtConfirm = null;
        target.mTvDone = null;
    }
}
