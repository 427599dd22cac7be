/*
 * Declares quiz-level operations: load and finalize a quiz, add, discount and read points, and
 * update a question reference.
 */
package nickname.generator.free.Quiz.Interfaces;

public interface QuizIterator {

    void getQuiz();

    void finalizeQuiz();


    void addPoints(int points);

    int getPointsEarning();
    void updateReferenceQuestion(String idQuestion);

    void discountPoints(int points);
}
