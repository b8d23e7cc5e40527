/*
 * Declares the creation hooks a subclass must supply; which one is tried, and in what order, is
 * left to callers.
 */
package ads.client;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzcp;

/**
 * The three ways an ads client gets its object: from the remote creator, from the dynamically
 * loaded creator, or locally as a fallback.
 */
public abstract class AdClientBase {
    public abstract Object createFallback();

    /**
     * A failed remote call surfaces as RemoteException, which the caller must handle.
     */
    public abstract Object createRemote(zzcp creator) throws RemoteException;

    public abstract Object createDynamic();
}
