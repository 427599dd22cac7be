/*
 * Declares a question contract: hold and return the current question, grade a chosen answer, and
 * track test opens and a counter.
 */
package nickname.generator.free.Quiz.Interfaces;

import nickname.generator.free.Models.Question;

public interface QuestionIterator {

    Question getQuestion();
    boolean rateResponseQuestion(String selected);
    void setQuestion(Question question);
    void userIsOpenTest();

    boolean showOpenDialogTester();

    void incrementTester();
}
