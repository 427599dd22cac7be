/*
 * Screen where the user types a name, picks three decorations from spinners, and browses 52 styled
 * variants mixed with native ads. Spinner and text changes go through the presenter, which returns
 * lists that setFont hands to the adapter. Copying an item puts it on the clipboard, opens a copy
 * dialog, saves it and refreshes the saved count. The saved label switches the list to saved nicks
 * and the back button switches it back. Interstitial ads follow tap and copy counters whose
 * thresholds come from Firebase Remote Config.
 */
package nickname.generator.free.View;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.List;
import java.util.Random;

import nickname.generator.free.Adapter.AdapterNickName;
import nickname.generator.free.Impl.FontPresenterImpl;
import nickname.generator.free.Interface.FontPresenter;
import nickname.generator.free.Interface.FontView;
import nickname.generator.free.Interface.ModalCopy;
import nickname.generator.free.Interface.accept;
import nickname.generator.free.Interface.onClickListenerName;
import nickname.generator.free.Nicks.View.DialogCopy;
import nickname.generator.free.R;
import nickname.generator.free.Utilis.CreateUri;
import nickname.generator.free.Utilis.NameRamdon;
import nickname.generator.free.Utilis.PreferenceData;

public class ActivityFonts extends AppCompatActivity implements TextWatcher, accept, ModalCopy, FontView , onClickListenerName, View.OnClickListener {
    @BindView(R.id.adView)
    AdView adView;
    AdapterNickName adapter;
    @BindView(R.id.btn_atras)
    Button atras;
    @BindView(R.id.lbl_guardados)
    TextView cont_nicks;
    @BindView(R.id.recycler_nick_name)
    RecyclerView content_nickName;
    @BindView(R.id.nick)
    EditText editText;
    /**
     * Last selections of the three spinners; the presenter keeps its own copies, which are the
     * ones used for rendering.
     */
    private String end;
    TextView fonts[];
    @BindView(R.id.lbl_guardar)
    TextView lbl_guardar;
    private InterstitialAd mInterstitialAd;
    private String midle;
    private NameRamdon nameRamdon;
    private String one;
    private FontPresenter presenter;
    @BindView(R.id.random)
    Button r;
    private FirebaseRemoteConfig remoteConfig;
    @BindView(R.id.sppiner_1)
    Spinner spinner1;
    @BindView(R.id.sppiner_2)
    Spinner spinner2;
    @BindView(R.id.sppiner_3)
    Spinner spinner3;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * counterRandom counts random taps and copyText counts copies; copyText is shared by openCopy
     * and closeModal. The thresholds keep these defaults until a remote fetch succeeds.
     */
    int counterRandom = 1, copyText = 1, open_interticial_one = 1, open_interticial_two = 5, open_interticial_random = 5;
    /**
     * open_show enables the copy-time interstitial and close_show the dialog-close one; remote
     * config can override both.
     */
    boolean open_show = true, close_show = false;
    AdRequest adRequest = new AdRequest.Builder().build();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates the preference singleton with a real context before any code reaches it through
        // get(null).
        PreferenceData.get(getApplicationContext());
        setContentView(R.layout.activity_font);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        setupRecyclerNickName();
        ActionBar ab = getSupportActionBar();
        ab.setTitle(null);
        nameRamdon = new NameRamdon();
        editText.addTextChangedListener(this);
        lbl_guardar.setText(Html.fromHtml(getString(R.string.save_nick)));

        // The spinner listeners dereference presenter, which is only assigned below, so no
        // selection callback may run before that assignment.
        seleSpiner1();
        seleSpiner2();
        seleSpiner3();

