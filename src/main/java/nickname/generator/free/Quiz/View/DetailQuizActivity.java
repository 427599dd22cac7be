/*
 * Runs a timed quiz screen. The presenter loads the quiz and answers through setQuiz, quizNotFound
 * or quizIsDone, and setQuiz fills a view pager with one question page per remaining question plus
 * a final summary page. Each page selection cancels the running countdown and then does one of two
 * things: it starts a fresh 11-second countdown and gives the presenter the question id, or, on
 * the last page, it shows the summary and plays the finish sound. Interstitial ads sit between
 * questions, and closing one reloads it and advances the pager, so the pager, timer and ad
 * callbacks all share currentPosition, openAds and isFinishTest. When the activity stops while no
 * ad is open, it finalizes the quiz and finishes.
 */
package nickname.generator.free.Quiz.View;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import nickname.generator.free.Managers.MusicManager;
import nickname.generator.free.Managers.RealmManager;
import nickname.generator.free.Models.Question;
import nickname.generator.free.Models.Quiz;
import nickname.generator.free.Quiz.Impl.QuizPresenterImpl;
import nickname.generator.free.Quiz.Interfaces.QuizPresenter;
import nickname.generator.free.Quiz.Interfaces.QuizView;
import nickname.generator.free.Quiz.View.Dialog.DialogExit;
import nickname.generator.free.R;
import nickname.generator.free.Utilis.ViewPagerPersonalized;

public class DetailQuizActivity extends AppCompatActivity implements QuizView {


    @BindView(R.id.view_pager)
    ViewPagerPersonalized viewPagerPersonalized;
    @BindView(R.id.counter_chronometer)
    TextView counter_chronometer;





    @BindView(R.id.animation_not_quiz)
    LottieAnimationView animation_not_quiz;
    @BindView(R.id.title_not_quiz)
    TextView title_not_quiz;
    @BindView(R.id.lbl_description_not_quiz)
    TextView lbl_description_not_quiz;
    @BindView(R.id.load_question)
    LottieAnimationView load_question;
    /**
     * Remaining countdown in milliseconds. startChronometer resets it, each tick overwrites it,
     * and updateTextTimer reads it.
     */
    long timer=11000;

    //Adapter
    AdapterForFragmentsQuestions adapter;

    //Countdown
    private CountDownTimer countDownTimer;
    /**
     * Created in initializedAds. Its listener reloads it after every close, so the next question
     * can show it again.
     */
    private InterstitialAd mInterstitialAd;

    private QuizPresenter presenter;
    private MusicManager soundTimer;
    private MusicManager queryCorrect;
    private MusicManager queryIncorrect;
    private MusicManager duplicatePoints;
    private MusicManager finishQuiz;


    @BindView(R.id.card_not_fount)
    CardView card_not_fount;
    @BindView(R.id.counter_points_totals)
    TextView counter_points_totals;
    @BindView(R.id.action_on_back)
    TextView action_on_back;

    private boolean existQuiz=false;
    /**
     * Set by showAds. A click on the ad shown after that grants the bonus in userOpenAdsTest.
     */
    private boolean isFinishTest=false;

