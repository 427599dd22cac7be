/*
 * Home screen for the points account. It binds its views, creates a DiamondsHomePresenterImpl with
 * itself as the view, and asks for the user when the view is created, on every onStart and
 * whenever updateDataUI runs. The presenter answers through setUserAuth, which paints the header
 * differently for anonymous and registered users and picks a rank badge from the point total. A
 * fixed list of option cards carries action codes that the click listener maps to other
 * activities, and header taps open profile, logout or sign-in screens.
 */
package nickname.generator.free.DiamondsModule.View;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

import nickname.generator.free.Auth.View.AuthActivity;
import nickname.generator.free.ChangePoints.View.ChangePointsActivity;
import nickname.generator.free.DiamondsModule.Adapter.AdapterOptions;
import nickname.generator.free.DiamondsModule.Impl.DiamondsHomePresenterImpl;
import nickname.generator.free.DiamondsModule.Interface.DiamondsHomePresenter;
import nickname.generator.free.DiamondsModule.Interface.DiamondsView;
import nickname.generator.free.DiamondsModule.Interface.ItemOnclickListener;
import nickname.generator.free.DiamondsModule.View.Dialog.DialogLogout;
import nickname.generator.free.Managers.RealmManager;
import nickname.generator.free.Models.DialogTools;
import nickname.generator.free.Models.ModelOptions;
import nickname.generator.free.Models.User;
import nickname.generator.free.Profile.View.DialogProfileUser;
import nickname.generator.free.Quiz.View.DetailQuizActivity;
import nickname.generator.free.R;

public class DiamondsFragment extends Fragment implements DiamondsView {
  private static final String TAG = "";

  @BindView(R.id.counter_diamonds)
  TextView text_counter_points;

  @BindView(R.id.name_user)
  TextView text_name_user;

  @BindView(R.id.image_range)
  ShapeableImageView image_range;


  @BindView(R.id.value_get_points)
  TextView value_get_points;
  private AdapterOptions adapterOptions;

  @BindView(R.id.recycler_options)
  RecyclerView recyclerView_options;

  @BindView(R.id.action_close_app)
  TextView action_close_app;
  private DiamondsHomePresenter presenter;
  private boolean openAppFirst = false;

