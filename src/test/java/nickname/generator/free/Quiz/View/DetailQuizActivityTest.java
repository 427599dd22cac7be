/*
 * Plays the daily quiz screen end to end against the local store, preferences and Firestore. setUp
 * saves a signed-in user, stores today as the server date and writes an English quiz for that day.
 * Each test then builds DetailQuizActivity, which reads that date, the saved position and the quiz
 * document. It pages through the questions in a view pager whose adapter holds one page per
 * remaining question plus a finish page. The helpers find the current page, pick an option by its
 * label and press the button that moves on, idling the main looper so that clicks, timers and
 * Firestore callbacks complete before any assertion.
 */
package nickname.generator.free.Quiz.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jakewharton.threetenabp.AndroidThreeTen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import nickname.generator.free.Managers.FirestoreManager;
import nickname.generator.free.Managers.PreferenceManagers;
import nickname.generator.free.Managers.RealmManager;
import nickname.generator.free.Models.Query;
import nickname.generator.free.Models.Question;
import nickname.generator.free.Models.Quiz;
import nickname.generator.free.Models.ReferenceQuestionQuiz;
import nickname.generator.free.Models.Tester;
import nickname.generator.free.Models.TodaySever;
import nickname.generator.free.Models.User;
import nickname.generator.free.Quiz.View.Dialog.DialogDraw;
import nickname.generator.free.Quiz.View.Dialog.DialogHelp;
import nickname.generator.free.R;
import nickname.generator.free.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class DetailQuizActivityTest {
    /**
     * Today in ddMMyy, the key shared by the quiz document, the server date and the saved quiz
     * position. It is computed once, when the class loads.
     */
    private static final String TODAY = LocalDate.now().format(DateTimeFormatter.ofPattern("ddMMyy"));
    private User user;

    @Before
    public void setUp() {
        TestSupport.reset();
        Application app = RuntimeEnvironment.getApplication();
        // What the launcher readies before the quiz can open.
        FirestoreManager.getDatabase();
        RealmManager.get(app);
        PreferenceManagers.get(app);
        AndroidThreeTen.init(app);
        FirebaseRemoteConfig.getInstance().setDefaults(R.xml.remote_config);
        user = TestSupport.signedInUser();
        RealmManager.save(user);
        RealmManager.setDateToday(new TodaySever("1", TODAY));
        putQuiz("english", TODAY);
    }

    /**
     * Writes a quiz of ten questions under language/<language>/quiz/<day>. Every question is worth
     * 10 points except the first, whose points the three-argument form sets.
     */
    private static void putQuiz(String language, String day) {
        putQuiz(language, day, "10");
    }

    private static void putQuiz(String language, String day, String firstCoins) {
        List<Question> questions = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // Each question has two options, "Wrong i" marked false and "Right i" marked true, so
            // a label prefix alone picks the answer on any page.
            questions.add(new Question("Question " + i, i == 0 ? firstCoins : "10", "q" + i, false, "text", "",
                    Arrays.asList(new Query("Wrong " + i, false), new Query("Right " + i, true))));
        }
        FirebaseFirestore.getInstance().collection("language").document(language)
                .collection("quiz").document(day).set(new Quiz(day, "Daily", questions));
    }

    private static DetailQuizActivity open() {
        DetailQuizActivity activity = Robolectric.buildActivity(DetailQuizActivity.class).setup().get();
        TestSupport.idle();
        return activity;
    }

    private static View page(DetailQuizActivity activity) {
        return activity.adapter.getItem(activity.viewPagerPersonalized.getCurrentItem()).getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Checks the option whose label starts with the given word and sends it. */
    private static void answer(DetailQuizActivity activity, String word) {
        RadioGroup options = page(activity).findViewById(R.id.options_query);
        // Clicks every option whose label starts with the word; with the labels from putQuiz,
        // exactly one matches.
        for (int i = 0; i < options.getChildCount(); i++) {
            RadioButton option = (RadioButton) options.getChildAt(i);
            if (option.getText().toString().startsWith(word)) {
                option.performClick();
            }
        }
        page(activity).findViewById(R.id.send_question).performClick();
        TestSupport.idle();
    }

    private static void next(DetailQuizActivity activity) {
        // This button advances the pager, as the assertions after next() show.
        page(activity).findViewById(R.id.button_get_ads).performClick();
        TestSupport.idle();
    }

    @Test
    public void rightAnswerAddsTheQuestionsPointsShowsSuccessAndMovesOn() {
        putQuiz("english", TODAY, "15");
        DetailQuizActivity activity = open();
        // The adapter has eleven pages, ten questions plus the finish page. The first page shows
        // its 15 points and its position as 1/10.
        assertEquals("15 pts", text(page(activity), R.id.counter_points));
        assertEquals(11, activity.adapter.getCount());
        assertEquals("1/10", text(page(activity), R.id.counter_question));
        assertEquals(2, ((RadioGroup) page(activity).findViewById(R.id.options_query)).getChildCount());

        // A right answer adds the question's points to the stored user and to the total on screen,
        // and replaces the question with the success card.
        answer(activity, "Right");
        assertEquals(15, RealmManager.getUserAuth().getPoints());
        assertEquals("15", text(activity.getWindow().getDecorView(), R.id.counter_points_totals));
        assertEquals(View.VISIBLE, page(activity).findViewById(R.id.card_detail_response).getVisibility());
        assertEquals(activity.getString(R.string.congrulations), text(page(activity), R.id.text_description_option));

        next(activity);
        assertEquals(1, activity.viewPagerPersonalized.getCurrentItem());
        assertEquals("2/10", text(page(activity), R.id.counter_question));
        // Moving on saves the new index, 1, as today's position, which the resume tests rely on.
        assertEquals(1, RealmManager.getReferenceQuiz(TODAY).getPosition());
    }

    @Test
    public void wrongAnswerShowsErrorCardWithoutPoints() {
        DetailQuizActivity activity = open();
        answer(activity, "Wrong");
        // A wrong answer adds nothing and swaps the question card for the error card.
        assertEquals(0, RealmManager.getUserAuth().getPoints());
        assertEquals(View.VISIBLE, page(activity).findViewById(R.id.card_detail_response).getVisibility());
        assertEquals(View.GONE, page(activity).findViewById(R.id.card_content_question).getVisibility());
        assertEquals(activity.getString(R.string.question_incorrect), text(page(activity), R.id.text_description_option));
    }

    @Test
    public void timeOutShowsErrorCard() {
        DetailQuizActivity activity = open();
        // After 5 seconds the countdown shows between 1 and 6 seconds left and the question is
        // still open. After 6 more seconds the timer has run out and the time-out card shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        int secondsLeft = Integer.parseInt(text(activity.getWindow().getDecorView(), R.id.counter_chronometer));
        assertTrue(secondsLeft > 0 && secondsLeft <= 6);
        assertEquals(View.VISIBLE, page(activity).findViewById(R.id.card_content_question).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.VISIBLE, page(activity).findViewById(R.id.card_detail_response).getVisibility());
        assertEquals(activity.getString(R.string.time_out), text(page(activity), R.id.text_description_option));
    }

    @Test
    public void lastAnswerOpensFinishPageWithPointsRateAndDrawDialogs() {
        // With 100 points on the user and a Testers document for today with clicks to spare,
        // finishing the quiz shows both the rate dialog and the draw dialog.
        user.setPoints(100);
        FirebaseFirestore.getInstance().collection("Testers").document(TODAY).set(new Tester(0, 10));
        DetailQuizActivity activity = open();
        for (int i = 0; i < 10; i++) {
            answer(activity, "Right");
            next(activity);
        }
        assertEquals(10, activity.viewPagerPersonalized.getCurrentItem());
        // Ten right answers at 10 points each give the finish total of 100. The draw dialog offers
        // 200, the doubling checked in the last test.
        assertEquals("100", text(page(activity), R.id.text_counter_points_total));
        FragmentManager dialogs = activity.adapter.getItem(10).getChildFragmentManager();
        assertNotNull(dialogs.findFragmentByTag("dialogRateApp"));
        DialogFragment draw = (DialogFragment) dialogs.findFragmentByTag("dialogDrw");
        assertEquals(activity.getString(R.string.lbl_consigue) + " 200 " + activity.getString(R.string.points),
                text(draw.getDialog().getWindow().getDecorView(), R.id.counter_points));
    }

    @Test
    public void finishPageAsksRatingOnlyFirstTimeAndDrawOnlyWhenOffered() {
        // Marks the rating dialog as already shown. The saved position 8 leaves only the last
        // question, index 9, so one answer reaches the finish page at adapter index 1 with 10
        // points.
        PreferenceManagers.get(null).setCounterDialog();
        RealmManager.updateReferenceQuiz(new ReferenceQuestionQuiz(TODAY, 8));
        DetailQuizActivity activity = open();
        answer(activity, "Right");
        next(activity);
        assertEquals("10", text(page(activity), R.id.text_counter_points_total));
        FragmentManager dialogs = activity.adapter.getItem(1).getChildFragmentManager();
        assertNull(dialogs.findFragmentByTag("dialogRateApp"));
        // With fewer points than the 100 the earlier test used, no draw dialog appears.
        assertNull("0 points is below counterTime", dialogs.findFragmentByTag("dialogDrw"));
    }

    @Test
    public void reopeningTheSameDayResumesAfterTheSavedQuestion() {
        // The first run answers question 1, moves on so that position 1 is saved, and is then torn
        // down fully before a second activity opens on the same day.
        ActivityController<DetailQuizActivity> first = Robolectric.buildActivity(DetailQuizActivity.class).setup();
        TestSupport.idle();
        answer(first.get(), "Right");
        next(first.get());
        first.pause().stop().destroy();
        TestSupport.idle();

        DetailQuizActivity again = open();
        // Resuming after position 1 starts at index 2. Eight questions (3/10 to 10/10) plus the
        // finish page make nine pages. The earlier 10 points show in the total, and another right
        // answer brings pointsQuestions to 20.
        assertEquals(9, again.adapter.getCount());
        assertEquals("3/10", text(page(again), R.id.counter_question));
        assertEquals("10", text(again.getWindow().getDecorView(), R.id.counter_points_totals));
        answer(again, "Right");
        assertEquals(20, RealmManager.getUserAuth().getPointsQuestions());
    }

    @Test
    public void savedPositionOfTodaysQuizResumesNextOrEndsAtNine() {
        // Saved position 4 resumes at index 5. Five questions plus the finish page give six pages,
        // and opening saves 5 as the new position.
        RealmManager.updateReferenceQuiz(new ReferenceQuestionQuiz(TODAY, 4));
        DetailQuizActivity resumed = open();
        assertEquals(6, resumed.adapter.getCount());
        assertEquals("6/10", text(page(resumed), R.id.counter_question));
        assertEquals(5, RealmManager.getReferenceQuiz(TODAY).getPosition());

        // Position 9 means the last question was reached, so no adapter is built and the not-found
        // card shows the quiz-finished text.
        RealmManager.updateReferenceQuiz(new ReferenceQuestionQuiz(TODAY, 9));
        DetailQuizActivity done = open();
        assertNull(done.adapter);
        assertEquals(View.VISIBLE, done.findViewById(R.id.card_not_fount).getVisibility());
        assertEquals(done.getString(R.string.quiz_finish), text(done.findViewById(R.id.card_not_fount), R.id.lbl_description_not_quiz));

        RealmManager.updateReferenceQuiz(new ReferenceQuestionQuiz(TODAY, 4));
        // With the user's oldQuiz day set to yesterday, the saved position 4 is not used and the
        // quiz starts again at 1/10.
        user.setOldQuiz(LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("ddMMyy")));
        assertEquals("1/10", text(page(open()), R.id.counter_question));
    }

    @Test
    public void staleDateOrNoQuizInTheDeviceLanguageShowsNotFoundCard() {
        String yesterday = LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("ddMMyy"));
        // A quiz exists for yesterday, yet with the stored server date set to yesterday rather
        // than today, the screen still shows the not-found card.
        putQuiz("english", yesterday);
        RealmManager.setDateToday(new TodaySever("1", yesterday));
        DetailQuizActivity stale = open();
        assertNull(stale.adapter);
        assertEquals(View.VISIBLE, stale.findViewById(R.id.card_not_fount).getVisibility());
        assertEquals(stale.getString(R.string.lbl_tittle_quiz_not_found), text(stale.findViewById(R.id.card_not_fount), R.id.title_not_quiz));

        RealmManager.setDateToday(new TodaySever("1", TODAY));
        Locale locale = Locale.getDefault();
        // Under a Brazilian Portuguese locale the screen reads the spanish quiz document. With
        // none there it shows not-found, and once one is written it opens with eleven pages. The
        // default locale is restored in finally, so later tests keep the English quiz.
        Locale.setDefault(new Locale("pt", "BR"));
        try {
            DetailQuizActivity missing = open();
            assertNull(missing.adapter);
            assertEquals(missing.getString(R.string.lbl_tittle_quiz_not_found), text(missing.findViewById(R.id.card_not_fount), R.id.title_not_quiz));
            putQuiz("spanish", TODAY);
            assertEquals(11, open().adapter.getCount());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void backAsksToExitAndAcceptPushesUserAndCloses() {
        DetailQuizActivity activity = open();
        answer(activity, "Right");
        // Back after one right answer opens the exit dialog. Accepting finishes the activity and
        // writes the user, now at 10 points, to users/<uid>.
        activity.onBackPressed();
        TestSupport.idle();
        DialogFragment exit = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialogExit");
        exit.getDialog().findViewById(R.id.button_accept).performClick();
        TestSupport.idle();
        assertTrue(activity.isFinishing());
        DocumentSnapshot pushed = FirebaseFirestore.getInstance().collection("users")
                .document(user.getUid()).get().getResult();
        assertEquals(10, pushed.toObject(User.class).getPoints());
    }

    @Test
    public void helpAcceptSkipsToNextPage() {
        DetailQuizActivity activity = open();
        // The help dialog is shown directly here. Accepting it skips to page 1 (2/10) and removes
        // the dialog.
        new DialogHelp().show(activity.getSupportFragmentManager(), "dialogHelp");
        TestSupport.idle();
        DialogFragment help = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialogHelp");
        help.getDialog().findViewById(R.id.button_accept).performClick();
        TestSupport.idle();
        assertEquals(1, activity.viewPagerPersonalized.getCurrentItem());
        assertEquals("2/10", text(page(activity), R.id.counter_question));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialogHelp"));
    }

    @Test
    public void drawDialogAddsFiftyBelowFiftyAndDoublesFromFifty() {
        DetailQuizActivity activity = open();
        // Each pair is the points passed in and the points offered: 49 gains 50 to become 99,
        // while 50 is doubled to 100. Each dialog is shown under its own tag.
        for (int[] pointsShown : new int[][]{{49, 99}, {50, 100}}) {
            DialogDraw draw = new DialogDraw();
            Bundle args = new Bundle();
            args.putInt("points", pointsShown[0]);
            draw.setArguments(args);
            draw.show(activity.getSupportFragmentManager(), "draw" + pointsShown[0]);
            TestSupport.idle();
            assertEquals(activity.getString(R.string.lbl_consigue) + " " + pointsShown[1] + " " + activity.getString(R.string.points),
                    text(draw.getDialog().getWindow().getDecorView(), R.id.counter_points));
        }
    }
}