        lbl_guardar.setOnClickListener(this);
        atras.setOnClickListener(this);
        presenter = new FontPresenterImpl(this, getApplicationContext());
        // First render uses the same default text that afterTextChanged substitutes for an empty
        // field.
        presenter.getFont("NickName");
        presenter.getsizeArrayNickname();
        //remote_config
        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        remoteConfig.setConfigSettings(configSettings);
        fetchConfig();
        // Thresholds are read only in fetchConfig's success callback, so these XML defaults never
        // reach the counter fields by themselves.
        remoteConfig.setDefaults(R.xml.remote_config);
        //Admob loadID
        MobileAds.initialize(this, getResources().getString(R.string.admob_id));
        // One interstitial object is reused; onAdClosed requests a new ad so the next show has one
        // loaded.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.intersticial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        adView.loadAd(adRequest);
        listenerInter();
    }

    public void listenerInter(){
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            // After each interstitial closes, a new ad is requested and the rate dialog is offered
            // while the stored rate flag is still true.
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                if (PreferenceData.get(getApplicationContext()).getRate()){
                    showDialogRateApp();
                }
            }
        });
    }



    public void afterTextChanged(Editable editable) {
        // An empty field renders "NickName" rather than passing null, which would repeat the
        // previous text.
        if (editable.toString().isEmpty()) {
            presenter.getFont("NickName");
        } else {
            presenter.getFont(editable.toString());
        }
    }

    @OnClick({R.id.random})
    public void setRandom() {
        // With the default threshold 5 and the counter starting at 1, taps 1–4 raise it to 5, so
        // tap 5 shows the ad and the reset to 0 plus the increment make it 1 again; the ad then
        // appears on every fifth tap.
        if (counterRandom >= open_interticial_random) {
            mInterstitialAd.show();
            counterRandom = 0;
        }
        // Picks a uniformly random index in [0, size); setText fires afterTextChanged, which
        // renders the new name.
        editText.setText(nameRamdon.getName(new Random().nextInt(nameRamdon.size())));
        counterRandom++;
    }


    /**
     * Each spinner stores its choice in the presenter and re-renders with null so the current text
     * is kept; the first child is cast to TextView to restyle the shown selection.
     */
    public void seleSpiner1() {
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ((TextView) adapterView.getChildAt(0)).setTextColor(Color.WHITE);
                one = adapterView.getItemAtPosition(i).toString();
                presenter.setCharacterOne(one);
                presenter.getFont(null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    public void seleSpiner2() {
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ((TextView) adapterView.getChildAt(0)).setTextColor(Color.WHITE);
                ((TextView) adapterView.getChildAt(0)).setTextSize(12);
                midle = adapterView.getItemAtPosition(i).toString();
                presenter.setCharacterTwoFour(midle);
                presenter.getFont(null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    public void seleSpiner3() {
        spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ((TextView) adapterView.getChildAt(0)).setTextColor(Color.WHITE);
                ((TextView) adapterView.getChildAt(0)).setTextSize(12);
                end = adapterView.getItemAtPosition(i).toString();
                presenter.setCharacterFive(end);
                presenter.getFont(null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    private void HideKeyboard(View v) {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    public void onAccept() {
    }

    public void onCancel() {
    }

    void showDialogRateApp(){
        new DialogRateApp()
                .show(getSupportFragmentManager(), "title");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.privacy: {
                new DialogModal().show(getSupportFragmentManager(), "modal");
                return true;
            }
            case R.id.rate_app: {
                startActivity(createIntent());
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Targets the Play Store app package when it is installed; otherwise any app that handles the
     * URI may open it.
     */
    public Intent createIntent() {
        String appName = getPackageName();
        Intent myIntent = new Intent(Intent.ACTION_VIEW, CreateUri.getGoogle(appName));
        if (CreateUri.isPackageExists(this, "com.android.vending")) {
            myIntent.setPackage("com.android.vending");
        }

        return myIntent;
    }

    @Override
    public void closeModal() {
        if (close_show) {
            // Shares copyText with openCopy, so copying and closing both advance the same count;
            // the reset compares against a fresh read of the remote value rather than the cached
            // open_interticial_two.
            if (copyText == open_interticial_one || copyText == open_interticial_two) {
                mInterstitialAd.show();
                if (copyText == Integer.parseInt(remoteConfig.getString("open_ad_counter_copy_two"))) {
                    copyText = 0;
                }
            }
            copyText++;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-fetches remote config each time the activity comes back, so threshold changes apply
        // without a relaunch.
        fetchConfig();
    }


    public void fetchConfig() {

        // Values are applied only on success; a failed fetch leaves the previous thresholds in
        // place, and each value is parsed as an integer from its remote string.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                if (task.isSuccessful()) {
                    open_interticial_random = Integer.parseInt(remoteConfig.getString("open_ad_random"));
                    open_interticial_one = Integer.parseInt(remoteConfig.getString("open_ad_counter_copy"));
                    open_interticial_two = Integer.parseInt(remoteConfig.getString("open_ad_counter_copy_two"));
                    open_show = remoteConfig.getBoolean("copy_show");
                    close_show = remoteConfig.getBoolean("close_show");
                }
            }
        });
    }

 void setupRecyclerNickName (){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false);
        content_nickName.setLayoutManager(layoutManager);
        adapter = new AdapterNickName();
        adapter.setOnclickListenerName(this);
        // The adapter is created once and reused; setFont only swaps its data.
        content_nickName.setHasFixedSize(true);
        content_nickName.setAdapter(adapter);
     }

    @Override
    public void setFont(List<Object> fonts) {
        // Receives both the variant list and the saved-nick list, which share this one adapter.
        adapter.setData(fonts);
    }

    @Override
    public void actContador(int c) {
        // The label text set here is later parsed by onClick, so it must stay a plain integer.
        lbl_guardar.setEnabled(true);
        cont_nicks.setText(""+c);
    }

    @Override
    public void onClickListeinerCopy(View view, int position) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Puts the item on the clipboard and reads it back for the dialog; saving it afterwards
        // triggers actContador with the new count.
        clipboard.setText(adapter.getItem(position));
        openCopy(clipboard.getText().toString());
        presenter.saveNickName(adapter.getItem(position));
    }

    /**
     * With the default thresholds 1 and 5, the interstitial shows on copies 1, 5, 6, 10, 11 and so
     * on, because the reset at 5 makes the next copy hit threshold 1 again.
     */
    public void openCopy(String nick) {
        HideKeyboard(editText);
        if (open_show) {
            // Shows the ad when the shared counter reaches either threshold, if copy_show is on.
            if (copyText == open_interticial_one || copyText == open_interticial_two) {
                mInterstitialAd.show();
                if (copyText == open_interticial_two) {
                    copyText = 0;
                }
            }
            copyText++;
        }
        DialogCopy dialogCopy = new DialogCopy();
        Bundle bundle = new Bundle();
        bundle.putString("text", nick);
        dialogCopy.setArguments(bundle);
        dialogCopy.show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public void onClick(View v) {
        if (lbl_guardar == v){
            // Switches to the saved list only when the displayed count is above 0; the random
            // button is hidden while that list is shown.
            if (Integer.parseInt(cont_nicks.getText().toString())>0){
                getListsaveNicName();
                r.setVisibility(View.GONE);
                atras.setVisibility(View.VISIBLE);
            }else{
                Toast.makeText(ActivityFonts.this, getResources().getString(R.string.not_copy), Toast.LENGTH_LONG).show();
            }
        }else if(atras == v){
            // Passes the raw field text, so an empty field yields entries made only of
            // decorations, unlike afterTextChanged, which substitutes NickName.
            presenter.getFont(editText.getText().toString());
            atras.setVisibility(View.GONE);
            r.setVisibility(View.VISIBLE);
        }
    }

    private void getListsaveNicName() {
        presenter.getListsaveNickname();
    }
}
