// Stand-in for AndroidX concurrent futures' obfuscated safe future: e, the future it hands on to,
// where j sets the value and k the failure, each true only for the call that completes it.
package s;

import java.util.concurrent.CompletableFuture;

public class j_2 {
    public final Delegate e = new Delegate();

    /** The future a completer completes. */
    public static class Delegate extends CompletableFuture<Object> {
        public boolean j(Object value) {
            return complete(value);
        }

        public boolean k(Throwable failure) {
            return completeExceptionally(failure);
        }
    }
}
