/*
 * Keeps the current quiz question and checks answers against it, and decides whether a tester
 * dialog should be offered. userIsOpenTest checks a Remote Config switch, a points threshold and
 * the date last stored by incrementTester, then getTesters reads today's Firestore test document
 * asynchronously and sets showDialogTester from its click counters. showOpenDialogTester returns
 * whatever that flag holds at call time, so it reflects the last completed read rather than
 * waiting for one just started.
 */
package nickname.generator.free.Quiz.Impl;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import nickname.generator.free.Managers.FirestoreManager;
import nickname.generator.free.Managers.PreferenceManagers;
import nickname.generator.free.Managers.RealmManager;
import nickname.generator.free.Models.Question;
import nickname.generator.free.Models.Tester;
import nickname.generator.free.Quiz.Interfaces.QuestionIterator;
import nickname.generator.free.Quiz.Interfaces.QuestionPresenter;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

@SuppressWarnings("ALL")
public class QuestionIteratorImpl implements QuestionIterator {

    /**
     * Set by setQuestion; rateResponseQuestion needs it non-null.
     */
    private Question question;
    private QuestionPresenter presenter;
    private boolean showDialogTester = false;

    private static final String TAG = "QuestionIteratorImpl";

    public QuestionIteratorImpl(QuestionPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Almacena en memoria la pregunta actual
     *
     * @param question Question
     */
    @Override
    public void setQuestion(Question question) {
        this.question = question;
    }

    /**
     * Indica si la respuesta seleccionada es la correcta
     *
     * @param response String
     * @return boolean
     */
    @Override
    public boolean rateResponseQuestion(String response) {

        boolean answer = false;

        // Compares each option name ignoring case and returns the first match's correct flag; with
        // no matching name the answer stays false, e.g. response "b" against options "A" and "B"
        // returns the flag of "B".
        for (int i = 0; i < getQuestion().getQueries().size(); i++) {
            if (getQuestion().getQueries().get(i).getName().equalsIgnoreCase(response)) {
                answer =getQuestion().getQueries().get(i).getCorrect();
                break;
            }
        }

        return answer;
    }

    /**
     * Permite saber si se debe mostrar el mensaje
     * de validar el test del usuario
     */
    @Override
    public boolean showOpenDialogTester() {
       return isShowDialogTester();
    }

    /**
     * Este metodo permite saber si tiene
     * permisos el usuario para acceder al test.
     */
    @Override
    public void userIsOpenTest() {

        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // With the isUpdate switch off the dialog is turned off; with it on but points below
        // counterTime, the flag keeps whatever it held before.
        if (mFirebaseRemoteConfig.getBoolean("isUpdate")){

            // counterTime is parsed with Integer.parseInt, so a non-numeric value throws
            // NumberFormatException.
            if (RealmManager.getUserAuth().getPoints() >= Integer.parseInt(mFirebaseRemoteConfig.getString("counterTime"))){

                Log.e(TAG, "userIsOpenTest: "+Integer.parseInt(mFirebaseRemoteConfig.getString("counterTime")));

                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("ddMMyy");
                // Today comes from RealmManager in ddMMyy form; parsing and re-formatting it gives
                // the key used for the day's Firestore document.
                LocalDate dateToday = LocalDate.parse(RealmManager.getDateToday(), formatter);
                String update_x = PreferenceManagers.get(null).getValue("UPDATE_TEST_X");

                if (!update_x.isEmpty()) {

                    LocalDate updateDate = LocalDate.parse(update_x, formatter);
                    // Example: a stored date three days before today gives 3, which is over 1, so
                    // the counters are read again; the same day or the day before gives 0 or 1 and
                    // hides the dialog.
                    long number_of_counts_between_two_date = ChronoUnit.DAYS.between(updateDate, dateToday);

                    if (number_of_counts_between_two_date > 1) {
                        getTesters(dateToday.format(formatter));
                    } else {
                        setShowDialogTester(false);
                    }

                } else {
                    // No stored date means incrementTester has not run yet, so the counters are
                    // read.
                    getTesters(dateToday.format(formatter));
                }

            }

        }else{
            setShowDialogTester(false);
        }




    }

    /**
     * Permite sumar el contador de tester
     */
    @Override
    public void incrementTester() {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("ddMMyy");
        LocalDate dateToday = LocalDate.parse(RealmManager.getDateToday(), formatter);
        // FieldValue.increment applies an atomic server-side add, so clicks from several devices
        // are not lost to overwrites; the local date is saved without waiting for the write.
        FirestoreManager.getTest(dateToday.format(formatter)).update("counterClicks", FieldValue.increment(1));
        PreferenceManagers.get(null).saveValue("UPDATE_TEST_X",dateToday.format(formatter));
    }


    /**
     * @return Question
     */
    @Override
    public Question getQuestion() {
        return question;
    }


    /**
     * Retorna si se debe mostrar o no el
     * mensaje de validar el HITO
     *
     * @return boolean
     */
    public boolean isShowDialogTester() {
        return showDialogTester;
    }

    /**
     * @param showDialogTester boolean
     */
    public void setShowDialogTester(boolean showDialogTester) {
        this.showDialogTester = showDialogTester;
    }

    /**
     * Se obtiene el documento para saber si se debe
     * mostrar o no el dialogo de tester
     *
     * @param today String
     */
    public void getTesters(String today) {

        FirestoreManager.getTest(today).get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
            @Override
            public void onSuccess(DocumentSnapshot documentSnapshot) {

                if (documentSnapshot.exists()) {
                    Tester testers = documentSnapshot.toObject(Tester.class);

                    if (testers != null) {

                        // Example: 4 clicks of a 5 maximum shows the dialog and 5 of 5 hides it; a
                        // missing document hides it, while a document that maps to null leaves the
                        // flag unchanged.
                        if (testers.getCounterClicks() < testers.getMaxClicks()) {
                            setShowDialogTester(true);
                        } else {
                            setShowDialogTester(false);
                        }


                    }
                } else {
                    setShowDialogTester(false);
                }

            }
        });

    }
}
