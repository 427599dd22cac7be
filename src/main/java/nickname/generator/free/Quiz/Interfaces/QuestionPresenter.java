/*
 * Contract used by the question fragment, which stores a question, reads it back, and treats a
 * true setResponseQuestion result for a chosen label as a correct answer.
 */
package nickname.generator.free.Quiz.Interfaces;

import nickname.generator.free.Models.Question;

public interface QuestionPresenter {

    Question getQuestion();
    boolean setResponseQuestion(String selected);
    void setQuestion(Question question);
    void userIsOpenTest();

    boolean showOpenDialogTest();

    void incrementTester();
}
