/*
 * Links the accept button of a DialogWelcomeToDiamonds view to its ok method through a debouncing
 * click listener. On unbind it clears that listener and the target. The button is kept in a field
 * so that unbind can reach it.
 */
package nickname.generator.free.HomeApp.Dialog;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nickname.generator.free.R;

public class DialogWelcomeToDiamonds_ViewBinding implements Unbinder {
    private DialogWelcomeToDiamonds target;

    private View view7f0a007f;

    public DialogWelcomeToDiamonds_ViewBinding(DialogWelcomeToDiamonds target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.button_accept, "method 'ok'");
        view7f0a007f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ok();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Calling unbind twice throws, because a null target marks bindings that are already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f0a007f.setOnClickListener(null);
        view7f0a007f = null;
    }
}
