package com.calrelia.rc_toys.util;

/**
 * Adapts a completion listener to Callback and drops the task argument.
 */
public final class CallbackForwarder implements A3.b_2 {
    public final Callback callback;

    public CallbackForwarder(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void a(A3.f_2 task) {
        callback.onDone();
    }
}
