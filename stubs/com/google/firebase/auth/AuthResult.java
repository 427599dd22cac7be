// Stand-in for Firebase Auth (com.google.firebase.auth), which no registry here serves: the result of a sign-in or link.
package com.google.firebase.auth;

public interface AuthResult {
}
