/*
 * Loads the day's quiz from Firestore, resumes one already started today from its saved question
 * position, and tracks the points gained or lost during it. The constructor reads the stored user,
 * keeps its points as a baseline and reports them to the presenter. getQuiz chooses between done,
 * not found, resume and fresh start; getQuizServer then fetches the quiz for the device language,
 * hands it with the starting position to the presenter and saves that position. Point changes go
 * to RealmManager as they happen, and finalizeQuiz pushes the stored user to Firestore.
 */
package nickname.generator.free.Quiz.Impl;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

import java.util.Locale;

import nickname.generator.free.Managers.FirestoreManager;
import nickname.generator.free.Managers.RealmManager;
import nickname.generator.free.Models.Quiz;
import nickname.generator.free.Models.ReferenceQuestionQuiz;
import nickname.generator.free.Models.User;
import nickname.generator.free.Quiz.Interfaces.QuizIterator;
import nickname.generator.free.Quiz.Interfaces.QuizPresenter;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

@SuppressWarnings("ALL")
public class QuizIteratorImpl implements QuizIterator {

    /**
     * Points at construction; getPointsEarning subtracts this from the stored total.
     */
    private int initialPoints = 0;
    private String idQuiz = "";
    /**
     * Running score for the current quiz, written back with every change; it can go negative after
     * discounts.
     */
    private int pointsQuiz = 0;
    private QuizPresenter presenter;
    private User user;
    /**
     * One reference object is reused for the whole quiz: getQuizServer sets its quiz id and
     * updateReferenceQuestion its position.
     */
    private ReferenceQuestionQuiz referenceQuestionQuiz;
    private Quiz quizSelect;

    private static final String TAG = "QuizIteratorImpl";

    public QuizIteratorImpl(QuizPresenter presenter) {
        this.presenter = presenter;

        // Without a stored user the baseline is 0 and user stays null, so getQuiz later does
        // nothing.
        if (RealmManager.getUserAuth() != null) {
            user = RealmManager.getUserAuth();
            initialPoints = user.getPoints();
        } else {
            initialPoints = 0;
        }
        presenter.setPointsTotal(initialPoints);
        referenceQuestionQuiz = new ReferenceQuestionQuiz();
    }


    public void getQuiz() {

        if (user != null) {

            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("ddMMyy");

            String dateQuiz = RealmManager.getDateToday();
            String oldQuiz = user.getOldQuiz();


            if (dateQuiz != null) {

                LocalDate quizDate = LocalDate.parse(dateQuiz, formatter);
                LocalDate dateToday = LocalDate.now();

                // The stored day must equal the device's current date; otherwise the quiz is
                // reported as not found.
                if (quizDate.equals(dateToday)) {

                    if (oldQuiz != null &&
                            !oldQuiz.equalsIgnoreCase("")) {

                        LocalDate dateOldQuiz = LocalDate.parse(oldQuiz, formatter);

                        // Only a user whose last quiz date matches today resumes; any other last
                        // date starts at question 0 with no prior points.
                        if (quizDate.equals(dateOldQuiz)) {

                            ReferenceQuestionQuiz referenceSave = RealmManager.getReferenceQuiz(quizDate.format(formatter));

                            if (referenceSave != null) {

                                // Position 9 is treated as the last question: a saved 9 reports
                                // done, while a saved 3 resumes at 4 with the points already
                                // earned.
                                if (referenceSave.getPosition() >= 9) {
                                    presenter.quizIsDone();
                                } else {
                                    if ((referenceSave.getPosition() + 1) > 9) {
                                        presenter.quizIsDone();
                                    } else {
                                        getQuizServer(quizDate.format(formatter), referenceSave.getPosition() + 1, true);
                                    }
                                }

                            } else {
                                // Last quiz is today but no position was saved, so it starts again
                                // from 0.
                                getQuizServer(quizDate.format(formatter), 0, false);
                            }

                        } else {
                            getQuizServer(quizDate.format(formatter), 0, false);
                        }

                    } else {
                        getQuizServer(quizDate.format(formatter), 0, false);
                    }
                } else {
                    presenter.quizNotFound();
                }

            }
        }


    }

