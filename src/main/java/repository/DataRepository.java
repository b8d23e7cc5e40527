/*
 * Fronts the app's data. Three methods forward to the Retrofit Backend and return its Observables
 * unchanged, while productDao is exposed for callers that use the local database directly. Nothing
 * is cached or scheduled here, so each subscriber to a returned Observable makes its own HTTP
 * request and picks its own threads.
 */
package repository;

import com.calrelia.rc_toys.data.dao.ProductDao;
import com.calrelia.rc_toys.data.model.InitData;
import com.calrelia.rc_toys.data.model.datamodel.User;
import com.calrelia.rc_toys.webservice.response.ResponseObject;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The app's data: the backend (CommonCodeParam.server_url), whose every answer is a ResponseObject
 * holding the object named in its type, and the local products through productDao.
 */
public class DataRepository {
    public final Backend backend;
    public final ProductDao productDao;

    public DataRepository(Backend backend, ProductDao productDao) {
        this.backend = backend;
        this.productDao = productDao;
    }

    /**
     * The common code params and the stores shown in the given country.
     */
    public Observable<ResponseObject<InitData>> fetchInitData(String pack, String country) {
        // Sends GET init_data with pack and country as query parameters; Retrofit leaves out a
        // parameter whose value is null.
        return backend.fetchInitData(pack, country);
    }

    /**
     * Sends the messaging token of this device; the answer holds the registration as kept.
     */
    public Observable<ResponseObject<User>> registerUser(User user) {
        // The Gson converter serializes the User as the JSON body of the POST to users.
        return backend.registerUser(user);
    }

    /**
     * Subscribes this app to a notification topic; the answer holds the topic.
     */
    public Observable<ResponseObject<String>> subscribeTopic(String topic, int sound) {
        // Sent as a form-encoded POST to topics, for example with the body topic=news&sound=1.
        return backend.subscribeTopic(topic, sound);
    }

    /**
     * The backend's paths, as Retrofit builds them.
     */
    public interface Backend {
        /**
         * The paths are relative, so they resolve against the base URL given to Retrofit, which
         * must end with a slash.
         */
        @GET("init_data")
        Observable<ResponseObject<InitData>> fetchInitData(@Query("pack") String pack, @Query("country") String country);

        @POST("users")
        Observable<ResponseObject<User>> registerUser(@Body User user);

        @FormUrlEncoded
        @POST("topics")
        Observable<ResponseObject<String>> subscribeTopic(@Field("topic") String topic, @Field("sound") int sound);
    }
}
