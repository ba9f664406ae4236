// Stand-in for Firebase Auth's FirebaseAuth (com.google.firebase:firebase-auth), which needs
// Firebase's servers. It answers as the service would: a Google ID token from the stand-in
// Google Sign-In ("<email>|<server client id>") signs in the user of that email, whose uid is
// made from the email (the same email always gives the same uid). The signed-in user is kept in
// memory until signOut.
package com.google.firebase.auth;


import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /**
     * Held only in memory, so a restart signs the user out, whereas Firebase Auth keeps the user
     * on disk.
     */
    private volatile FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String idToken = credential.idToken;
        int bar = idToken == null ? -1 : idToken.indexOf('|');
        if (bar <= 0) {
            // Firebase Auth fails this with FirebaseAuthInvalidCredentialsException, not
            // IllegalArgumentException.
            return Tasks.forException(new IllegalArgumentException("The supplied auth credential is malformed"));
        }
        String email = idToken.substring(0, bar);
        currentUser = new FirebaseUser(uidOf(email), email);
        return Tasks.<AuthResult>forResult(new AuthResult() {
        });
    }

    public void signOut() {
        currentUser = null;
    }

    /**
     * 28 characters, like a Firebase uid.
     */
    private static String uidOf(String email) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(email.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.substring(0, 28);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
