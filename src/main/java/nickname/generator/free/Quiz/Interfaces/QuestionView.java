/*
 * Callback the question fragment implements; quizFinish forwards completion to the host's
 * finalizeQuiz.
 */
package nickname.generator.free.Quiz.Interfaces;

public interface QuestionView{
    void quizFinish();
}
