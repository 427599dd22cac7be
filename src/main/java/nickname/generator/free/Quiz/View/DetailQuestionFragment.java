/*
 * Shows one quiz question, or the end-of-quiz screen, depending on the isFinishTest argument. The
 * arguments supply the question, its zero-based position and the question count. The question is
 * handed to a QuestionPresenterImpl and then read back from it for painting and grading. Each
 * answer's outcome goes to the host activity, which must implement QuizView, for sounds, points
 * and the chronometer, and the question card is swapped for a result card. A native ad is loaded
 * into a placeholder when the showNative argument is set.
 */
package nickname.generator.free.Quiz.View;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import javax.annotation.Nullable;

import nickname.generator.free.HomeApp.Dialog.DialogRateAppNew;
import nickname.generator.free.Managers.PreferenceManagers;
import nickname.generator.free.Models.Query;
import nickname.generator.free.Models.Question;
import nickname.generator.free.Quiz.Impl.QuestionPresenterImpl;
import nickname.generator.free.Quiz.Interfaces.QuestionPresenter;
import nickname.generator.free.Quiz.Interfaces.QuestionView;
import nickname.generator.free.Quiz.Interfaces.QuizView;
import nickname.generator.free.Quiz.View.Dialog.DialogDraw;
import nickname.generator.free.R;

public class DetailQuestionFragment extends Fragment implements QuestionView {

    private static final String TAG = "DetailQuestionFragment";

    /**
     * Every bound view is nullable because the question and finish layouts hold different views;
     * the binding looks each one up optionally, so a view absent from the inflated layout stays
     * null.
     */
    @BindView(R.id.counter_question)
    @Nullable TextView counter_question;
    @BindView(R.id.counter_points)
    @Nullable TextView counter_points;
    @BindView(R.id.title_question)
    @Nullable TextView title_question;
    @BindView(R.id.image_question)
    @Nullable ImageView image_question;
    @BindView(R.id.send_question)
    @Nullable Button send_question;
    @BindView(R.id.options_query)
    @Nullable RadioGroup options_query;

    @BindView(R.id.card_detail_response)
    @Nullable
    LinearLayout card_detail_response;
    @BindView(R.id.card_content_question)
    @Nullable
    LinearLayout card_content_question;
    @BindView(R.id.lottie_action)
    @Nullable
    LottieAnimationView lottie_action;
    @BindView(R.id.text_description_option)
    @Nullable
    TextView text_description_option;
    @BindView(R.id.lbl_patrocinio)
    @Nullable
    TextView lbl_patrocinio;
    @BindView(R.id.value_points)
    @Nullable
    TextView value_points;
    @BindView(R.id.button_get_ads)
    @Nullable
    Button button_get_ads;
    @BindView(R.id.lbl_description_response)
    @Nullable
    TextView lbl_description_response;
    @BindView(R.id.text_counter_points_total)
    @Nullable TextView text_counter_points_total;

    @BindView(R.id.fl_adplaceholder)
    @Nullable
    FrameLayout frameLayout;

    /**
     * Question count from the arguments; on a finish screen it keeps its default of 0.
     */
    private int size_questions;
    /**
     * Zero-based index of this question within the quiz.
     */
    private int position;
    /**
     * Chooses the finish layout in onCreateView and skips question painting in onViewCreated; it
     * stays false when no arguments are given.
     */
    boolean isFinishTest;

    private Context mContext;
    private QuizView quizView;
    /**
     * Created in onCreate only when arguments exist; it holds the current question that every
     * paint and grading method reads.
     */
    private QuestionPresenter presenter;

    /**
     * Most recently loaded native ad, kept so it can be destroyed when it is replaced or in
     * onDestroy.
     */
    private UnifiedNativeAd nativeAd;

    private boolean showNative = false;

    /**
     * One slot per option, index-aligned with the question's queries; slots for unnamed options
     * stay null.
     */
    RadioButton[] radioButtons;

