package nickname.generator.free.Quiz.Impl;

import nickname.generator.free.Models.Question;
import nickname.generator.free.Quiz.Interfaces.QuestionIterator;
import nickname.generator.free.Quiz.Interfaces.QuestionPresenter;
import nickname.generator.free.Quiz.Interfaces.QuestionView;

/**
 * Passes quiz question calls straight through to QuestionIteratorImpl.
 */
@SuppressWarnings("ALL")
public class QuestionPresenterImpl implements QuestionPresenter {

    private QuestionView view;
    private QuestionIterator iterator;

    public QuestionPresenterImpl(QuestionView view) {
        // The view is assigned before the iterator is built, since the iterator is given this
        // presenter.
        this.view = view;
        iterator = new QuestionIteratorImpl(this);
    }

    /**
     * Almacena en memoria la pregunta actual
     *
     * @param question Question
     */
    @Override
    public void setQuestion(Question question) {
        iterator.setQuestion(question);
    }

    /**
     * Retorna la question almacenada en memoria
     *
     * @return Question
     */
    @Override
    public Question getQuestion() {
        return iterator.getQuestion();
    }

    /**
     * Establece la respuesta selecciona por el jugador
     *
     * @param response String
     */
    @Override
    public boolean setResponseQuestion(String response) {
        return iterator.rateResponseQuestion(response);
    }



    /**
     * Permite verificar si se se debe mostrar
     * el dialogo o no
     */
    @Override
    public boolean showOpenDialogTest() {
        // Reads the flag without waiting; call userIsOpenTest first and allow its Firestore read
        // to finish.
        return iterator.showOpenDialogTester();
    }

    @Override
    public void userIsOpenTest() {
        iterator.userIsOpenTest();
    }

    @Override
    public void incrementTester() {
        iterator.incrementTester();
    }

}
