/*
 * Runs a Google sign-in and turns its result into a Firebase login, reporting the outcome through
 * GoogleLoginCallback. start opens the Google account picker with the hosting activity's
 * startActivityForResult. The activity must then pass the returned Intent to onResult, which
 * exchanges the account's ID token for a Firebase credential. Both steps read the server_client_id
 * string resource, and the FirebaseAuth instance taken in init is shared with isUserEmpty and
 * getCurrentUser. The companion exit signs out without needing an instance.
 */
package com.obrilia.android.login.utils

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.obrilia.android.R

class FireBaseUtils(val context: Activity, val callBack: GoogleLoginCallback) {
    private val auth: FirebaseAuth
    private lateinit var signInRequest: BeginSignInRequest

    private val TAG = "bbbbb"

    init {
        auth = FirebaseAuth.getInstance()
        signInClient()
    }

    //开始谷歌登录
    fun start(requestCode: Int) {
        // Requesting the ID token makes the returned account carry the idToken that onResult hands
        // to GoogleAuthProvider.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.resources.getString(R.string.server_client_id))
                .requestEmail()
                .build()
        val mGoogleSignInClient = GoogleSignIn.getClient(context,gso)
        val signInIntent = mGoogleSignInClient.signInIntent
        // The same requestCode comes back in the activity's onActivityResult, where it tells this
        // result apart so its data can be routed to onResult.
        context.startActivityForResult(signInIntent, requestCode)
    }

    //处理google登录回调
    fun onResult(data: Intent) {
        try {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            // Google Sign In was successful, authenticate with Firebase
            val account = task.getResult(ApiException::class.java)
            // A null account ends the flow without calling either callback.
            account?.let {
                val credential = GoogleAuthProvider.getCredential(account.idToken, null)
                auth.signInWithCredential(credential)
                    .addOnCompleteListener { authTask ->
                        if (authTask.isSuccessful) {
                            Log.d(TAG, "signInWithCredential:success")
                            val user = auth.currentUser
                            // If Firebase reports success but currentUser is still null, neither
                            // callback runs.
                            if (user != null) {
                                callBack.onSuccess(user)
                            }
                        } else {
                            callBack.onFail()
                            // If sign in fails, display a message to the user.
                            Log.w(TAG, "signInWithCredential:failure", authTask.exception)
                        }
                    }
            }

        } catch (e: ApiException) {
            // Google Sign In failed, update UI appropriately
            e.printStackTrace()
            //显示谷歌服务不可用、取消的回调
            callBack.onFail()
            Log.d(TAG, "error-->" + e.localizedMessage + "  \n  " + e.status.getStatusMessage())
        }
    }


    /**
     * SIGN IN
     */
    fun signInClient() {
        signInRequest = BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    // Your server's OAuth 2.0 Web client ID
                    .setServerClientId(context.resources.getString(R.string.server_client_id))
                    .setFilterByAuthorizedAccounts(true)
                    .build()
            )
            .build()
    }

    /**
     * 判断用户对象是空的？
     */
    fun isUserEmpty(): Boolean {
        return auth.currentUser == null
    }

    fun getCurrentUser(): FirebaseUser {
        // Throws NullPointerException when nobody is signed in, so callers check isUserEmpty
        // first.
        return auth.getCurrentUser()!!
    }

    interface GoogleLoginCallback {
        fun onSuccess(user: FirebaseUser)
        fun onFail()
    }

    companion object {

        fun exit() {
            // The check makes exit do nothing when no one is signed in; it uses the same
            // FirebaseAuth singleton that instances store in auth.
            if (FirebaseAuth.getInstance().currentUser != null) {
                FirebaseAuth.getInstance().signOut()
            }
        }
    }

}
