/*
 * Wires the activity's annotated fields and click handlers to the views of its layout: each view
 * is found by id, cast to the field's type and assigned, and listeners forward events to the
 * matching activity methods. The views that carry listeners are kept in fields so unbind can
 * detach them. unbind clears the activity's view fields and listeners, and may run only once per
 * instance.
 */
package nickname.generator.free.Auth.View;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import nickname.generator.free.R;

public class AuthActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AuthActivity target;

  /**
   * Together with the next four fields, holds the listener-bearing views: register button,
   * checkbox, forgot-password text, privacy text and back control, in that order.
   */
  private View view7f0a0048;

  private View view7f0a0097;

  private View view7f0a003f;

  private View view7f0a016a;

  private View view7f0a0047;

  @UiThread
  public AuthActivity_ViewBinding(AuthActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set; AuthActivity
    // binds after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthActivity_ViewBinding(final AuthActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string names
    // the field and method for that message.
    view = Utils.findRequiredView(source, R.id.action_register, "field 'action_register' and method 'goToHomeAction'");
    target.action_register = Utils.castView(view, R.id.action_register, "field 'action_register'", Button.class);
    view7f0a0048 = view;
    // DebouncingOnClickListener filters rapid repeated taps, so a burst of clicks on register
    // calls goToHomeAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToHomeAction();
      }
    });
    // Views without listeners are found and cast in one call and are not kept in a field here.
    target.email_user = Utils.findRequiredViewAsType(source, R.id.email_user, "field 'email_user'", EditText.class);
    target.password_user = Utils.findRequiredViewAsType(source, R.id.password_user, "field 'password_user'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.checkbox_accept_privacy, "field 'checkbox_accept_privacy' and method 'onGenderSelected'");
    target.checkbox_accept_privacy = Utils.castView(view, R.id.checkbox_accept_privacy, "field 'checkbox_accept_privacy'", CheckBox.class);
    view7f0a0097 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onGenderSelected(buttonView, isChecked);
      }
    });
    target.progress_auth = Utils.findRequiredViewAsType(source, R.id.progress_auth, "field 'progress_auth'", ProgressBar.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_content_login, "field 'cardView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.action_forgot_password, "field 'action_forgot_password' and method 'openDialogForgotPassword'");
    target.action_forgot_password = Utils.castView(view, R.id.action_forgot_password, "field 'action_forgot_password'", TextView.class);
    view7f0a003f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openDialogForgotPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.open_privacy, "field 'open_term' and method 'openPrivacy'");
    target.open_term = Utils.castView(view, R.id.open_privacy, "field 'open_term'", TextView.class);
    view7f0a016a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openPrivacy();
      }
    });
    // The back control has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.action_on_back, "method 'onBackPressed'");
    view7f0a0047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    // Nulls the activity's view references so they are not held after unbinding.
    target.action_register = null;
    target.email_user = null;
    target.password_user = null;
    target.checkbox_accept_privacy = null;
    target.progress_auth = null;
    target.cardView = null;
    target.action_forgot_password = null;
    target.open_term = null;

    // Each stored view has its listener removed before the reference is dropped.
    view7f0a0048.setOnClickListener(null);
    view7f0a0048 = null;
    ((CompoundButton) view7f0a0097).setOnCheckedChangeListener(null);
    view7f0a0097 = null;
    view7f0a003f.setOnClickListener(null);
    view7f0a003f = null;
    view7f0a016a.setOnClickListener(null);
    view7f0a016a = null;
    view7f0a0047.setOnClickListener(null);
    view7f0a0047 = null;
  }
}
