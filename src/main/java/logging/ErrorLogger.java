/*
 * Serves as an rx error action: it writes each throwable to logcat at error level under one tag,
 * with the source number in the message, and does nothing else.
 */
package logging;

import android.util.Log;

import rx.functions.Action1;

/**
 * Logs the error that an rx chain passes on; source tells which chain it came from.
 */
public final class ErrorLogger implements Action1<Throwable> {
    public final int source;

    public ErrorLogger(int source) {
        this.source = source;
    }

    @Override
    public void call(Throwable throwable) {
        Log.e("ErrorLogger", "error in chain " + source, throwable);
    }
}
