/*
 * Snackbar callback that runs the base class's handling for shown, dismissing and dismissed
 * events, then forwards each event to an optional delegate. With a null delegate, only the base
 * handling runs.
 */
package com.zenreno.library.util;

import com.zenreno.library.HeaderSnackbar.HeaderSnackbar;
import com.zenreno.library.HeaderSnackbar.HeaderSnackbarCallback;

final class SnackbarCallbackWrapper extends HeaderSnackbarCallback {
  final HeaderSnackbarCallback delegate;

  SnackbarCallbackWrapper(HeaderSnackbarCallback callback) {
    delegate = callback;
  }

  @Override
  public void onShown(HeaderSnackbar snackbar) {
    super.onShown(snackbar);
    if (delegate != null) delegate.onShown(snackbar);
  }

  @Override
  public void onDismissed(HeaderSnackbar snackbar, int event) {
    super.onDismissed(snackbar, event);
    // The dismiss event code is passed through unchanged.
    if (delegate != null) delegate.onDismissed(snackbar, event);
  }

  @Override
  public void onDismissing(HeaderSnackbar snackbar) {
    super.onDismissing(snackbar);
    if (delegate != null) delegate.onDismissing(snackbar);
  }
}
