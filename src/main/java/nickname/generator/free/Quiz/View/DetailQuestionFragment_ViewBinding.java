/*
 * Connects DetailQuestionFragment's annotated fields and click handlers to an inflated layout, and
 * disconnects them again. The constructor looks up every field optionally, so either the question
 * layout or the finish layout can be bound, with absent views left null. It wires the send, ad and
 * finish clicks to sendQuestion, showAds and finishQuestion. The views that carry listeners are
 * kept in fields so unbind can detach them, and unbind may run only once per instance.
 */
package nickname.generator.free.Quiz.View;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import nickname.generator.free.R;

public class DetailQuestionFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind clears it, which also marks the binding as spent.
   */
  private DetailQuestionFragment target;

  /**
   * The views that received a click listener, kept so unbind can remove it; each one stays null
   * when its view is absent from the layout.
   */
  private View view7f0a0083;

  private View view7f0a01b8;

  private View view7f0a0082;

  public DetailQuestionFragment_ViewBinding(final DetailQuestionFragment target, View source) {
    this.target = target;

    View view;
    target.counter_question = Utils.findOptionalViewAsType(source, R.id.counter_question, "field 'counter_question'", TextView.class);
    target.counter_points = Utils.findOptionalViewAsType(source, R.id.counter_points, "field 'counter_points'", TextView.class);
    target.title_question = Utils.findOptionalViewAsType(source, R.id.title_question, "field 'title_question'", TextView.class);
    target.image_question = Utils.findOptionalViewAsType(source, R.id.image_question, "field 'image_question'", ImageView.class);
    // Clickable views are looked up directly so that a listener is attached only when the view
    // exists; castView still assigns the field, which becomes null when the view is absent.
    view = source.findViewById(R.id.send_question);
    target.send_question = Utils.castView(view, R.id.send_question, "field 'send_question'", Button.class);
    if (view != null) {
      view7f0a01b8 = view;
      // The debouncing listener drops repeated taps that arrive in quick succession, so a double
      // tap sends one answer.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.sendQuestion();
        }
      });
    }
    target.options_query = Utils.findOptionalViewAsType(source, R.id.options_query, "field 'options_query'", RadioGroup.class);
    target.card_detail_response = Utils.findOptionalViewAsType(source, R.id.card_detail_response, "field 'card_detail_response'", LinearLayout.class);
    target.card_content_question = Utils.findOptionalViewAsType(source, R.id.card_content_question, "field 'card_content_question'", LinearLayout.class);
    target.lottie_action = Utils.findOptionalViewAsType(source, R.id.lottie_action, "field 'lottie_action'", LottieAnimationView.class);
    target.text_description_option = Utils.findOptionalViewAsType(source, R.id.text_description_option, "field 'text_description_option'", TextView.class);
    target.value_points = Utils.findOptionalViewAsType(source, R.id.value_points, "field 'value_points'", TextView.class);
    view = source.findViewById(R.id.button_get_ads);
    target.button_get_ads = Utils.castView(view, R.id.button_get_ads, "field 'button_get_ads'", Button.class);
    if (view != null) {
      view7f0a0083 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.showAds();
        }
      });
    }
    target.lbl_description_response = Utils.findOptionalViewAsType(source, R.id.lbl_description_response, "field 'lbl_description_response'", TextView.class);
    target.lbl_patrocinio = Utils.findOptionalViewAsType(source, R.id.lbl_patrocinio, "field 'lbl_patrocinio'", TextView.class);
    target.text_counter_points_total = Utils.findOptionalViewAsType(source, R.id.text_counter_points_total, "field 'text_counter_points_total'", TextView.class);
    target.frameLayout = Utils.findOptionalViewAsType(source, R.id.fl_adplaceholder, "field 'frameLayout'", FrameLayout.class);
    // The finish button has no field on the fragment; only its click is bound, to finishQuestion.
    view = source.findViewById(R.id.button_finish_question);
    if (view != null) {
      view7f0a0082 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.finishQuestion();
        }
      });
    }
  }

  /**
   * A second call throws IllegalStateException because target is cleared on the first call.
   * Unbinding nulls every bound field and detaches the three click listeners, so this binding no
   * longer links the views to the fragment.
   */
  @Override
  public void unbind() {
    DetailQuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.counter_question = null;
    target.counter_points = null;
    target.title_question = null;
    target.image_question = null;
    target.send_question = null;
    target.options_query = null;
    target.card_detail_response = null;
    target.card_content_question = null;
    target.lottie_action = null;
    target.text_description_option = null;
    target.value_points = null;
    target.button_get_ads = null;
    target.lbl_description_response = null;
    target.lbl_patrocinio = null;
    target.text_counter_points_total = null;
    target.frameLayout = null;

    // Listeners are removed only from the views that were present when the layout was bound.
    if (view7f0a01b8 != null) {
      view7f0a01b8.setOnClickListener(null);
      view7f0a01b8 = null;
    }
    if (view7f0a0083 != null) {
      view7f0a0083.setOnClickListener(null);
      view7f0a0083 = null;
    }
    if (view7f0a0082 != null) {
      view7f0a0082.setOnClickListener(null);
      view7f0a0082 = null;
    }
  }
}
