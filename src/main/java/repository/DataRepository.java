package repository;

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
 * The app's backend (CommonCodeParam.server_url) as a Retrofit interface. Every answer is a
 * ResponseObject whose response holds the object named in its type.
 */
public interface DataRepository {

    /**
     * The common code params and the stores shown in the given country.
     */
    @GET("init_data")
    Observable<ResponseObject<InitData>> fetchInitData(@Query("pack") String pack, @Query("country") String country);

    /**
     * Sends the messaging token of this device; the answer holds the registration as kept.
     */
    @POST("users")
    Observable<ResponseObject<User>> registerUser(@Body User user);

    /**
     * Subscribes this app to a notification topic; the answer holds the topic.
     */
    @FormUrlEncoded
    @POST("topics")
    Observable<ResponseObject<String>> subscribeTopic(@Field("topic") String topic, @Field("sound") int sound);
}
