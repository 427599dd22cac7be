/*
 * Checks the rules QuestionIteratorImpl applies before offering the tester dialog, and how a click
 * on it is recorded. setUp opens the local store, preferences and date library, saves a user with
 * 100 points, and stores a fixed day in ddMMyy form as today. The Testers document keyed by that
 * day holds the click counters the iterator reads.
 */
package nickname.generator.free.Quiz.Impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jakewharton.threetenabp.AndroidThreeTen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import nickname.generator.free.Managers.PreferenceManagers;
import nickname.generator.free.Managers.RealmManager;
import nickname.generator.free.Models.Tester;
import nickname.generator.free.Models.TodaySever;
import nickname.generator.free.Models.User;
import nickname.generator.free.R;
import nickname.generator.free.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class QuizRulesTest {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("ddMMyy");
    private static final LocalDate TODAY = LocalDate.of(2026, 3, 10);
    private User user;
    private DocumentReference testers;

    @Before
    public void setUp() {
        TestSupport.reset();
        Application app = RuntimeEnvironment.getApplication();
        RealmManager.get(app);
        PreferenceManagers.get(app);
        AndroidThreeTen.init(app);
        user = new User();
        user.setPoints(100);
        RealmManager.save(user);
        RealmManager.setDateToday(new TodaySever("1", TODAY.format(DAY)));
        testers = FirebaseFirestore.getInstance().collection("Testers").document(TODAY.format(DAY));
    }

    /**
     * userIsOpenTest starts the check, idle() lets the Firestore result reach the main thread, and
     * only then is showOpenDialogTester read.
     */
    private static boolean offered(QuestionIteratorImpl iterator) {
        iterator.userIsOpenTest();
        TestSupport.idle();
        return iterator.showOpenDialogTester();
    }

    @Test
    public void testerDialogNeedsUpdateFlagPointsFreeClicksAndTwoDaysSinceLastClick() {
        QuestionIteratorImpl iterator = new QuestionIteratorImpl(null);
        // Tester's first value is the click count, as incrementTester's assertion shows. The offer
        // needs four things: the update flag from the remote-config defaults, a count below the
        // second value, at least two days since the day stored under UPDATE_TEST_X, and enough
        // points (100 passes, 99 does not).
        testers.set(new Tester(9, 10));
        assertFalse("isUpdate unset", offered(iterator));

        FirebaseRemoteConfig.getInstance().setDefaults(R.xml.remote_config);
        assertTrue(offered(iterator));
        testers.set(new Tester(10, 10));
        assertFalse("no clicks left", offered(iterator));
        testers.set(new Tester(9, 10));
        PreferenceManagers.get(null).saveValue("UPDATE_TEST_X", TODAY.minusDays(1).format(DAY));
        assertFalse("clicked yesterday", offered(iterator));
        PreferenceManagers.get(null).saveValue("UPDATE_TEST_X", TODAY.minusDays(2).format(DAY));
        assertTrue(offered(iterator));

        user.setPoints(99);
        assertFalse("below counterTime", offered(new QuestionIteratorImpl(null)));
    }

    @Test
    public void incrementTesterCountsTheClickAndRecordsToday() {
        // A click raises the count from 3 to 4 and records today's day string as the last click.
        testers.set(new Tester(3, 10));
        new QuestionIteratorImpl(null).incrementTester();
        TestSupport.idle();
        assertEquals(4, testers.get().getResult().toObject(Tester.class).getCounterClicks());
        assertEquals(TODAY.format(DAY), PreferenceManagers.get(null).getValue("UPDATE_TEST_X"));
    }
}
