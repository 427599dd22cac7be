/*
 * Wires the two buttons of the exit dialog's layout to DialogExit: accept goes to useHelp and
 * cancel to cancelLogout. The constructor keeps each button so unbind can detach its listener and
 * drop the reference. unbind may be called only once.
 */
package nickname.generator.free.Quiz.View.Dialog;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nickname.generator.free.R;

public class DialogExit_ViewBinding implements Unbinder {
  private DialogExit target;

  private View buttonAccept;

  private View buttonCancel;

  public DialogExit_ViewBinding(final DialogExit target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id; the quoted text names the handler in
    // that error.
    view = Utils.findRequiredView(source, R.id.button_accept, "method 'useHelp'");
    buttonAccept = view;
    // Debouncing stops a quick second tap from finalizing the quiz and finishing the activity
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.useHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cancel, "method 'cancelLogout'");
    buttonCancel = view;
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
    // A null target means unbind has already run. Clearing it here makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    buttonAccept.setOnClickListener(null);
    buttonAccept = null;
    buttonCancel.setOnClickListener(null);
    buttonCancel = null;
  }
}
