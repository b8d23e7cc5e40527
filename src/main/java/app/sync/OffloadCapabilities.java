/*
 * Holds three offload flags and turns them into an nG, refusing any set secondary flag without
 * primary support.
 */
package app.sync;

import com.google.android.gms.internal.ads.nG;

public final class OffloadCapabilities {
    public boolean primarySupported;
    public boolean secondaryEnabled;
    public boolean secondaryPresent;

    public OffloadCapabilities() {

        // A new instance has every flag false, so it supports no offload and builds without error.
        this.primarySupported = false;
        this.secondaryEnabled = false;
        this.secondaryPresent = false;


    }

    public OffloadCapabilities(boolean primarySupported, boolean secondaryEnabled,
                        boolean secondaryPresent)  {
        this.primarySupported = primarySupported;
        this.secondaryEnabled = secondaryEnabled;
        this.secondaryPresent = secondaryPresent;
    }

    public boolean supportsOffload() {
        // Both parts must hold, e.g. primarySupported true with secondaryEnabled true gives true,
        // while primarySupported false gives false whatever the others are.
        return (secondaryPresent || secondaryEnabled)  && primarySupported;
    }

    /**
     * Builds an {@link nG} instance.
     */
    public nG build() {
        // Secondary offload attributes should only be true if the primary offload stream is supported
        if (!primarySupported) {
            // Reached only when primarySupported is false, so either secondary flag being true
            // makes build throw before nG is created.
            if (secondaryEnabled || secondaryPresent) {
                throw new IllegalStateException(
                        "Secondary offload attribute fields are true but primary isFormatSupported is false");
            }
        }
        return new nG(this);
    }
}
