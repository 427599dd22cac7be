/*
 * Boots the app from the splash screen against the local time service and prints what the home
 * screen then shows, instead of asserting. The intent the splash starts is used to build the home
 * activity, and the run waits for the date to reach the store. The two home pages are then read
 * from the fragment manager: up to five rows of styled names from the nick page, and the points,
 * name and option list from the diamonds page.
 */
package nickname.generator.free;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nickname.generator.free.DiamondsModule.Adapter.AdapterOptions;
import nickname.generator.free.DiamondsModule.View.DiamondsFragment;
import nickname.generator.free.HomeApp.HomeActivity;
import nickname.generator.free.Managers.RealmManager;
import nickname.generator.free.Models.ModelOptions;
import nickname.generator.free.Nicks.View.NicksFragment;
import nickname.generator.free.Splash.View.SplashActivity;
import timezone.TimeZoneServer;

/** Starts the app as a phone would and prints what the home screen shows (mvn -B test -Dtest=StartApp). */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TimeZoneServer server = TimeZoneServer.start();
        System.setProperty("timezone.url", server.baseUrl());
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // The intent the splash queued for the home screen, so that home is built the way the
            // splash would start it.
            Intent next = shadowOf(splash).getNextStartedActivity();
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
            TestSupport.await(() -> RealmManager.getDateToday() != null);
            TestSupport.idle();
            System.out.println("Date from the time-zone service (ddMMyy): " + RealmManager.getDateToday());

            System.out.println("Page 0, styled names:");
            RecyclerView names = page(home, NicksFragment.class).requireView().findViewById(R.id.recycler_nick_name);
            // Up to five rows, or fewer if the list has laid out fewer children.
            for (int i = 0; i < Math.min(5, names.getChildCount()); i++) {
                System.out.println("  " + ((TextView) names.getChildAt(i)).getText());
            }

            printPage1(page(home, DiamondsFragment.class));
        } finally {
            server.stop();
            System.clearProperty("timezone.url");
        }
    }

    private static void printPage1(Fragment diamonds) {
        View root = diamonds.requireView();
        // The counter holds a line break between the number and the label, which is replaced by a
        // space so it prints on one line.
        System.out.println("Page 1, points: " + ((TextView) root.findViewById(R.id.counter_diamonds)).getText().toString().replace('\n', ' '));
        System.out.println("Page 1, name: " + ((TextView) root.findViewById(R.id.name_user)).getText());
        RecyclerView options = root.findViewById(R.id.recycler_options);
        for (ModelOptions option : ((AdapterOptions) options.getAdapter()).getModelOptions()) {
            System.out.println("  option: " + option.getName_option());
        }
    }

    private static Fragment page(HomeActivity home, Class<? extends Fragment> type) {
        // Returns the first fragment of the given type; get() throws if the activity holds none.
        return home.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }
}
