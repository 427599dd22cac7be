package nickname.generator.free.ChangePoints.View;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nickname.generator.free.R;

public class DialogChangeDiamondsSuccessFull_ViewBinding implements Unbinder {
  private DialogChangeDiamondsSuccessFull target;

  private View view7f0a007f;

  /**
   * source must contain button_accept; here it is the layout inflated in modal.
   */
  public DialogChangeDiamondsSuccessFull_ViewBinding(
      final DialogChangeDiamondsSuccessFull target, View source) {
    this.target = target;

    View view;
    // Only a method is bound, so the dialog fragment needs no view fields.
    view = Utils.findRequiredView(source, R.id.button_accept, "method 'accept'");
    view7f0a007f = view;
    // Debouncing stops a double tap from calling dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accept();
      }
    });
  }

  @Override
  public void unbind() {
    DialogChangeDiamondsSuccessFull target = this.target;
    // Unbinding twice throws instead of working on cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listener releases its reference to the fragment.
    view7f0a007f.setOnClickListener(null);
    view7f0a007f = null;
  }
}
