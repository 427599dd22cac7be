package nickname.generator.free.Quiz.Interfaces;

import nickname.generator.free.Models.Quiz;

public interface QuizPresenter {
    /**
     * position travels with the quiz; QuizView.setQuiz takes the same pair.
     */
    void SetQuiz(Quiz quiz, int position);

    void addPoints(int points);

    void discountPoints(int points);

    void updateReferenceQuestion(String idQuestion);

    void finalizeQuiz();

    void getQuiz();

    void quizIsDone();

    void quizNotFound();

    void setPointsTotal(int points);

    int getPointsEarning();
}
