/*
 * An RxJava Action1 that reports to a ProductSyncTask; the mode set at construction picks whether
 * it acts as the success or the error handler.
 */
package com.calrelia.rc_toys.util.async.languages.global;

import app.sync.ProductSyncTask;

import android.util.Log;

import rx.functions.Action1;

public final class ExtractResultAction implements Action1 {
    // 0: result callback, any other value: error callback
    public final int mode;
    public final ProductSyncTask callback;

    public ExtractResultAction(final ProductSyncTask callback, final int mode) {
        super();
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void call(final Object param) {
        switch (this.mode) {
            case 0:
                this.callback.notifyListener();
                return;
            default:
                // In error mode the parameter must be a Throwable, or the cast throws
                // ClassCastException; after logging, the listener is still notified, so success
                // and failure both end the same way.
                Throwable throwable = (Throwable) param;
                Log.e("myDebug", "Error in execute: " + throwable.getMessage(), throwable);
                this.callback.notifyListener();
                return;
        }
    }
}
