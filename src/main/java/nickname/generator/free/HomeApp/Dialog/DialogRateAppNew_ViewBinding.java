/*
 * Attaches click listeners to the accept and cancel buttons of a DialogRateAppNew view, sending
 * them to rateApp and cancelLogout, and removes them again on unbind. Each button is found by id
 * and stored in a field for later cleanup. Each gets a debouncing listener, so rapid repeat taps
 * call the target once.
 */
package nickname.generator.free.HomeApp.Dialog;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nickname.generator.free.R;

public class DialogRateAppNew_ViewBinding implements Unbinder {
    private DialogRateAppNew target;

    private View view7f0a007f;

    private View view7f0a0081;

    public DialogRateAppNew_ViewBinding(DialogRateAppNew target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.button_accept, "method 'rateApp'");
        view7f0a007f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rateApp();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_cancel, "method 'cancelLogout'");
        view7f0a0081 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelLogout();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because a null target marks the bindings as cleared. The
        // listeners are removed so the buttons no longer hold on to the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f0a007f.setOnClickListener(null);
        view7f0a007f = null;
        view7f0a0081.setOnClickListener(null);
        view7f0a0081 = null;
    }
}
