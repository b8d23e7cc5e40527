/*
 * Kotlin one-argument callback that passes a finished job's outcome to the future object it holds.
 * A null argument means normal completion: the job's value from l() is unwrapped and given to j on
 * the pending object in field b. A CancellationException leads to cancel(true) and any other
 * throwable to k. Before each hand-off, field d is set to true. Fields a, b and c are cleared only
 * when that call returns true. The method returns Unit.
 */
package app.future;

import J4.G_2;
import J4.H_2;
import J4.v_2;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import s.h_2;
import s.j_2;

public final class FutureCompletionHandler extends Lambda implements Function1 {

    public final h_2 future;

    public final v_2 job;

    public FutureCompletionHandler(h_2 future,
                                   v_2 job) {
        super(1);
        this.future = future;
        this.job = job;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        h_2 target = this.future;
        if (cause == null) {
            Object result = this.job.l();
            // A G_2 value here means the job has no final value yet, so this handler expects to
            // run only after the job completes.
            if (result instanceof G_2) {
                throw new IllegalStateException("This job has not completed yet");
            } else if (result instanceof J4.j_2) {
                // A J4.j_2 value holds a failure in field a, which is rethrown as is instead of
                // being handed to the future.
                throw rethrow(((J4.j_2) result).a);
            } else {
                H_2 box;
                if (result instanceof H_2) {
                    box = (H_2) result;
                } else {
                    box = null;
                }
                // An H_2 wrapper is replaced by its field a when that is non-null; otherwise the
                // value is passed on unchanged.
                if (box != null) {
                    G_2 state = box.a;
                    if (state != null) {
                        result = state;
                    }
                }
                target.d = true;
                j_2 pending = target.b;
                // A false return from j leaves fields a, b and c in place.
                if (pending != null && pending.e.j(result)) {
                    target.a = null;
                    target.b = null;
                    target.c = null;
                }
            }
        } else if (cause instanceof CancellationException) {
            target.d = true;
            j_2 pending = target.b;
            if (pending != null && pending.e.cancel(true)) {
                target.a = null;
                target.b = null;
                target.c = null;
            }
        } else {
            target.d = true;
            j_2 pending = target.b;
            if (pending != null && pending.e.k(cause)) {
                target.a = null;
                target.b = null;
                target.c = null;
            }
        }
        return Unit.INSTANCE;
    }

    // Throws the stored cause unchanged, without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
