/*
 * Callback pair reporting that something was opened or closed.
 */
package com.zenreno.library.widget;

public interface OpenCloseListener {

    void onOpen();

    void onClose();
}
