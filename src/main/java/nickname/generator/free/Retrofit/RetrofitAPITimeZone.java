package nickname.generator.free.Retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the time-zone service. The system property "timezone.url" points it at
 * another server, such as the loopback stand-in.
 */
public class RetrofitAPITimeZone {
    public static final String BASE_URL = "https://api.timezonedb.com/v2.1/";

    public static Retrofit getRetrofitClient() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("timezone.url", BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
