// Stand-in for Firebase Auth (com.google.firebase.auth), which no registry here serves: in-memory accounts.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    static final String EMAIL_IN_USE = "The email address is already in use by another account.";
    static final String ALREADY_LINKED = "User has already been linked to the given provider.";
    static final String NO_USER = "There is no user record corresponding to this identifier. The user may have been deleted.";
    static final String WRONG_PASSWORD = "The password is invalid or the user does not have a password.";

    private static final AuthResult RESULT = new AuthResult() {
    };

    /** All state of this service: the accounts and the signed-in user. Set to null to reset. */
    private static FirebaseAuth instance;

    private final Map<String, FirebaseUser> usersByEmail = new HashMap<String, FirebaseUser>();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** The signed-in user's uid, or null when nobody is signed in. */
    public synchronized String getUid() {
        return currentUser == null ? null : currentUser.getUid();
    }

    public synchronized Task<AuthResult> signInAnonymously() {
        currentUser = new FirebaseUser(this, UUID.randomUUID().toString().replace("-", ""));
        return Tasks.forResult(RESULT);
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        FirebaseUser user = usersByEmail.get(key(email));
        if (user == null) {
            // Fails with a plain Exception that carries the service's message, where Firebase Auth
            // fails with a FirebaseAuthException subclass. Every task here is already complete
            // when returned.
            return Tasks.forException(new Exception(NO_USER));
        }
        if (password == null || !password.equals(user.password())) {
            return Tasks.forException(new Exception(WRONG_PASSWORD));
        }
        currentUser = user;
        return Tasks.forResult(RESULT);
    }

    /**
     * No email is sent; this only checks that the account exists.
     */
    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        if (usersByEmail.get(key(email)) == null) {
            return Tasks.forException(new Exception(NO_USER));
        }
        return Tasks.forResult(null);
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    synchronized Task<AuthResult> link(FirebaseUser user, AuthCredential credential) {
        if (user.getEmail() != null) {
            return Tasks.forException(new Exception(ALREADY_LINKED));
        }
        String key = key(credential.email);
        FirebaseUser owner = usersByEmail.get(key);
        if (owner != null && owner != user) {
            return Tasks.forException(new Exception(EMAIL_IN_USE));
        }
        user.setEmailAccount(credential.email, credential.password);
        usersByEmail.put(key, user);
        return Tasks.forResult(RESULT);
    }

    private static String key(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }
}
