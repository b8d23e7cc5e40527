// Stand-in for a Google Mobile Ads obfuscated offload support record, built from its builder's
// three flags.
package com.google.android.gms.internal.ads;

import app.sync.OffloadCapabilities;

public class nG {
    public final boolean primarySupported;
    public final boolean secondaryEnabled;
    public final boolean secondaryPresent;

    public nG(OffloadCapabilities builder) {
        this.primarySupported = builder.primarySupported;
        this.secondaryEnabled = builder.secondaryEnabled;
        this.secondaryPresent = builder.secondaryPresent;
    }
}