  /**
   * Host context saved in onAttach; the adapter and the sign-in intent use it.
   */
  private Context context;
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // Inflate the layout for this fragment
    return inflater.inflate(R.layout.fragment_diamonds2, container, false);
  }

  /**
   * Binding must come before the presenter, because its setUserAuth callback writes to bound
   * views. getInfoUserAuth runs here and again in onStart, so the user is requested twice when the
   * fragment first appears.
   */
  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.bind(this, view);
    presenter = new DiamondsHomePresenterImpl(this);
    presenter.getInfoUserAuth();
    setupAdapter();
  }

  void setupAdapter() {
    adapterOptions = new AdapterOptions(context);
    recyclerView_options.setAdapter(adapterOptions);
    adapterOptions.setModelOptions(setupData());
    setupOnclickAdapter();
  }

  /**
   * The first argument of each ModelOptions matches a case in setupOnclickAdapter: 1 quiz, 5
   * change points, 0 draw panel, 3 tips.
   */
  List<ModelOptions> setupData() {
    List<ModelOptions> modelOptionsList = new ArrayList<>();
    modelOptionsList.add(
        new ModelOptions(
            1,
            getResources().getString(R.string.tittle_opntions_quiz),
            getResources().getString(R.string.description_options_quiz),
            getResources().getString(R.string.lbl_action_quiz)));
    modelOptionsList.add(
        new ModelOptions(
            5,
            getResources().getString(R.string.title_change_diamonds),
            getResources().getString(R.string.description_change_diamonds),
            getResources().getString(R.string.lbl_change)));
    modelOptionsList.add(
        new ModelOptions(
            0,
            getResources().getString(R.string.tittle_options_raffle),
            getResources().getString(R.string.description_options_raffle),
            getResources().getString(R.string.lbl_show)));
    modelOptionsList.add(
        new ModelOptions(
            3,
            getResources().getString(R.string.tittle_tips),
            getResources().getString(R.string.description_tips),
            getResources().getString(R.string.lbl_show)));
    return modelOptionsList;
  }

  @Override
  public void setDialogHelpers(List<DialogTools> list) {

  }

  @Override
  public void userIsNotRegister() {

  }

  /**
   * Ignored while the fragment is detached, since painting calls getResources and getString, which
   * need a host; a null user also changes nothing. getisAnonymous chooses the paint method.
   */
  @Override
  public void setUserAuth(User user) {
    if (isAdded()) {
      if (user != null) {
        if (user.getisAnonymous()) {
          Log.e(TAG, "setUserAuth: is anonimo");
          paintDataUserAnonymous(user);
        } else {
          Log.e(TAG, "setUserAuth: no es anonimo");
          paintDataUserAuth(user);
        }
        if (openAppFirst && !user.getisProfileComplete()) {
          openDialogProfile();
          openAppFirst = false;
        }
      }
    }
  }

  /**
   * Routes by the action code from the adapter, not by position, so reordering setupData keeps
   * each card's target; a code with no case, such as 4, does nothing.
   */
  void setupOnclickAdapter() {
    adapterOptions.setOnclickListener(new ItemOnclickListener() {
      @Override
      public void itemClick(View view, int position, int action) {
        switch (action) {
          // "invite" matches neither "friends" nor "tips" in DetailOptionsActivity, so this card
          // opens the next-draw panel.
          case 0: //next draw
            startNewActivity("invite");
            break;
          case 1://Answer Quiz
            openQuiz();
            break;
          case 2://Share with friends
            startNewActivity("friends");
            break;
          case 3://Tips
            startNewActivity("tips");
            break;
          case 5://change points
            // isAdded guards getActivity, which returns null once the fragment is detached.
            if (isAdded()){
              startActivity(new Intent(getActivity(), ChangePointsActivity.class));
            }

            break;
        }
      }
    });
  }

  /**
   * The string goes into the "view" extra that DetailOptionsActivity.onCreate reads to pick a
   * panel; nothing starts while detached.
   */
  void startNewActivity(String view){
    if(isAdded()){
      Intent intent = new Intent(getActivity(),DetailOptionsActivity.class);
      intent.putExtra("view",view);
      startActivity(intent);
    }
  }

  public void openQuiz() {
    if(isAdded()){
      Intent intent = new Intent(getActivity(), DetailQuizActivity.class);
      startActivity(intent);}
  }

  /**
   * ButterKnife calls this for both content_profile and value_get_points. The dialog goes to the
   * child fragment manager and is committed allowing state loss, so a tap after
   * onSaveInstanceState shows it instead of throwing.
   */
  @OnClick({R.id.content_profile, R.id.value_get_points
  })
  void openDialogProfile() {
    DialogProfileUser dialog = new DialogProfileUser();
    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
    if (transaction != null) {
      transaction.add(dialog, "dialogProfileUser");
      transaction.commitAllowingStateLoss();
    }
  }

  @Override
  public void updateDataUI() {
    presenter.getInfoUserAuth();
  }

  @Override
  public void onStart() {
    super.onStart();
    Log.e(TAG, "onStart: on start");
    if(RealmManager.get() == null){
      Log.e(TAG, "onStart: null");
      RealmManager.get(context);
    }else{
      Log.e(TAG, "onStart: no es null");
    }
    presenter.getInfoUserAuth();
  }


  /**
   * Points render as the number, a line break, then the points label, so 450 shows "450" above the
   * label. An empty name shows the open_dialog HTML prompt; getNameUser must not return null.
   * value_get_points is visible only while the profile is incomplete.
   */
  void paintDataUserAuth(User user) {
    action_close_app.setText(getResources().getString(R.string.salir));
    text_counter_points.setText(String.valueOf(user.getPoints()).concat("\n").concat(getString(R.string.points)));
    if (!user.getNameUser().isEmpty()) {
      text_name_user.setText(user.getNameUser());
    } else {
      text_name_user.setText(Html.fromHtml(getResources().getString(R.string.open_dialog)));
    }

    if (!user.getisProfileComplete()) {
      value_get_points.setVisibility(View.VISIBLE);
    } else {
      value_get_points.setVisibility(View.GONE);
    }
    setImageRange(user.getPoints());
  }


  /**
   * Same header as paintDataUserAuth, except the bottom button reads lbl_sign_in, which
   * closeOrLogin checks, and value_get_points shows "+20" for an incomplete profile, otherwise "0"
   * and hidden.
   */
  void paintDataUserAnonymous(User user) {
    action_close_app.setText(getResources().getString(R.string.lbl_sign_in));

      text_counter_points.setText(String.valueOf(user.getPoints()).concat("\n").concat(getString(R.string.points)));
    if (!user.getNameUser().isEmpty()) {
      text_name_user.setText(user.getNameUser());
    } else {
      text_name_user.setText(Html.fromHtml(getResources().getString(R.string.open_dialog)));
    }
    if (!user.getisProfileComplete()) {
      value_get_points.setText("+20");
      value_get_points.setVisibility(View.VISIBLE);
    } else {
      value_get_points.setText("0");
      value_get_points.setVisibility(View.GONE);
    }

    setImageRange(user.getPoints());
  }

  /**
   * Upper bounds are inclusive and tested in order: 300 gives range_one, 301 range_two, 1800
   * range_four, 2501 range_six; a negative total falls in the first band.
   */
  void setImageRange(int points) {
    if (points <= 300) {
      image_range.setImageResource(R.drawable.range_one);
    } else if (points <= 700) {
      image_range.setImageResource(R.drawable.range_two);
    } else if (points <= 1200) {
      image_range.setImageResource(R.drawable.range_three);
    } else if (points <= 1800) {
      image_range.setImageResource(R.drawable.range_four);
    } else if (points <= 2500) {
      image_range.setImageResource(R.drawable.range_fight);
    } else {
      image_range.setImageResource(R.drawable.range_six);
    }
  }


  /**
   * The choice rests on the button's current text: lbl_sign_in, compared ignoring case and set by
   * paintDataUserAnonymous, opens the sign-in activity; any other text, such as the salir label
   * from paintDataUserAuth, opens the logout dialog.
   */
  @OnClick(R.id.action_close_app)
  void closeOrLogin() {
    if (action_close_app.getText().toString().equalsIgnoreCase(getString(R.string.lbl_sign_in))) {
      Intent intent = new Intent(context, AuthActivity.class);
      requireActivity().startActivity(intent);
    } else {
      DialogLogout logout = new DialogLogout();
      FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
      if (transaction != null) {
        transaction.add(logout, "dialogLogout");
        transaction.commitAllowingStateLoss();
      }
    }
  }
}
