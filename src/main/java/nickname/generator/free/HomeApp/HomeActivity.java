/*
 * Hosts two pages, nicks and diamonds, in a ViewPager kept in step with a bottom navigation bar
 * that starts hidden. Index 0 maps to bottom_nicks and index 1 to bottom_diamonds in both
 * directions. On a first app open, one Back press is intercepted to show DialogWelcomeToDiamonds.
 * That dialog calls back through HelpFragments to move to the diamonds page and open its quiz.
 */
package nickname.generator.free.HomeApp;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.jakewharton.threetenabp.AndroidThreeTen;

import nickname.generator.free.DiamondsModule.View.DiamondsFragment;
import nickname.generator.free.HomeApp.Dialog.DialogWelcomeToDiamonds;
import nickname.generator.free.Managers.FirestoreManager;
import nickname.generator.free.Managers.PreferenceManagers;
import nickname.generator.free.Managers.RealmManager;
import nickname.generator.free.Nicks.View.NicksFragment;
import nickname.generator.free.R;
import nickname.generator.free.Utilis.AdapterForFrgaments;

public class HomeActivity extends AppCompatActivity implements HelpFragments {
    private static final String TAG = "HomeActivity";

    @BindView(R.id.view_pager_home)
    ViewPager viewPager;

    @BindView(R.id.bottom_navigation)
    BottomNavigationView bottomNavigationView;

    private DiamondsFragment diamondsFragment;

    /**
     * Starts true and is cleared in onCreate on a first open, so the first Back press shows the
     * welcome dialog instead of leaving.
     */
    boolean closeApp = true;

    private boolean openFirstApp = false;

    private boolean isShowModal = false;


    /**
     * Maps a swiped-to page index to its bottom bar item. Indexes other than 0 and 1 leave the bar
     * unchanged.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int i) {
            switch (i) {
                case 0:
                    bottomNavigationView.setSelectedItemId(R.id.bottom_nicks);
                    break;
                case 1:
                    bottomNavigationView.setSelectedItemId(R.id.bottom_diamonds);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    };

    /**
     * Maps bar items to page indexes with an animated scroll. Returning false for unknown ids
     * leaves that item unselected.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.bottom_nicks:
                    viewPager.setCurrentItem(0, true);
                    return true;
                case R.id.bottom_diamonds:
                    viewPager.setCurrentItem(1, true);
                    return true;
            }
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        initialSingletons();
        ButterKnife.bind(this);
        initView();
        bottomNavigationView.setVisibility(View.GONE);

        if (PreferenceManagers.get(this).opeFirstApp()) {
            closeApp = false;
        }
    }

    public void initView() {
        // With a limit of 1 and only two pages, both fragments stay alive once created.
        viewPager.setOffscreenPageLimit(1);

        // Need to loading fragments
        new Thread(new Runnable() {
            @Override
            public void run() {
                HomeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AdapterForFrgaments fragmentAdapter = new AdapterForFrgaments(getSupportFragmentManager());
                        fragmentAdapter.addFragment(new NicksFragment());
                        // The diamonds fragment is kept so openQuiz can forward to it. It stays
                        // null until this posted task runs.
                        diamondsFragment = new DiamondsFragment();
                        fragmentAdapter.addFragment(diamondsFragment);
                        viewPager.setCurrentItem(0, true);
                        viewPager.setAdapter(fragmentAdapter);
                    }
                });
            }
        }).start();

        viewPager.addOnPageChangeListener(pageChangeListener);
        bottomNavigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
    }

    void initialSingletons() {
        FirestoreManager.getDatabase();
        RealmManager.get(getApplicationContext());
        FirebaseAuth.getInstance();
        PreferenceManagers.get(getApplicationContext());
        AndroidThreeTen.init(this);
        MobileAds.initialize(getApplicationContext(), this.getResources().getString(R.string.admob_id));
    }

    void paintBadged() {
        // Puts a number badge on the diamonds item with white text. getOrCreateBadge returns the
        // same badge on its second call.
        BadgeDrawable drawable = bottomNavigationView.getOrCreateBadge(R.id.bottom_diamonds);
        int color = getResources().getColor(R.color.white);
        drawable.setBadgeTextColor(color);
        bottomNavigationView.getOrCreateBadge(R.id.bottom_diamonds).setNumber(999);
    }

    void openModal() {
        DialogFragment dialogFragment = new DialogWelcomeToDiamonds();
        // commitAllowingStateLoss lets the dialog be added even after the activity state is saved,
        // at the cost of losing it if that state is restored.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (transaction != null) {
            transaction.add(dialogFragment, "diamondsFragment");
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        // On a first open, the first press finds closeApp false and shows the welcome dialog, then
        // sets it true so the next press closes normally. Otherwise Back behaves as usual.
        if (PreferenceManagers.get(this).opeFirstApp()) {
            if (!closeApp) {
                openModal();
            } else {
                super.onBackPressed();
            }
            closeApp = true;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void openQuiz() {
        // First move to page diamond fragment
        moveToPageQuiz();
        // Guards the window before the posted adapter setup has created the fragment.
        if (diamondsFragment != null)
            diamondsFragment.openQuiz();
    }

    @Override
    public void closeAll() {
        // Calls the superclass directly, so the first-open check in onBackPressed is skipped.
        super.onBackPressed();
    }

    @Override
    public void moveToPageQuiz() {
        if (viewPager.getAdapter() != null) {
            viewPager.setCurrentItem(1, true);
        }
    }
}
