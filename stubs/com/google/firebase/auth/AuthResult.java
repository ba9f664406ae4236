// Stand-in for Firebase Auth's AuthResult (com.google.firebase:firebase-auth): a completed sign-in.
package com.google.firebase.auth;

public interface AuthResult {
}
