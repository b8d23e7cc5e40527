// Stand-in for Google Mobile Ads' NativeAdOptions: options of a native-ad load.
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {

    public static class Builder {

        /** The plain ad has one image, its icon, so this changes nothing. */
        public Builder setRequestMultipleImages(boolean requestMultipleImages) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
