/*
 * Refreshes the user's ad consent state through the consent SDK and, when the SDK says a form is
 * required, shows it from the caller's activity before handing control back through a Callback.
 * The ConsentInformation object is fetched once per instance in the constructor and is shared by
 * the refresh and any later reads.
 */
package consent;

import android.app.Activity;
import android.content.Context;

import com.calrelia.rc_toys.util.Callback;
import com.calrelia.rc_toys.util.CallbackForwarder;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Gathers the user's consent to ads through Google's consent SDK; one instance per process.
 * requestConsent updates the consent information, shows the consent form when one is required, and
 * calls the callback once that is over, whatever its outcome; consentInformation then tells whether
 * ads may be requested.
 */
public final class ConsentManager {
    public static ConsentManager instance;

    public final ConsentInformation consentInformation;

    public ConsentManager(Context context) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public void requestConsent(Activity activity, Callback callback) {
        // No debug geography or test-device settings are set, so the SDK works with its default
        // parameters.
        ConsentRequestParameters parameters = new ConsentRequestParameters.Builder().build();
        // On success the form step runs and its outcome goes through CallbackForwarder; on a
        // failed update the error is dropped and onDone is called directly, so the caller is not
        // left waiting.
        consentInformation.requestConsentInfoUpdate(activity, parameters,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new CallbackForwarder(callback)),
                formError -> callback.onDone());
    }
}