    /**
     * True between onAdOpened and onAdClosed. onStop only finalizes and finishes the quiz while
     * this is false.
     */
    private boolean openAds=false;
    private static final String TAG ="DetailQuizActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_quiz);
        // Binding must follow setContentView because the bound views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        RealmManager.get(getApplicationContext());
        presenter=new QuizPresenterImpl(this);
        viewPagerPersonalized.addOnPageChangeListener(pageChangeListener);
        // The result arrives through the QuizView callbacks setQuiz, quizNotFound or quizIsDone,
        // not as a return value.
        presenter.getQuiz();
        initialMusic();
        initializedAds();
    }

    void initializedAds(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mInterstitialAd = new InterstitialAd(getApplicationContext());
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.intersticial));
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                listenerInter();
            }
        });
    }

    public void listenerInter(){
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdOpened() {

                openAds=true;
            }

            @Override
            public void onAdClicked() {

                // Only a click on the ad shown after the quiz ends, which is after showAds, grants
                // the bonus.
                if(isFinishTest)
                    userOpenAdsTest();

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {



                // Clearing the flag lets onStop end the quiz again. The reload prepares the next
                // ad, and the pager moves one page past currentPosition.
                openAds=false;
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                changeNextQuestion(currentPosition);



            }
        });

    }

    /**
     * Each player is created in order. If creation throws, that player and all later ones stay
     * null, which the sound methods check before use.
     */
    void initialMusic(){

        try{
            soundTimer =new MusicManager(getApplicationContext(),R.raw.cuenta_regresiva);
            queryCorrect=new MusicManager(getApplicationContext(),R.raw.finish_quiz);
            queryIncorrect=new MusicManager(getApplicationContext(),R.raw.perdio_puntos);
            duplicatePoints=new MusicManager(getApplicationContext(),R.raw.aumento_puntos);
            finishQuiz=new MusicManager(getApplicationContext(),R.raw.gano_puntos);


        }catch (Exception e){

        }
    }


    /**
     * Grants a flat 50 when under 50 points have been earned, otherwise twice the earned amount.
     * For example, 30 earned adds 50, and 80 earned adds 160.
     */
    void userOpenAdsTest(){
        incrementTester();
        if(presenter.getPointsEarning()<50){

            presenter.addPoints(50);

        }else
            presenter.addPoints(presenter.getPointsEarning()*2);


    }

    private ViewPager.OnPageChangeListener pageChangeListener=new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {



        }

        @Override
        public void onPageSelected(int position) {
            // Stored before anything else because stopChronometer's timer callbacks,
            // setDataFinishQuiz and changeNextQuestion all read currentPosition.
            currentPosition = position;
            stopChronometer();
            // The summary page is always appended last. With 10 questions built from position 0
            // the count is 11, so page 10 is the summary.
            if(position == adapter.getCount()-1){

                setDataFinishQuiz();
                activeSoundFinishQuiz();
            }
            else {
                presenter.updateReferenceQuestion(adapter.getItem(position).idQuery());
                startChronometer();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    int currentPosition=0;
    private int counterResponseCorrect=0;

    /**
     * Builds pages only for questions at or after currentPosition, so pager indexes are shifted
     * from question indexes. For example, with 10 questions and currentPosition 3, pages 0–6 hold
     * questions 3–9 and page 7 is the summary. Each page's "position" argument keeps the real
     * question index x.
     */
    void CreateFragmentsForViewpager(Quiz quiz,int currentPosition){

        this.adapter = new AdapterForFragmentsQuestions(getSupportFragmentManager());
        for (int x = 0; x < quiz.getQuestions().size(); x++) {


            if (x >= currentPosition) {

                Log.e(TAG, "CreateFragmentsForViewpager: se creo  la pregunta" + (x + 1));

                Question question = quiz.getQuestions().get(x);

                DetailQuestionFragment detailQuizFragment = new DetailQuestionFragment();

                Bundle bundle = new Bundle();

                bundle.putSerializable("question", question);
                bundle.putSerializable("size_questions", quiz.getQuestions().size());
                bundle.putSerializable("position", x);
                bundle.putBoolean("isFinishTest", false);

                // Native ads are flagged on even question indexes: 0, 2, 4 and so on.
                if(x%2==0)
                    bundle.putBoolean("showNative", true);
                else
                    bundle.putBoolean("showNative", false);

                detailQuizFragment.setArguments(bundle);

                this.adapter.addFragment(detailQuizFragment);

            }

        }



        if(true){

            DetailQuestionFragment detailQuestionFragment =new DetailQuestionFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFinishTest",true);
            // The summary page receives the question count as its position, which is one past the
            // last question index.
            bundle.putSerializable("position",quiz.getQuestions().size());

            detailQuestionFragment.setArguments(bundle);
            this.adapter.addFragment(detailQuestionFragment);

        }




        viewPagerPersonalized.setAdapter(adapter);
        // Page 0 is the first unanswered question. The countdown is started directly here rather
        // than through the page listener.
        viewPagerPersonalized.setCurrentItem(0);
        startChronometer();
    }

    @Override
    public void setQuiz(Quiz quiz, int currentPosition) {
        // While this is true, back shows the exit dialog and onStop cancels the countdown.
        existQuiz=true;
        this.card_not_fount.setVisibility(View.GONE);
        viewPagerPersonalized.setVisibility(View.VISIBLE);
        CreateFragmentsForViewpager(quiz,currentPosition);
    }

    @Override
    public void quizNotFound() {

        existQuiz=false;
        this.card_not_fount.setVisibility(View.VISIBLE);
        animation_not_quiz.setAnimation(R.raw.error);
        animation_not_quiz.playAnimation();
        title_not_quiz.setText(getText(R.string.lbl_tittle_quiz_not_found));
        lbl_description_not_quiz.setText(getText(R.string.lbl_description_quiz_not));





    }

    @Override
    public void quizIsDone() {
        existQuiz=false;
        this.card_not_fount.setVisibility(View.VISIBLE);
        animation_not_quiz.setAnimation(R.raw.done_quiz);
        animation_not_quiz.playAnimation();
        title_not_quiz.setText(getText(R.string.congrulations));
        lbl_description_not_quiz.setText(getText(R.string.quiz_finish));
    }

    @Override
    public void showLoad(boolean load) {
        if(load)
        {
            this.load_question.setVisibility(View.VISIBLE);
            load_question.playAnimation();
        }
        else
        {
            load_question.cancelAnimation();
            this.load_question.setVisibility(View.GONE);
        }
    }

    @Override
    public void changeNextQuestion(int position) {

        // The position argument is ignored; the pager always moves to currentPosition + 1 with a
        // smooth scroll.
        viewPagerPersonalized.setCurrentItem(currentPosition + 1, true);

    }

    @Override
    public void setPointsTotal(int pointsTotals) {
        counter_points_totals.setText(String.valueOf(pointsTotals));
    }

    @Override
    public void finalizeQuiz() {

        presenter.finalizeQuiz();
        finish();
    }

    @Override
    public void addPoints(int increment) {
        // Only a right answer adds points, so this also counts the right answers.
        counterResponseCorrect++;
        presenter.addPoints(increment);
    }

    @Override
    public void discountPointHelp(int decrement) {

        // Only advances the pager; no points are changed here.
        changeNextQuestion(currentPosition);
    }


    @Override
    public void startChronometer() {
        // 11000 ms with 1000 ms ticks gives about 11 updates of the seconds counter.
        timer=11000;

        countDownTimer = new CountDownTimer(timer, 1000) {
            @Override
            public void onTick(long msUntilFinished) {

                timer = msUntilFinished;
                updateTextTimer();

            }

            @Override
            public void onFinish() {

                // On expiry, the current page paints the question as failed and the incorrect
                // sound plays, but the pager is not advanced here.
                if(adapter.getItem(currentPosition)!=null)
                    adapter.getItem(currentPosition).paintDataQuestionError(true);
                activeSoundQueryIncorrect();

            }
        }.start();

    }

    void setDataFinishQuiz(){
        // The summary uses the correct-answer count collected by addPoints and the points the
        // presenter reports.
        adapter.getItem(currentPosition).paintDataViewFinishQuestion(counterResponseCorrect,presenter.getPointsEarning());
        adapter.getItem(currentPosition).openDialogRateApp(presenter.getPointsEarning());
    }

    @OnClick({R.id.action_on_back, R.id.close_finish})
    @Override
    public void onBackPressed() {
        // With a quiz loaded and the pager index below 10, the exit dialog is shown instead of
        // leaving. From index 10 on, or with no quiz, normal back handling runs. The back and
        // close views are also bound to this method.
        if(existQuiz){
            if(currentPosition<10){
                closeQuiz();
            }else
                super.onBackPressed();

        }else
            super.onBackPressed();


    }

    void incrementTester(){
        if(adapter.getItem(currentPosition)!=null){
            adapter.getItem(currentPosition).incrementTester();
        }

    }

    public void closeQuiz(){

        // commitAllowingStateLoss lets the dialog be added even after the activity state has been
        // saved.
        DialogExit dialogExit=new DialogExit();
        FragmentTransaction ft=getSupportFragmentManager().beginTransaction();
        if(ft!=null){
            ft.add(dialogExit,"dialogExit");
            ft.commitAllowingStateLoss();
        }
    }


    @Override
    public void requestAds(int position, int globalCoints) {
        // On an odd position the interstitial is shown if loaded, and its close listener
        // advances. Otherwise the quiz advances at once.
        if(position%2==1){

            if(mInterstitialAd.isLoaded()){
                mInterstitialAd.show();
            }else
                changeNextQuestion(position);


        }else
            changeNextQuestion(position);
    }


    @Override
    public void stopChronometer() {

        if(countDownTimer!=null)
            countDownTimer.cancel();
    }

    @Override
      public void activeSoundQueryCorrect() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Stops the countdown sound first so it does not overlap the answer sound.
                // activeSoundQueryIncorrect does the same.
                if(soundTimer!=null){
                    soundTimer.stop();
                }

                if(queryCorrect!=null){

                    queryCorrect.play();
                }

            }
        });



    }

    @Override
    public void activeSoundQueryIncorrect() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if(soundTimer!=null)
                    soundTimer.stop();

                if(queryIncorrect!=null)
                    queryIncorrect.play();

            }
        });


    }

    @Override
    public void activeSoundTimer() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if(soundTimer!=null)
                    soundTimer.play();

            }
        });


    }

    @Override
    public void activeSoundFinishQuiz() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if(finishQuiz!=null)
                    finishQuiz.play();

            }
        });

    }


    @Override
    public void showAds() {
        // Sets the flag before showing, so a click on this ad counts as the finish bonus. If no ad
        // is loaded, nothing is shown.
        isFinishTest=true;
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
    }




    void updateTextTimer(){

        // Whole seconds left within the minute, for example 10400 ms gives 10 and 3200 ms gives 3.
        // Reaching 3 starts the countdown sound.
        int seconds = (int) (timer % 60000) / 1000;

        if(seconds==3)
            activeSoundTimer();


        // From pager index 10 on, the counter text is cleared instead of showing seconds.
        if(currentPosition<10)
            counter_chronometer.setText(String.valueOf(seconds));
        else
            counter_chronometer.setText("");
    }


    @Override
    protected void onStop() {
        // A stop caused by an open ad is ignored. Otherwise the countdown is cancelled when a quiz
        // exists, the quiz is finalized and the activity finishes.
        if(!openAds){
            if(existQuiz)
                countDownTimer.cancel();

            presenter.finalizeQuiz();
            finish();
        }

      super.onStop();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Finalizes again here as well, since destruction can happen without passing the onStop
        // branch, for example while an ad was open.
        presenter.finalizeQuiz();
        soundTimer.stop();
    }


}
