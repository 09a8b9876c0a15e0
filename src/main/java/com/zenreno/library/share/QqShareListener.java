/*
 * Base IUiListener for QQ shares: it logs cancel, completion and error under the tag here_share,
 * and on error it also shows the SDK's error message as a short toast. Subclasses add cleanup of
 * the shared file.
 */
package com.zenreno.library.share;

import android.content.Context;

import com.zenreno.library.util.Logger;
import com.zenreno.library.util.MessageUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class QqShareListener implements IUiListener {
    private Context context;
    final ShareManager manager;


    public QqShareListener(ShareManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onCancel() {
        Logger.logWithTag("here_share", "qq cancel");
    }

    @Override
    public void onComplete(Object o) {
        Logger.logWithTag("here_share", "qq complete");
    }

    @Override
    public void onError(UiError uiError) {
        Logger.logWithTag("here_share", "qq error");
        // Needs the context stored at construction to show the toast.
        MessageUtils.showShortToast(context, uiError.errorMessage);
    }
}
