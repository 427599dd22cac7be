// Stand-in for Firebase Auth (com.google.firebase.auth), which no registry here serves: builds email/password credentials.
package com.google.firebase.auth;

public class EmailAuthProvider {
    public static AuthCredential getCredential(String email, String password) {
        return new AuthCredential(email, password);
    }
}
