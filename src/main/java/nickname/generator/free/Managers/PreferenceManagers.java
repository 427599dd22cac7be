/*
 * Stores small user settings and lists in one private SharedPreferences file, DATA_USER_NICKS,
 * behind a singleton built from the application context. Each setter opens an editor, writes one
 * key and applies it. Each getter reads with a fixed default, so a missing key yields true for
 * rate and first-open, false for copy and finish, 1 for the dialog counter and 0 for per-nick
 * counters. Quiz question lists are stored as Gson JSON under the quiz id.
 */
package nickname.generator.free.Managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import nickname.generator.free.Models.Quiz;

public class PreferenceManagers {
    private static final String TAG = "PreferenceManagers";
    private final SharedPreferences mPrefs;
    private static PreferenceManagers INSTANCE;
    public final String PREFS_NAME = "DATA_USER_NICKS";
    public final String SHOW_RATE = "SHOW_RATE";
    public final String LIST_NICKS = "LIST_NICKS";
    public final String COUNTER_DIALOG = "COUNTER_DIALOG";
    public final String NICK_DEFAULT = "NICK_DEFAULT";
    public final String OPEN_FIRST_APP = "OPEN_FIRST_APP";
    public final String FINISHQUESTION = "FINISHQUESTION";

    public static final String UPDATE_TEST = "UPDATE_TEST_X";


    public static PreferenceManagers get(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new PreferenceManagers(context);
        }
        return INSTANCE;
    }

    private PreferenceManagers(Context context) {
        Context appContext = context.getApplicationContext();
        mPrefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

    }


    public void setCopy(boolean save) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean("copy", save);
        editor.apply();

    }

    public boolean getCopy() {
        return mPrefs.getBoolean("copy", false);
    }


    public void setRate(boolean show) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean(SHOW_RATE, show);
        editor.apply();

    }

    public boolean getRate() {
        return mPrefs.getBoolean(SHOW_RATE, true);
    }


    public void saveNick(String nick) {
        SharedPreferences.Editor editor = mPrefs.edit();
        // Builds a new set instead of editing the one getStringSet returns, which
        // SharedPreferences does not allow changing; duplicates collapse, so saving an existing
        // nick leaves the set unchanged.
        Set<String> listNicks = new HashSet<>();
        if (listNick() != null) {
            listNicks.addAll(listNick());
            listNicks.add(nick);
        } else {
            listNicks.add(nick);
        }

        editor.putStringSet(LIST_NICKS, listNicks);
        editor.apply();
        // commit() after apply() writes the same edits again, this time synchronously on the
        // calling thread.
        editor.commit();
    }


    public Set<String> listNick() {
        // Null until the first saveNick call.
        return mPrefs.getStringSet(LIST_NICKS, null);
    }





    public void saveCounterAnnouncements(String nick) {
        // The nick itself is the key, so each nick has its own count: the first call reads the
        // default 0 and stores 1, and the next stores 2.
        int counterAnnouncements = getCounterAnnouncements(nick);
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putInt(nick, counterAnnouncements + 1);
        editor.apply();
        editor.commit();

    }

    //Get nick for preference
    public String NickPreference() {
        return mPrefs.getString(NICK_DEFAULT, "");
    }


    public boolean opeFirstApp() {
        return mPrefs.getBoolean(OPEN_FIRST_APP, true);
    }

    public void saveValueOpenFirstApp(boolean openFisrtApp) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean(OPEN_FIRST_APP, openFisrtApp);
        editor.apply();
    }

    public int showDialogRate() {
        return mPrefs.getInt(COUNTER_DIALOG, 1);
    }

    /**
     * Starts from the default 1, so the first call stores 2.
     */
    public void setCounterDialog() {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putInt(COUNTER_DIALOG, showDialogRate() + 1);
        editor.apply();
    }

    public void saveQuestions(List questionLanguage, String idQuiz) {
        SharedPreferences.Editor editor = mPrefs.edit();
        Gson gsonSpeanish = new Gson();
        // Serializes any list with Gson; getArrayListQuestions reads it back as ArrayList<Quiz>,
        // so it expects Quiz elements.
        String listQuest = gsonSpeanish.toJson(questionLanguage);
        editor.putString(idQuiz, listQuest);
        editor.apply();
    }

    public List getArrayListQuestions(String idQuiz) {
        Gson gson = new Gson();
        String listQuest = mPrefs.getString(idQuiz, null);
        Type type = new TypeToken<ArrayList<Quiz>>() {
        }.getType();
        // Returns null when nothing was saved for idQuiz, since Gson maps a null string to null.
        return gson.fromJson(listQuest, type);

    }


    /**
     * typeQuestion is used as the raw key; getValue reads it back with "" as the default.
     */
    public void saveValue(String typeQuestion, String value) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString(typeQuestion, value);
        editor.apply();

    }

    public void saveFinishQuestion(boolean showPreferenceFinish) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean(FINISHQUESTION, showPreferenceFinish);
        editor.apply();

    }

    public Boolean getFinishQuestion() {
        return mPrefs.getBoolean(FINISHQUESTION, false);
    }


    public String getValue(String typeQuestion) {
        return mPrefs.getString(typeQuestion, "");
    }






    public int getCounterAnnouncements(String nick) {
        return mPrefs.getInt(nick, 0);
    }

}
