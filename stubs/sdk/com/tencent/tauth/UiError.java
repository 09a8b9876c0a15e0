// Stand-in for the QQ Connect SDK's UiError (com.tencent.tauth), which no registry serves.
package com.tencent.tauth;

public class UiError {
    public String errorMessage;

    public UiError(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
