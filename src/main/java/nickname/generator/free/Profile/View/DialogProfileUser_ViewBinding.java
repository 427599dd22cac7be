/*
 * Connects DialogProfileUser's fields and click handlers to views in its inflated layout, and
 * undoes that in unbind. The constructor looks up each required view by id, casts it to the
 * field's type and stores it on the target; the three clickable views get debouncing listeners
 * that call updateData, openPrivacy and actionClose. References to those clickable views are kept
 * so unbind can remove their listeners after nulling the target's fields.
 */
package nickname.generator.free.Profile.View;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nickname.generator.free.R;

public class DialogProfileUser_ViewBinding implements Unbinder {
  private DialogProfileUser target;

  private View updateInfoButtonView;

  private View openPrivacyView;

  private View actionCloseView;

  @UiThread
  public DialogProfileUser_ViewBinding(final DialogProfileUser target, View source) {
    this.target = target;

    View view;
    target.edit_text_email_user = Utils.findRequiredViewAsType(source, R.id.email_user, "field 'edit_text_email_user'", EditText.class);
    target.edit_text_name_user = Utils.findRequiredViewAsType(source, R.id.name_user, "field 'edit_text_name_user'", EditText.class);
    target.edit_text_nick_user = Utils.findRequiredViewAsType(source, R.id.id_nick, "field 'edit_text_nick_user'", EditText.class);
    target.image_complete_profile = Utils.findRequiredViewAsType(source, R.id.image_complete_profile, "field 'image_complete_profile'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.button_update_info, "field 'button_update_info' and method 'updateData'");
    target.button_update_info = Utils.castView(view, R.id.button_update_info, "field 'button_update_info'", Button.class);
    updateInfoButtonView = view;
    // DebouncingOnClickListener ignores clicks that come before it re-enables itself on the main
    // thread, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateData();
      }
    });
    target.lbl_description = Utils.findRequiredViewAsType(source, R.id.lbl_description, "field 'lbl_description'", TextView.class);
    view = Utils.findRequiredView(source, R.id.open_privacy, "field 'open_term' and method 'openPrivacy'");
    target.open_term = Utils.castView(view, R.id.open_privacy, "field 'open_term'", TextView.class);
    openPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPrivacy();
      }
    });
    target.lbl_mail = Utils.findRequiredViewAsType(source, R.id.lbl_mail, "field 'lbl_mail'", TextView.class);
    // The close view has no field on the target; it is only looked up to attach the click.
    view = Utils.findRequiredView(source, R.id.action_close, "method 'actionClose'");
    actionCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before its fields, and a second call throws because target is already
    // null.
    DialogProfileUser target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.edit_text_email_user = null;
    target.edit_text_name_user = null;
    target.edit_text_nick_user = null;
    target.image_complete_profile = null;
    target.button_update_info = null;
    target.lbl_description = null;
    target.open_term = null;
    target.lbl_mail = null;

    updateInfoButtonView.setOnClickListener(null);
    updateInfoButtonView = null;
    openPrivacyView.setOnClickListener(null);
    openPrivacyView = null;
    actionCloseView.setOnClickListener(null);
    actionCloseView = null;
  }
}
