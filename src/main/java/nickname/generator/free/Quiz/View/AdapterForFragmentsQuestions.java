/*
 * Narrows the shared pager's getItem to DetailQuestionFragment, so callers use the question pages
 * without casting.
 */
package nickname.generator.free.Quiz.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import nickname.generator.free.Utilis.AdapterForFrgaments;

/**
 * The quiz pages: one DetailQuestionFragment a question, then the finish page.
 */
public class AdapterForFragmentsQuestions extends AdapterForFrgaments {

    public AdapterForFragmentsQuestions(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @NonNull
    @Override
    public DetailQuestionFragment getItem(int position) {
        // Throws ClassCastException if the page at this position is not a DetailQuestionFragment.
        return (DetailQuestionFragment) super.getItem(position);
    }
}
