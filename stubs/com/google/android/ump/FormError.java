// Stand-in for Google's consent SDK (UMP) FormError: why a consent step failed; the stand-in's
// steps never fail, so listeners get null.
package com.google.android.ump;

public class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
