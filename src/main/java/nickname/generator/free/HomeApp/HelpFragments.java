/*
 * Lets a dialog ask its host activity to open the quiz, go back, or switch to the quiz page.
 */
package nickname.generator.free.HomeApp;

public interface HelpFragments {

    public void openQuiz();
    public void closeAll();
    public void moveToPageQuiz();
}
