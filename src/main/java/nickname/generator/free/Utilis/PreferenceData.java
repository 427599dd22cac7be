/*
 * Singleton over one private SharedPreferences file that holds a copy flag, a rate-prompt flag and
 * the set of saved nicknames. The first get call must pass a real Context; later calls, including
 * get(null), return the same instance and ignore their argument.
 */
package nickname.generator.free.Utilis;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class PreferenceData {
    public final String PREFS_NAME = "DATA_USER_NICKS";
    public final String SHOW_RATE = "SHOW_RATE";
    public final String LIST_NICKS = "LIST_NICKS";
    private final SharedPreferences mPrefs;

    private static PreferenceData INSTANCE = null;


    private PreferenceData(Context context){
        // Uses the application context.
        mPrefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static PreferenceData get(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new PreferenceData(context);
        }
        return INSTANCE;
    }

    public void setCopy(boolean b){
        SharedPreferences.Editor edit  = mPrefs.edit();
        edit.putBoolean("copy", b);
        edit.apply();
    }

    public boolean getCopy(){
        return mPrefs.getBoolean("copy", false);
    }

    public void setRate(boolean b){
        SharedPreferences.Editor edit = mPrefs.edit();
        edit.putBoolean(SHOW_RATE, b);
        edit.apply();
    }

    public boolean getRate(){
        // Defaults to true, so the rate dialog keeps being offered until setRate(false) is stored.
        return mPrefs.getBoolean(SHOW_RATE, true);
    }

    /**
     * Copies the stored set into a new HashSet, because SharedPreferences does not allow changing
     * the set it returns; adding a nick already present leaves the set unchanged.
     */
    public void saveNick(String nickname){
        SharedPreferences.Editor edit = mPrefs.edit();
        Set<String> nicks = new HashSet<>();
        if (listNick() != null){
            nicks.addAll(listNick());
            nicks.add(nickname);
        } else {
            nicks.add(nickname);
        }
        edit.putStringSet(LIST_NICKS, nicks).apply();
        edit.commit();
    }

    public Set<String> listNick(){
        // Returns null until the first nick is saved, which is why every caller checks for null.
        return mPrefs.getStringSet(LIST_NICKS, null);
    }
}
