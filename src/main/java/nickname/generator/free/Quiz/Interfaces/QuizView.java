/*
 * Host-side contract that the question fragment casts its activity to, for answer sounds, point
 * changes, the chronometer, ads and finishing the quiz.
 */
package nickname.generator.free.Quiz.Interfaces;

import nickname.generator.free.Models.Quiz;

public interface QuizView {
    void setQuiz(Quiz quiz, int position);
    void startChronometer();
    void stopChronometer();

    void activeSoundQueryCorrect();

    void activeSoundQueryIncorrect();
    void finalizeQuiz();

    void addPoints(int points);
    void changeNextQuestion(int position);

    void discountPointHelp(int points);

    void quizIsDone();
    void quizNotFound();

    /**
     * The question fragment calls this with its own position and 0.
     */
    void requestAds(int position, int globalCoints);

    void setPointsTotal(int points);

    void showAds();


    void activeSoundTimer();

    void activeSoundFinishQuiz();

    void showLoad(boolean load);

}
