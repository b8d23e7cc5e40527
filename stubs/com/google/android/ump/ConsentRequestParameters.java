// Stand-in for Google's consent SDK (UMP) ConsentRequestParameters: the parameters of a consent
// update, which the stand-in does not need.
package com.google.android.ump;

public class ConsentRequestParameters {

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
