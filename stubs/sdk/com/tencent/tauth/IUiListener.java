// Stand-in for the QQ Connect SDK's IUiListener (com.tencent.tauth), which no registry serves.
package com.tencent.tauth;

/**
 * Outcome of a request handed to the QQ client.
 */
public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
