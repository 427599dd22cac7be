/*
 * Gives the app one configured Cloud Firestore handle and builds the collection and document
 * references it reads and writes. getDatabase() creates the single instance, whose constructor
 * sets an unlimited local cache on the shared static db and records the signed-in uid. The static
 * helpers chain off db. Some of them call getDatabase() or bd() first when db is null, but
 * collectionUsers() and collectionLanguage() read db directly, so one of those must have run
 * earlier.
 */
package nickname.generator.free.Managers;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;

import nickname.generator.free.Models.User;

public class FirestoreManager {
    private final static String TAG = "FirestoreManager";
    private static FirebaseFirestore db;
    private static String userId = "";


    private static FirestoreManager INTANCE;

    /**
     * The first call runs the constructor, which is the only place the cache settings are applied;
     * later calls return the same object.
     */
    public static FirestoreManager getDatabase() {
        if (INTANCE == null) {
            INTANCE = new FirestoreManager();
        }
        return INTANCE;
    }


    private FirestoreManager() {
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                .setCacheSizeBytes(FirebaseFirestoreSettings.CACHE_SIZE_UNLIMITED)
                .build();
        db = FirebaseFirestore.getInstance();
        // Firestore accepts settings only before the instance is used for reads or writes, so this
        // must run before any such call.
        db.setFirestoreSettings(settings);
        userId = FirebaseAuth.getInstance().getUid();
    }

    /**
     * Fills db without applying the cache settings when getDatabase() has not run yet.
     */
    public static FirebaseFirestore bd() {
        if (db == null) {
            db = FirebaseFirestore.getInstance();
        }
        return db;
    }


    /**
     * A null id gives null instead of a reference, so callers must check the result.
     */
    public static DocumentReference getUserForId(String id_author) {
        if (id_author != null) {
            return FirestoreManager.collectionUsers().document(id_author);
        }
        return null;
    }


    public static CollectionReference collectionUsers() {
        return db.collection("users");
    }

    public static CollectionReference collectionLanguage() {
        return db.collection("language");
    }

    public static CollectionReference collectionDraws() {
        if (db == null) {
            FirestoreManager.getDatabase();
        }
        return db.collection("Draw");
    }

    public static DocumentReference getDateDraw() {
        if (db == null) {
            FirestoreManager.getDatabase();
        }
        return FirestoreManager.collectionDraws().document("ywFxiIMCqYZgbaVMih7b");
    }


    public static DocumentReference documentUserAuth() {
        if (db == null) {
            FirestoreManager.getDatabase();
        }
        // Uses the live auth user rather than the stored userId; it requires a signed-in user,
        // since getCurrentUser() returns null otherwise.
        return FirestoreManager.collectionUsers().document(FirebaseAuth.getInstance().getCurrentUser().getUid());
    }

    public static DocumentReference documentsLanguage(String idLanguage) {
        return FirestoreManager.collectionLanguage().document(idLanguage);
    }

    public static DocumentReference quizForLanguage(String IdLanguage, String idQuiz) {
        return FirestoreManager.documentsLanguage(IdLanguage).collection("quiz").document(idQuiz);
    }

    public static CollectionReference collectionRequests() {
        return FirestoreManager.bd().collection("requestsUsers");
    }

    public static String idRequest() {
        // document() with no path makes a reference with a new random id on the client and writes
        // nothing, so it only reserves an id.
        return collectionRequests().document().getId();
    }

    public static void updateUser(User user) {
        // set() replaces the whole document at the current user's uid with the fields of user.
        FirestoreManager.documentUserAuth().set(user);
    }


    public static DocumentReference getTest(String idTester) {
        return collectionTester().document(idTester);
    }

    public static CollectionReference collectionTester() {
        return FirestoreManager.bd().collection("Testers");
    }


}
