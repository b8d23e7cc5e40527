/*
 * Rx observer for user registration results, which logs each response's success flag and logs a
 * fixed message on error.
 */
package com.calrelia.rc_toys;

import android.util.Log;

import com.calrelia.rc_toys.webservice.response.ResponseObject;

import rx.Observer;

public final class LoggingObserver implements Observer {
    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable e) {
        Log.i("myDebug", "onError MyFirebaseMessagingService");
    }

    @Override
    public final void onNext(Object item) {
        // The cast assumes every emitted item is a ResponseObject.
        ResponseObject response = (ResponseObject) item;
        Log.i("myDebug", "response" + response.isSuccess());
    }
}