    /**
     * Agrega el puntaje generado por el user respondio
     * correctamente
     *
     * @param scoreUpdate int
     */
    public void addPoints(int scoreUpdate) {
        // Example: pointsQuiz 10 plus 5 gives 15; the user's stored points are updated with the 5
        // and the presenter is shown the re-read total.
        pointsQuiz = pointsQuiz + scoreUpdate;
        RealmManager.updatePointsUser(scoreUpdate, false);
        RealmManager.updatePointsQuiz(pointsQuiz);
        presenter.setPointsTotal(RealmManager.getUserAuth().getPoints());
    }

    /**
     * Descuenta el puntaje indicado al user
     *
     * @param scoreUpdate int
     */
    public void discountPoints(int scoreUpdate) {
        pointsQuiz = pointsQuiz - scoreUpdate;
        // Same steps as addPoints but with the flag set to true; pointsQuiz 10 minus 15 gives -5.
        RealmManager.updatePointsUser(scoreUpdate, true);
        RealmManager.updatePointsQuiz(pointsQuiz);
        presenter.setPointsTotal(RealmManager.getUserAuth().getPoints());
    }


    /**
     * Guarda la posicion de la pregunta indicada en el quiz actual
     *
     * @param idQuestion String
     */
    public void updateReferenceQuestion(String idQuestion) {

        if (idQuestion != null) {
            // Linear, case-insensitive search by id; the index is saved for the first match, and
            // an unknown id saves nothing.
            for (int i = 0; i < getQuizSelect().getQuestions().size(); i++) {
                if (getQuizSelect().getQuestions().get(i).getId().equalsIgnoreCase(idQuestion)) {

                    referenceQuestionQuiz.setPosition(i);
                    RealmManager.updateReferenceQuiz(referenceQuestionQuiz);

                    break;
                }
            }
        }


    }


    /**
     * @return int
     */
    @Override
    public int getPointsEarning() {
        // Example: a baseline of 120 and a stored total of 150 give 30; discounts can make the
        // result negative.
        return RealmManager.getUserAuth().getPoints() - initialPoints;
    }

    @Override
    public void finalizeQuiz() {
        FirestoreManager.getDatabase();
        // Sends the locally stored user, with the points changed during the quiz, to Firestore.
        FirestoreManager.updateUser(RealmManager.getUserAuth());
    }


    /**
     * Obtiene la query del servidor para mostrar en el Quiz
     *
     * @param idQuizNew   String
     * @param PositionNew int
     */
    void getQuizServer(String idQuizNew, int PositionNew, boolean isQuizOld) {


        String countryCode = "";

        String language = Locale.getDefault().getLanguage();

        // es and pt load the spanish collection; every other language, in and en included, loads
        // english.
        switch (language) {
            case "es": {
                countryCode = "spanish";
                break;
            }
            case "pt": {
                countryCode = "spanish";
                break;
            }
            case "in": {
                countryCode = "english";
                break;
            }
            case "en": {
                countryCode = "english";
                break;
            }

            default:
                countryCode = "english";
                break;

        }


        // Set before the async read so the saved reference is tied to this quiz id. A resumed
        // quiz goes on from the points it already gave.
        idQuiz = idQuizNew;
        pointsQuiz = isQuizOld ? user.getPointsQuestions() : 0;
        referenceQuestionQuiz.setId_quiz(idQuiz);



        FirestoreManager.quizForLanguage(countryCode, idQuiz).get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
            @Override
            public void onSuccess(DocumentSnapshot documentSnapshot) {

                if (documentSnapshot.exists()) {

                    Quiz quiz = documentSnapshot.toObject(Quiz.class);
                    setQuizSelect(quiz);
                    /**
                     * Envia la posicion y el quiz al presenter
                     */
                    presenter.SetQuiz(getQuizSelect(), PositionNew);
                    // The position handed to the presenter is saved at once, so leaving now
                    // resumes at the next question.
                    updateReferenceQuestion(getQuizSelect().getQuestions().get(PositionNew).getId());
                } else {
                    presenter.quizNotFound();
                }


            }
        });

    }



    /**
     * @return Quiz
     */
    public Quiz getQuizSelect() {
        return quizSelect;
    }

    /**
     * @param quizSelect Quiz
     */
    public void setQuizSelect(Quiz quizSelect) {
        this.quizSelect = quizSelect;
    }
}
