package nickname.generator.free;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import nickname.generator.free.Managers.RealmManager;
import nickname.generator.free.Models.User;

import org.robolectric.RuntimeEnvironment;

/**
 * Shared by the tests: clears the process-wide singletons that Robolectric keeps between tests,
 * and waits for work posted to the main thread.
 */
public final class TestSupport {
    private static final String[][] SINGLETONS = {
            {"nickname.generator.free.Managers.RealmManager", "INSTANCE", "realm"},
            {"nickname.generator.free.Managers.PreferenceManagers", "INSTANCE"},
            {"nickname.generator.free.Utilis.PreferenceData", "INSTANCE"},
            {"nickname.generator.free.Managers.FirestoreManager", "INTANCE", "db"},
            {"com.google.firebase.auth.FirebaseAuth", "instance"},
            {"com.google.firebase.firestore.FirebaseFirestore", "instance"},
            {"com.google.firebase.remoteconfig.FirebaseRemoteConfig", "instance"},
            {"io.realm.Realm", "realms"},
    };

    private TestSupport() {
    }

    public static void reset() {
        try {
            for (String[] singleton : SINGLETONS) {
                Class<?> type = Class.forName(singleton[0]);
                for (int i = 1; i < singleton.length; i++) {
                    Field field = type.getDeclaredField(singleton[i]);
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
            // ButterKnife's click guard is static too; a test that ends inside a click leaves it off.
            Field debounce = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            debounce.setAccessible(true);
            debounce.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs in a stand-in account and readies a local user carrying its uid, for the test to fill in and save. */
    public static User signedInUser() {
        FirebaseAuth.getInstance().signInAnonymously();
        RealmManager.get(RuntimeEnvironment.getApplication());
        User user = new User();
        user.setUid(FirebaseAuth.getInstance().getUid());
        return user;
    }

    /** Runs what is due on the main thread. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds, for work that ends on another thread. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
