// Stand-in for Google's consent SDK (UMP) ConsentForm: no form ever shows; its dismissed listener
// is told at once.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
