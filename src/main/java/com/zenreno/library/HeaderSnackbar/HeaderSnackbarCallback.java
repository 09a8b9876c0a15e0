package com.zenreno.library.HeaderSnackbar;

/**
 * Events of one HeaderSnackbar; override the ones needed.
 */
public class HeaderSnackbarCallback {

    /**
     * The bar has slid in completely.
     */
    public void onShown(HeaderSnackbar snackbar) {
    }

    /**
     * The bar starts to slide out.
     */
    public void onDismissing(HeaderSnackbar snackbar) {
    }

    /**
     * The bar is gone. event tells why: timeout (0) or click (1).
     */
    public void onDismissed(HeaderSnackbar snackbar, int event) {
    }
}
