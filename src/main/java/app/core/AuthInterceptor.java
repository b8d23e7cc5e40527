/*
 * An OkHttp interceptor that adds an Authorization header to each request and picks a
 * Cache-Control header based on connectivity. When online it sends no-cache. When offline it
 * accepts a cached response up to a week stale. The rebuilt request is then passed down the chain.
 */
package app.core;

import com.calrelia.rc_toys.ConApplication;
import com.calrelia.rc_toys.util.AppUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {


    public final ConApplication application;

    public AuthInterceptor( ConApplication  application) {
        this.application=application;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // addHeader appends, so any Authorization header already on the request stays alongside
        // this one.
        Request.Builder builder =
                request.newBuilder()
                        .addHeader("Authorization", "YOUR_API_KEY")

                        .method(request.method(), request.body());
        if (AppUtils.hasInternetConnection(application)) {
            // header() replaces any existing Cache-Control value instead of adding a second one.
            builder.header("Cache-Control", "no-cache");

        } else {
            // 60 * 60 * 24 * 7 = 604800 seconds, which is seven days. With only-if-cached, OkHttp
            // answers from the cache or fails with 504 and does not use the network.
            builder.header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 7);
        }
        request = builder.build();
        return chain.proceed(request);
    }
}
