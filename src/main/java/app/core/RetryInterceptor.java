/*
 * An OkHttp interceptor that tries a request up to three times and returns the first successful
 * response. Unsuccessful responses are closed before another attempt, except the third, which is
 * returned to the caller. An UnknownHostException or SocketException counts as a failed attempt
 * and is logged as a retry, and the third such failure is rethrown.
 */
package app.core;

import android.util.Log;

import java.io.IOException;
import java.net.SocketException;
import java.net.UnknownHostException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RetryInterceptor implements Interceptor {

    @Override
    public final Response intercept(Chain chain) throws IOException {
        int retries = 0;
        int maxRetries = 3; // Maximum number of attempts
        Response response = null;

        // With three 500 responses, the first two are closed and the third is returned open. With
        // an exception on the third attempt, retries reaches 3 and the exception propagates.
        while (retries < maxRetries) {
            try {
                Request request = chain.request();
                response = chain.proceed(request);

                if (response.isSuccessful()) {
                    return response;
                }
                retries++;
                // The last unsuccessful response is left open because the method returns it after
                // the loop.
                if (retries < maxRetries) {
                    response.close();
                }
            } catch (UnknownHostException | SocketException e) {
                // Other IOExceptions are not caught here and end the method at once.
                retries++;
                if (retries >= maxRetries) {
                    throw e;
                }
                Log.w("myDebug","Retrying... (" + retries + "/" + maxRetries + ")");
            }
        }

        // Throw an exception if all retries fail
        if (response == null) {
            throw new IOException("Failed after retries");
        }

        return response;
    }
};
