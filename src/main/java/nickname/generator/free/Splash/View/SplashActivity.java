/*
 * Sets up Firestore, Realm, preferences and ThreeTen, then starts the remote-config, server-time
 * and user-update requests. It then opens HomeActivity and closes itself.
 */
package nickname.generator.free.Splash.View;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.jakewharton.threetenabp.AndroidThreeTen;

import nickname.generator.free.HomeApp.HomeActivity;
import nickname.generator.free.Managers.FirestoreManager;
import nickname.generator.free.Managers.PreferenceManagers;
import nickname.generator.free.Managers.RealmManager;
import nickname.generator.free.Splash.Impl.SplashPresenterImpl;
import nickname.generator.free.Splash.Interfaces.SplashPresenter;

/**
 * Launcher: readies the singletons, starts the splash work and opens the home screen.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same singletons as HomeActivity.initialSingletons; the date parsing needs ThreeTen.
        FirestoreManager.getDatabase();
        RealmManager.get(getApplicationContext());
        PreferenceManagers.get(getApplicationContext());
        AndroidThreeTen.init(this);
        // The presenter is held only by this local variable, not by the activity.
        SplashPresenter presenter = new SplashPresenterImpl();
        presenter.getRemoteConfig();
        presenter.getHourServer();
        // getUid is null when no user is signed in, and it is passed on as it is.
        presenter.updateUser(FirebaseAuth.getInstance().getUid());
        startActivity(new Intent(this, HomeActivity.class));
        // finish drops the launcher from the back stack, so Back from the home screen does not
        // return to it.
        finish();
    }
}
