/*
 * Connects a DialogDraw to its inflated layout. The constructor finds the points label and both
 * buttons, stores the label in the dialog's field, and sends button clicks to useOpenDraw and
 * cancelLogout. unbind undoes all of this and may run only once.
 */
package nickname.generator.free.Quiz.View.Dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nickname.generator.free.R;

public class DialogDraw_ViewBinding implements Unbinder {
  private DialogDraw target;

  private View buttonAccept;

  private View buttonCancel;

  public DialogDraw_ViewBinding(final DialogDraw target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a TextView; the quoted text names the
    // field in that error.
    target.counter_points = Utils.findRequiredViewAsType(source, R.id.counter_points, "field 'counter_points'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_accept, "method 'useOpenDraw'");
    buttonAccept = view;
    // The debouncing listener drops extra clicks that arrive before the current one is handled, so
    // a double tap does not request ads twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.useOpenDraw();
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
    // The target is copied to a local before the field is cleared, so its label can still be reset
    // here. A second call finds null and throws.
    DialogDraw target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.counter_points = null;

    buttonAccept.setOnClickListener(null);
    buttonAccept = null;
    buttonCancel.setOnClickListener(null);
    buttonCancel = null;
  }
}
