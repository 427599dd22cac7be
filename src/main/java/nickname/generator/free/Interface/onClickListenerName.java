package nickname.generator.free.Interface;

import android.view.View;

/**
 * Tap on a row of the names list; position is the row's adapter position.
 */
public interface onClickListenerName {
    void onClickListeinerCopy(View view, int position);
}
