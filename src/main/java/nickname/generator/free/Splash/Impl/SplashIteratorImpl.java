/*
 * Does the splash screen's background work for SplashPresenter. It fetches the current date from a
 * time zone web service and stores it locally, pushes the locally stored signed-in user to
 * Firestore, and loads Firebase Remote Config. Each method returns at once, and the date lookup
 * and config fetch finish later in callbacks. Results are written through RealmManager or Firebase
 * rather than returned to the presenter.
 */
package nickname.generator.free.Splash.Impl;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import nickname.generator.free.Managers.FirestoreManager;
import nickname.generator.free.Managers.RealmManager;
import nickname.generator.free.Models.TimeZone;
import nickname.generator.free.Models.TodaySever;
import nickname.generator.free.Models.User;
import nickname.generator.free.R;
import nickname.generator.free.Retrofit.EndPoints;
import nickname.generator.free.Retrofit.RetrofitAPITimeZone;
import nickname.generator.free.Splash.Interfaces.SplashIterator;
import nickname.generator.free.Splash.Interfaces.SplashPresenter;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashIteratorImpl implements SplashIterator {
    private static final String TAG = "SplashIteratorImpl";
    private SplashPresenter presenter;


    public SplashIteratorImpl(SplashPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void getHourServer() {
        // The service is asked about the device's default zone, so the stored date is today's date
        // in the device's zone as the service reports it.
        ZoneId zoneId = ZoneId.systemDefault();
        Log.e(TAG, "getHourServer: " + zoneId.toString());
        RetrofitAPITimeZone.getRetrofitClient().create(EndPoints.class).getTimeZoneAmerica("YOUR_API_KEY","json","zone",zoneId.toString()).enqueue(new Callback<TimeZone>() {
            @Override
            public void onResponse(Call<TimeZone> call, Response<TimeZone> response) {
                // An unsuccessful HTTP code, an empty body or a status other than ok (in any
                // letter case) writes nothing.
                if (response.isSuccessful() && response.body() != null){
                    if (response.body().getStatus().equalsIgnoreCase("ok")){
                        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                        // The formatted value must match yyyy-MM-dd HH:mm:ss, or parse throws
                        // inside the callback. Only the date part is kept.
                        LocalDate fecha = LocalDate.parse(response.body().getFormatted(), formatter);
                        DateTimeFormatter formatter1 = DateTimeFormatter.ofPattern("ddMMyy");
                        // The date is stored as a two-digit day, month and year with no
                        // separators, always under the id "1".
                        RealmManager.setDateToday(new TodaySever("1",fecha.format(formatter1)));

                    }

                }
            }
            @Override
            public void onFailure(Call<TimeZone> call, Throwable t) {
                // A network or conversion failure is only logged, and no date is written.
                Log.e(TAG, "onFailure: " +t.getMessage() );

            }
        });

    }

    @Override
    public void updateUser(String uid) {
        // The uid only decides whether an update happens. The user written to Firestore is the one
        // read from Realm, which must have its own uid.
        if (uid != null && !uid.isEmpty()){
          User user = RealmManager.getUserAuth();
          if (user != null && user.getUid() != null){
              FirestoreManager.getDatabase();
              FirestoreManager.updateUser(user);
          }
        }
    }


    @Override
    public void getRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        // The values in this XML resource act as defaults until fetched values are activated.
        remoteConfig.setDefaultsAsync(R.xml.remote_config);
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {


                    }
                });

    }
    @Override
    public void createTesters() {
    }

}
