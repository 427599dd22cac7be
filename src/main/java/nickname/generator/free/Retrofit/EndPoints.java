/*
 * Declares the HTTP calls made through Retrofit. One is a POST that sends a JSON body to the
 * notifications path. The other is a GET to the time zone service, whose four arguments become
 * query parameters.
 */
package nickname.generator.free.Retrofit;

import nickname.generator.free.Models.TimeZone;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Interfaz donde se encapsulan todas las peticiones de Restpoint.
 *
 * **/
public interface EndPoints {
    @POST("api/v1/notifications")
    Call<JSONObject> createNotification(@Body JSONObject body);

    /**
     * Each argument is sent under the key in its annotation. SplashIteratorImpl passes the
     * device's zone id as zone.
     */
    @GET("get-time-zone")
    Call<TimeZone> getTimeZoneAmerica(
            @Query("key") String apiKey,
            @Query("format") String format,
            @Query("by") String by,
            @Query("zone") String zone);
}
