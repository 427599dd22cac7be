// Stand-in for Firebase Auth (com.google.firebase.auth), which no registry here serves: an in-memory account.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public class FirebaseUser {
    private final FirebaseAuth auth;
    private final String uid;
    private String email;
    private String password;

    FirebaseUser(FirebaseAuth auth, String uid) {
        this.auth = auth;
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    /** Null for an anonymous user. */
    public String getEmail() {
        return email;
    }

    /** Turns this user into an email account that keeps its uid. */
    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        return auth.link(this, credential);
    }

    String password() {
        return password;
    }

    void setEmailAccount(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