    /**
     * Tapping any option enables the send button; this listener never disables it again.
     */
    private View.OnClickListener onClickListenerRadio = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            send_question.setEnabled(true);
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
        // The host activity must implement QuizView, otherwise this cast throws ClassCastException
        // during attach.
        quizView = (QuizView) getActivity();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
        // All state comes from the arguments; without them the fields keep their defaults and no
        // presenter is created.
        if (getArguments() != null) {
            isFinishTest = getArguments().getBoolean("isFinishTest");
            position = getArguments().getInt("position");
            presenter = new QuestionPresenterImpl(this);
            // size_questions and showNative are read only for a question screen, so a finish
            // screen never requests the native ad.
            if (!isFinishTest) {
                size_questions = getArguments().getInt("size_questions");
                showNative = getArguments().getBoolean("showNative");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (!isFinishTest) {
            return inflater.inflate(R.layout.fragment_detail_question, container, false);
        } else {
            return inflater.inflate(R.layout.fragment_finish_question, container, false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen before painting, because the paint methods write to the bound
        // fields.
        ButterKnife.bind(this, view);
        // A question screen starts with the question card shown and the result card hidden; a
        // finish screen only reports the open to the presenter.
        if (!isFinishTest) {
            card_detail_response.setVisibility(View.GONE);
            card_content_question.setVisibility(View.VISIBLE);
            paintDataViewQuestion();
        }else{
            presenter.userIsOpenTest();
        }
        // Only screens whose arguments set showNative request an ad.
        if (showNative) {
            loadAnnouncementNative();
        }
    }

    /**
     * Adds up to two dialogs through the child fragment manager. The rate dialog is added while
     * the stored showDialogRate value is below 2. The draw dialog, carrying pointsWin, is added
     * when the presenter allows it. commitAllowingStateLoss lets each commit go through even after
     * the state has been saved.
     */
    void openDialogRateApp(int pointsWin){
        FragmentManager fragment = getChildFragmentManager();
        FragmentTransaction ft = fragment.beginTransaction();
        if (PreferenceManagers.get(getContext()).showDialogRate() < 2){
            DialogRateAppNew dran = new DialogRateAppNew();
            if (null != ft){
                ft.add(dran,"dialogRateApp");
                ft.commitAllowingStateLoss();
            }
        }

        // Example: pointsWin 150 reaches DialogDraw as its "points" argument.
        if (presenter.showOpenDialogTest()){
            DialogDraw dialogDraw = new DialogDraw();
            Bundle bundle = new Bundle();
            bundle.putInt("points",pointsWin);
            dialogDraw.setArguments(bundle);
            // A transaction can be committed only once
            ft = fragment.beginTransaction();
            if (null != ft){
                ft.add(dialogDraw, "dialogDrw");
                ft.commitAllowingStateLoss();
            }
        }else{
            Log.e(TAG,"openDialogRateApp: show open Dialog es falso");
        }
    }

    void incrementTester(){
        presenter.incrementTester();
    }

    /**
     * Reads the serialized question from the arguments, stores it in the presenter and paints from
     * presenter.getQuestion(), so a null question leaves the views unpainted. The isAdded check
     * keeps it from touching the views of a detached fragment.
     */
    void paintDataViewQuestion() {
        if (isAdded()) {
            Question this_question = (Question) getArguments().getSerializable("question");
            presenter.setQuestion(this_question);
            if (presenter.getQuestion()!=null) {
                // Pintando los datos desde el argumento
                counter_question.setText(String.valueOf(position + 1).concat("/").concat(String.valueOf(size_questions)));
                counter_points.setText(String.valueOf(presenter.getQuestion().getCoins_question()).concat(" pts"));

                // An image question loads its URL into the image view with Glide; otherwise GONE
                // removes the image from the layout.
                if (presenter.getQuestion().getisImg()) {
                    image_question.setVisibility(View.VISIBLE);
                    Glide
                            .with(getContext())
                            .asBitmap()
                            .load(presenter.getQuestion().getImgURL())
                            .into(image_question);
                }else{
                    image_question.setVisibility(View.GONE);
                }

                title_question.setText(presenter.getQuestion().getName_question());

                configureRadioButton();
            }
        }
    }

    /**
     * Fills only the total label of the finish layout, using pointsEarningTotal.
     */
    void paintDataViewFinishQuestion(int counterResponseCorrect, int pointsEarningTotal){
        text_counter_points_total.setText(String.valueOf(pointsEarningTotal));
    }

    /**
     * Rebuilds the option buttons from the current question. removeAllViews runs first so that a
     * repaint does not stack a second set of buttons.
     */
    void configureRadioButton(){

        options_query.removeAllViews();

        // Example: queries named "A", "" and "C" give a three-slot array holding buttons at 0 and
        // 2 and null at 1; each button's id equals its index.
        radioButtons = new RadioButton[presenter.getQuestion().getQueries().size()];

        for (int i=0; i<presenter.getQuestion().getQueries().size(); i++){
            Query query = presenter.getQuestion().getQueries().get(i);

            // Options without a name get no button, leaving a null entry
            if (!query.getName().isEmpty()){
                final View contentButton = LayoutInflater.from(getContext()).inflate(R.layout.card_question_query, null);

                radioButtons[i] = contentButton.findViewById(R.id.radio_button);
                radioButtons[i].setChecked(false);
                radioButtons[i].setText(query.getName());
                radioButtons[i].setId(i);
                radioButtons[i].setOnClickListener(onClickListenerRadio);
                ((ViewGroup)radioButtons[i].getParent()).removeView(radioButtons[i]);
                // The button was just detached from its inflated card because addView rejects a
                // view that still has a parent. As a direct child of the RadioGroup it gets the
                // group's single-choice behavior.
                options_query.addView(radioButtons[i]);
            }
        }
    }

    /**
     * Passes this question's position and 0 to the host's requestAds.
     */
    @Optional
    @OnClick(R.id.button_get_ads)
    void showAds(){
        this.quizView.requestAds(position, 0);
    }

    @OnClick(R.id.send_question)
    @Optional
    void sendQuestion(){
        // Handles only the first checked option and compares it by its label text; null entries
        // are skipped. A correct answer adds the question's own value.
        for (RadioButton response : radioButtons){
            if (response != null && response.isChecked()){
                if (presenter.setResponseQuestion(response.getText().toString())){
                    quizView.activeSoundQueryCorrect();
                    // The question's value is parsed as a decimal int, so "50" adds 50 points and
                    // a non-numeric value throws NumberFormatException.
                    quizView.addPoints(Integer.parseInt(presenter.getQuestion().getCoins_question()));
                    paintDataQuestionCorrect();
                } else {
                    quizView.activeSoundQueryIncorrect();
                    paintDataQuestionError(false);
                }
                break;
            }
        }
    }

    /**
     * Stops the host chronometer, replaces the question card with the result card, and plays the
     * success animation with green text and the question's value. If mContext was cleared, it is
     * recovered with requireContext, which the isAdded guard keeps from throwing.
     */
    void paintDataQuestionCorrect(){
        if (isAdded()) {
            if (mContext == null) {
                mContext = requireContext();
            }
            quizView.stopChronometer();

            card_content_question.setVisibility(View.GONE);
            card_detail_response.setVisibility(View.VISIBLE);

            lottie_action.setAnimation(R.raw.question_success_full);
            lottie_action.playAnimation();

            text_description_option.setTextColor(mContext.getResources().getColor(R.color.color_green));
            text_description_option.setText(mContext.getText(R.string.congrulations));
            lbl_description_response.setText(mContext.getText(R.string.text_one));
            // Example: a value of "50" shows as "50" followed by the points string.
            value_points.setText(presenter.getQuestion().getCoins_question() + " " + mContext.getText(R.string.points));

            button_get_ads.setText(mContext.getText(R.string.not_anouncemments));


        }
    }

    /**
     * Makes the same card swap as the correct case, with the error animation and red text. timeOut
     * selects the time-out texts and the points_failed label; otherwise the incorrect-answer texts
     * are shown with an empty description.
     */
    void paintDataQuestionError(boolean timeOut){
        if (isAdded()) {
            if (mContext == null) {
                mContext = requireContext();
            }
            quizView.stopChronometer();

            // With a zero-based position this holds for every question in range, e.g. position 9
            // of 10; a finish screen, whose size_questions stays 0, skips it.
            if (position < size_questions){
                card_content_question.setVisibility(View.GONE);
                card_detail_response.setVisibility(View.VISIBLE);

                lottie_action.setAnimation(R.raw.question_error);
                lottie_action.playAnimation();

                text_description_option.setTextColor(mContext.getResources().getColor(R.color.color_red));
                if (timeOut){
                    text_description_option.setText(mContext.getText(R.string.time_out));
                    lbl_description_response.setText(mContext.getText(R.string.lbl_description_question_error));
                    value_points.setText(String.valueOf(presenter.getQuestion().getCoins_question()));
                    lbl_patrocinio.setText(mContext.getText(R.string.points_failed));
                } else {
                    text_description_option.setText(mContext.getText(R.string.question_incorrect));
                    lbl_description_response.setText("");
                    value_points.setText(String.valueOf(presenter.getQuestion().getCoins_question()));
                    lbl_patrocinio.setText(mContext.getText(R.string.points));
                }
                button_get_ads.setText(mContext.getText(R.string.not_anouncemments));
            }
        }
    }

    /**
     * Returns the current question's id, or null before a question has been set.
     */
    @Nullable
    public String idQuery(){
        if (presenter.getQuestion()!=null) {
            return presenter.getQuestion().getId();
        }
        return null;
    }

    /**
     * Click handler for the finish layout's button; it passes completion through quizFinish to the
     * host's finalizeQuiz.
     */
    @Optional
    @OnClick(R.id.button_finish_question)
    void finishQuestion() {
        quizFinish();
    }

    @Override
    public void quizFinish(){
        quizView.finalizeQuiz();
    }

    /**
     * Releases the last native ad kept by the load callback.
     */
    @Override
    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Requests one native ad with the ad unit id from the native_quiz string. The result arrives
     * later through the callback, which may run after the fragment has been removed, so the
     * callback checks isAdded again.
     */
    void loadAnnouncementNative() {
        if (isAdded()) {
            AdLoader.Builder builder = new AdLoader.Builder(mContext, mContext.getString(R.string.native_quiz));
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(@NonNull UnifiedNativeAd unifiedNativeAd) {
                    // Destruimos la instancia de UnifiedNativeAd antes de asigar el nuevo objeto
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    nativeAd = unifiedNativeAd;
                    if (isAdded()) {
                        // The ad layout is inflated only while an activity is present, and it then
                        // replaces whatever the placeholder held.
                        if (getActivity() != null) {
                            UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                                    .inflate(R.layout.ads_diamonds, null);

                            inflateAdsNative(unifiedNativeAd, adView);
                            frameLayout.removeAllViews();
                            frameLayout.addView(adView);
                        }
                    } else {
                        // Arrived after the fragment left, so onDestroy can no longer release it.
                        unifiedNativeAd.destroy();
                    }
                }
            });

            // Load failures are ignored, so the placeholder keeps whatever it already showed.
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                }
            }).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Registers each asset view with the ad view, fills the views from the nativeAd parameter
     * (which shadows the field), and attaches the ad last. A missing price, store, advertiser or
     * call to action keeps its space through INVISIBLE, while a missing icon or rating is removed
     * through GONE.
     */
    void inflateAdsNative(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView){
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        TextView textRate = adView.findViewById(R.id.value_rating);
        // This is the same view that is registered as the store view.
        TextView textStore = adView.findViewById(R.id.ad_store);

        // The headline is guaranteed to be in every UnifiedNativeAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            textStore.setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            textRate.setVisibility(View.GONE);
        } else {
            // Example: a rating of 4.5 shows as "4.5".
            textRate.setText(String.valueOf(nativeAd.getStarRating()));
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // Assign native ad object to our view
        adView.setNativeAd(nativeAd);
    }

}
