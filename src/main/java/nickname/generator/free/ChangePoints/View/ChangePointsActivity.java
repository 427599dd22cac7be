/*
 * Screen where a user exchanges points for a reward. onCreate binds the views, builds the
 * presenter, shows the user's points and profile data, sets up a horizontal list and asks for
 * options. The options arrive synchronously and go to the adapter together with the current user,
 * and only then is the item click listener attached. A tap sends the chosen option through the
 * presenter; success refreshes the list and the user data and opens a confirmation dialog, while
 * error codes become short toasts. Tapping the game-id line opens a profile dialog.
 */
package nickname.generator.free.ChangePoints.View;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import nickname.generator.free.ChangePoints.Adapter.AdapterOptionsChangeDiamonds;
import nickname.generator.free.ChangePoints.Impl.ChangePointsPresenterImpl;
import nickname.generator.free.ChangePoints.Interfaces.ChangePointsPresenter;
import nickname.generator.free.ChangePoints.Interfaces.ChangePointsView;
import nickname.generator.free.DiamondsModule.Interface.ItemOnclickListener;
import nickname.generator.free.Models.GiftDiamonds;
import nickname.generator.free.Models.User;
import nickname.generator.free.Profile.View.DialogProfileUser;
import nickname.generator.free.R;

public class ChangePointsActivity extends AppCompatActivity implements ChangePointsView {

    @BindView(R.id.option_diamonds)
    RecyclerView option_diamonds;

    @BindView(R.id.value_id_game)
    TextView value_id_game;

    @BindView(R.id.value_nick_name)
    TextView value_nick_name;

    @BindView(R.id.value_description_points)
    TextView value_description_points;

    @BindView(R.id.progress_change)
    ProgressBar progressBar;

    AdapterOptionsChangeDiamonds adapterOptionsChange;

    /**
     * Created in onCreate before any other method reads it.
     */
    private ChangePointsPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_points);
        ButterKnife.bind(this);
        presenter = new ChangePointsPresenterImpl(this);
        paintDataUser();
        setupAdapter();
        // Must follow setupAdapter: the options come back synchronously through setOptions, which
        // writes into the adapter.
        presenter.getOptionsChangeAvailable();
    }

    void setupAdapter(){
        adapterOptionsChange = new AdapterOptionsChangeDiamonds(getApplicationContext());
        // A single-row grid that scrolls horizontally, so the options sit side by side.
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(),1,RecyclerView.HORIZONTAL,
                false);
        option_diamonds.setLayoutManager(manager);
        option_diamonds.setAdapter(adapterOptionsChange);
    }

    void setupClick(){
        // setupClick runs from setOptions, so the listener is set again every time the options are
        // refreshed.
        adapterOptionsChange.setOnclickListener(new ItemOnclickListener(){
            @Override
            public void itemClick(View view, int position, int type) {
                GiftDiamonds options = adapterOptionsChange.getItem(position);
                // A tap while an exchange is being sent would be checked against the old points.
                if (options!= null && progressBar.getVisibility() != View.VISIBLE){
                    presenter.changePoints(options);

                }

            }
        });
    }

    @Override
    public void setOptions(List<GiftDiamonds> options) {
        // The current user is passed along with the options; after a successful exchange this call
        // repeats with the user whose points were deducted.
        adapterOptionsChange.setData(options,presenter.getUserAuth());
        setupClick();

    }

    @Override
    public void getDiamondsSuccessFull() {
        // Requesting the options again runs setOptions again, so the adapter receives the updated
        // user.
        presenter.getOptionsChangeAvailable();
        paintDataUser();
        openDialog();

    }

    @Override
    public void error(int errorRequest) {
        // The codes come from the iterator: 1 means not enough points, 2 means no stored user or a
        // failed write; any other value shows nothing.
        switch (errorRequest){
            case 1 :
                Toast.makeText(getApplicationContext(),getResources().getString(R.string.lbl_points_not_available),Toast.LENGTH_SHORT).show();
                break;
            case 2 :
                Toast.makeText(getApplicationContext(),getResources().getString(R.string.lbl_error),Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Does nothing when no user is stored; a missing game id or nickname shows a prompt in an
     * accent color instead of the value.
     */
    public void paintDataUser(){
        User userAuth= presenter.getUserAuth();
        if (userAuth!= null){
            value_description_points.setText(getResources().getString(R.string.lbl_points_available) + " " + String.valueOf(userAuth.getPoints()));
            if (userAuth.getIdUserGame().isEmpty()){
               // Html.fromHtml lets this string resource carry markup.
               value_id_game.setText(Html.fromHtml(getResources().getString(R.string.lbl_data_user_incomplete)));
               value_id_game.setTextColor(getResources().getColor(R.color.color_red)); }
            else {
               value_id_game.setText("ID free fire: " + userAuth.getIdUserGame());
           }
            if (userAuth.getNameUser().isEmpty()){
                value_nick_name.setText(getResources().getString(R.string.lbl_personalized_user));
                value_nick_name.setTextColor(getResources().getColor(R.color.colorAccent));
            }
            else{ value_nick_name.setText("Nickname: " + userAuth.getNameUser()); }

        }
    }

    @Override
    public void showHideProgress(boolean show) {
        if (show){
            progressBar.setVisibility(View.VISIBLE);
        }else {
           // The click guard in setupClick checks only for VISIBLE, so GONE re-enables taps.
           progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.getUserAuth();
    }

    @OnClick(R.id.value_nick_name)
    void openNicks(){

    }
    @OnClick(R.id.value_id_game)
    void openUpdateProfile(){
        DialogProfileUser dialog = new DialogProfileUser();
        FragmentTransaction fragmentTransaction =getSupportFragmentManager().beginTransaction();
        if(fragmentTransaction!=null){
            fragmentTransaction.add(dialog,"dialogProfileUser");
            // commitAllowingStateLoss still adds the dialog if the activity state has already been
            // saved, at the cost of losing it on restore.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Also bound to the on-screen back control, so tapping it behaves like the system back.
     */
    @OnClick(R.id.action_on_back)
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Called after each successful exchange; it uses the same add-and-commit pattern as the
     * profile dialog.
     */
    void openDialog(){
        DialogChangeDiamondsSuccessFull dialog = new DialogChangeDiamondsSuccessFull();
        FragmentTransaction fragmentTransaction =getSupportFragmentManager().beginTransaction();
        if(fragmentTransaction!=null){
            fragmentTransaction.add(dialog,"DialogChangeDiamondsSuccessFull");
            fragmentTransaction.commitAllowingStateLoss();
        }

    }




}
