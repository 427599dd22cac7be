/*
 * Fills DetailQuizActivity's bound fields with views found by id under a root view, and fails when
 * a required view is missing or has the wrong type. It also routes clicks on the back and close
 * views to the activity's onBackPressed. unbind clears those fields and listeners, and it works
 * only once.
 */
package nickname.generator.free.Quiz.View;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import nickname.generator.free.R;
import nickname.generator.free.Utilis.ViewPagerPersonalized;

public class DetailQuizActivity_ViewBinding implements Unbinder {
  private DetailQuizActivity target;

  /**
   * Kept so unbind can detach the back view's click listener.
   */
  private View view7f0a0047;

  private View view7f0a00a5;

  @UiThread
  public DetailQuizActivity_ViewBinding(DetailQuizActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailQuizActivity_ViewBinding(final DetailQuizActivity target, View source) {
    this.target = target;

    View view;
    target.viewPagerPersonalized = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPagerPersonalized'", ViewPagerPersonalized.class);
    target.counter_chronometer = Utils.findRequiredViewAsType(source, R.id.counter_chronometer, "field 'counter_chronometer'", TextView.class);
    target.animation_not_quiz = Utils.findRequiredViewAsType(source, R.id.animation_not_quiz, "field 'animation_not_quiz'", LottieAnimationView.class);
    target.title_not_quiz = Utils.findRequiredViewAsType(source, R.id.title_not_quiz, "field 'title_not_quiz'", TextView.class);
    target.lbl_description_not_quiz = Utils.findRequiredViewAsType(source, R.id.lbl_description_not_quiz, "field 'lbl_description_not_quiz'", TextView.class);
    target.load_question = Utils.findRequiredViewAsType(source, R.id.load_question, "field 'load_question'", LottieAnimationView.class);
    target.card_not_fount = Utils.findRequiredViewAsType(source, R.id.card_not_fount, "field 'card_not_fount'", CardView.class);
    target.counter_points_totals = Utils.findRequiredViewAsType(source, R.id.counter_points_totals, "field 'counter_points_totals'", TextView.class);
    // The back view is both a field and a click target, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.action_on_back, "field 'action_on_back' and method 'onBackPressed'");
    target.action_on_back = Utils.castView(view, R.id.action_on_back, "field 'action_on_back'", TextView.class);
    view7f0a0047 = view;
    // ButterKnife's debouncing listener collapses rapid repeated taps into one onBackPressed call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    // The close view is only a click target and has no field, so it is kept only for unbind.
    view = Utils.findRequiredView(source, R.id.close_finish, "method 'onBackPressed'");
    view7f0a00a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailQuizActivity target = this.target;
    // The target is nulled right after this check, so a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPagerPersonalized = null;
    target.counter_chronometer = null;
    target.animation_not_quiz = null;
    target.title_not_quiz = null;
    target.lbl_description_not_quiz = null;
    target.load_question = null;
    target.card_not_fount = null;
    target.counter_points_totals = null;
    target.action_on_back = null;

    // Detaching the listeners removes their references to the activity once the bindings are
    // cleared.
    view7f0a0047.setOnClickListener(null);
    view7f0a0047 = null;
    view7f0a00a5.setOnClickListener(null);
    view7f0a00a5 = null;
  }
}
