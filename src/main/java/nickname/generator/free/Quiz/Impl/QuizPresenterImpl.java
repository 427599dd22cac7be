/*
 * Links the quiz view with QuizIteratorImpl: getQuiz shows the loader, and each of SetQuiz,
 * quizNotFound and quizIsDone hides it before passing the outcome on, while the remaining methods
 * forward to the iterator or, for setPointsTotal, to the view.
 */
package nickname.generator.free.Quiz.Impl;

import nickname.generator.free.Models.Quiz;
import nickname.generator.free.Quiz.Interfaces.QuizIterator;
import nickname.generator.free.Quiz.Interfaces.QuizPresenter;
import nickname.generator.free.Quiz.Interfaces.QuizView;

@SuppressWarnings("ALL")
public class QuizPresenterImpl implements QuizPresenter {

    private QuizView view;
    private QuizIterator iterator;

    public QuizPresenterImpl(QuizView view) {
        // The view is assigned before the iterator is created because the iterator's constructor
        // calls setPointsTotal, which writes to the view.
        this.view = view;
        iterator = new QuizIteratorImpl(this);
    }




    @Override
    public void getQuiz() {
        // The loader goes on first, since the iterator may answer later from an async read.
        view.showLoad(true);
        iterator.getQuiz();
    }

    @Override
    public void SetQuiz(Quiz quiz, int position) {

        view.showLoad(false);
        view.setQuiz(quiz, position);

    }

    @Override
    public void quizNotFound() {
        view.showLoad(false);
        view.quizNotFound();
    }

    @Override
    public void quizIsDone() {
        view.showLoad(false);
        view.quizIsDone();
    }

    @Override
    public void addPoints(int scoreUpdate) {
        iterator.addPoints(scoreUpdate);
    }

    @Override
    public void discountPoints(int scoreUpdate) {
        iterator.discountPoints(scoreUpdate);
    }

    @Override
    public int getPointsEarning() {
        return iterator.getPointsEarning();
    }

    @Override
    public void setPointsTotal(int points) {
        view.setPointsTotal(points);
    }

    @Override
    public void updateReferenceQuestion(String idQuestion) {
        iterator.updateReferenceQuestion(idQuestion);
    }

    @Override
    public void finalizeQuiz() {
        iterator.finalizeQuiz();
    }

}
