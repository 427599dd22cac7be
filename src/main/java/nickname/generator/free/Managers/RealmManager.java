/*
 * Keeps one Realm database, diamond.realm at schema version 1 with MigrationsRealm, open in a
 * static field and offers static reads and writes on it. get(Context) must run first: it
 * initializes Realm and opens the instance, and every static method uses that realm, which Realm
 * binds to the thread that opened it. Writes go through executeTransaction and act on the first
 * User row, treated as the signed-in user. Server date and quiz progress objects are stored
 * alongside, and logout() clears only the users.
 */
package nickname.generator.free.Managers;

import android.content.Context;
import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import nickname.generator.free.Models.ReferenceQuestionQuiz;
import nickname.generator.free.Models.TodaySever;
import nickname.generator.free.Models.User;

public class RealmManager {
    private static final String TAG = "RealmManager";

    public static Realm realm;
    private static RealmManager INSTANCE;


    /**
     * Returns null until get(Context) has run.
     */
    public static RealmManager get() {
        return INSTANCE;
    }

    public static RealmManager get(Context context) {
        if (INSTANCE == null)
            INSTANCE = new RealmManager(context);
        return INSTANCE;
    }


    private RealmManager(Context context) {
        Realm.init(context);
        // Get a Realm instance for this thread
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
                .name("diamond.realm")
                .schemaVersion(1)
                .migration(new MigrationsRealm())
                .build();
        realm = Realm.getInstance(realmConfiguration);
    }


    public static void save(final User user) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realmTransaction) {
                // copyToRealmOrUpdate needs a primary key on User; an existing row with the same
                // key is overwritten.
                realmTransaction.copyToRealmOrUpdate(user);
            }
        });
    }


    public static User getUserAuth() {
        // Returns the first User or null; the object stays managed, so it reflects later writes
        // and is valid only on this thread.
        realm.beginTransaction();
        User userObject = realm.where(User.class).findFirst();
        realm.commitTransaction();
        return userObject;
    }


    public static void updateNick(String nick) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                User user = realm.where(User.class).findFirst();
                if (user != null) {
                    // A null nick leaves the stored name unchanged.
                    if (nick != null) {
                        user.setNameUser(nick);
                    }
                }
            }
        });
    }

    public RealmResults<User> listenerPoint() {
        return realm.where(User.class)
                .equalTo("uid", FirebaseAuth.getInstance().getCurrentUser().getUid())
                .findAll();
    }


    public static void updateUserProfile(String nick, String  idFreeFire) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                User user = realm.where(User.class).findFirst();
                if (user != null) {
                    user.setNameUser(nick);
                    user.setIdUserGame(idFreeFire);
                    // The 20-point bonus is granted once: both fields must be non-empty and the
                    // profile not yet flagged complete, so 50 points become 70 and later calls add
                    // nothing.
                    if (!user.getNameUser().isEmpty() && !user.getIdUserGame().isEmpty()) {
                        if (!user.getisProfileComplete()) {
                            user.setisProfileComplete(true);
                            int pointsInitialUser = user.getPoints();
                            pointsInitialUser = pointsInitialUser + 20;
                            user.setPoints(pointsInitialUser);
                        }
                    }
                }

            }
        });

    }


    public static void updatePointsUser(int points, boolean discount) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                User user = realm.where(User.class).findFirst();
                if (user != null) {
                    int pointsInitialUser = user.getPoints();
                    if (discount) {
                        // Subtraction is clamped at zero: 30 points minus 50 gives 0, not -20.
                        int discountPoints = pointsInitialUser - points;
                        if (discountPoints < 0) {
                            user.setPoints(0);
                        } else {
                            user.setPoints(discountPoints);
                        }
                    } else {
                        pointsInitialUser = pointsInitialUser + points;
                        user.setPoints(pointsInitialUser);
                    }
                } else {
                    Log.e(TAG, "execute: es null el usuario");
                }
            }
        });
    }

    public static void updatePointsQuiz(int points) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                User user = realm.where(User.class).findFirst();
                if (user != null) {
                    // Replaces the quiz score instead of adding to it, unlike updatePointsUser.
                    user.setPointsQuestions(points);
                }
            }
        });
    }


    public static void setDateToday(final TodaySever dateServer) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // insertOrUpdate replaces a row with the same primary key; getDateToday looks only
                // at key "1".
                realm.insertOrUpdate(dateServer);
            }
        });
    }


    public static String getDateToday() {
        String date = null;
        realm.beginTransaction();
        TodaySever todayServer = realm.where(TodaySever.class).equalTo("key", "1").findFirst();
        if (todayServer != null) {
            // Stays null when no row with key "1" exists yet.
            date = todayServer.getDateFormat();
        }
        realm.commitTransaction();
        return date;
    }

    public static void updateReferenceQuiz(final ReferenceQuestionQuiz referenceQuestionQuiz) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insertOrUpdate(referenceQuestionQuiz);
                User user = realm.where(User.class).findFirst();
                if (user != null) {
                    // Mirrors the quiz id and question position onto the user, with the position
                    // stored as text.
                    user.setOldQuiz(referenceQuestionQuiz.getId_quiz());
                    user.setQuestionOldQuiz(String.valueOf(referenceQuestionQuiz.getPosition()));
                }

            }
        });
    }

    public static ReferenceQuestionQuiz getReferenceQuiz(String idQuiz) {
        realm.beginTransaction();
        ReferenceQuestionQuiz referenceQuestionQuiz = realm.where(ReferenceQuestionQuiz.class).equalTo("id_quiz", idQuiz).findFirst();
        realm.commitTransaction();
        return referenceQuestionQuiz;
    }


    public static void logout() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Deletes only User objects; TodaySever and ReferenceQuestionQuiz rows stay.
                realm.where(User.class).findAll().deleteAllFromRealm();
            }
        });
    }


}
