/*
 * A single no-argument completion hook that CallbackForwarder calls when the consent form is
 * dismissed.
 */
package com.calrelia.rc_toys.util;

public interface Callback {
    public void onDone();
}
