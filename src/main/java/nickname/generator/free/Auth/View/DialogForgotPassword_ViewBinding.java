/*
 * Connects DialogForgotPassword's view fields and click methods to an inflated layout, in the form
 * ButterKnife generates. The constructor looks up the email field and the accept button and
 * assigns them into the target. It then attaches debouncing click listeners that call logoutApp
 * and cancelLogout. unbind undoes this by clearing the target's fields and detaching both
 * listeners.
 */
package nickname.generator.free.Auth.View;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nickname.generator.free.R;

public class DialogForgotPassword_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the binding as cleared.
   */
  private DialogForgotPassword target;

  /**
   * Kept so unbind can detach the listener later.
   */
  private View buttonAcceptView;

  /**
   * The cancel button has no field on the target, so this is its only reference here.
   */
  private View buttonCancelView;

  public DialogForgotPassword_ViewBinding(DialogForgotPassword target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if the id is missing from the layout, and the description
    // string names the member in that error.
    target.edit_text_forgot_password = Utils.findRequiredViewAsType(source, R.id.edit_text_forgot_password, "field 'edit_text_forgot_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_accept, "field 'button_accept' and method 'logoutApp'");
    target.button_accept = Utils.castView(view, R.id.button_accept, "field 'button_accept'", Button.class);
    buttonAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cancel, "method 'cancelLogout'");
    buttonCancelView = view;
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
    DialogForgotPassword target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_text_forgot_password = null;
    target.button_accept = null;

    buttonAcceptView.setOnClickListener(null);
    buttonAcceptView = null;
    buttonCancelView.setOnClickListener(null);
    buttonCancelView = null;
  }
}
