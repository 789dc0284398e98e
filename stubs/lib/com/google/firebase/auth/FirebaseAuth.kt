// Stand-in for firebase-auth (not served): a plain local sign-in service. Sending a code for a
// phone number makes a 6-digit code and logs it; signing in with that code succeeds, any other
// code fails. Provider sign-in (OAuthProvider) is not available and fails.
package com.google.firebase.auth

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.random.Random

open class AuthCredential

class PhoneAuthCredential internal constructor(val verificationId: String, val smsCode: String) : AuthCredential()

class OAuthCredential internal constructor(val idToken: String?) : AuthCredential()

class UserInfo internal constructor(val uid: String, val email: String?, val displayName: String?, val phoneNumber: String?)

class GetTokenResult internal constructor(val token: String?)

class FirebaseUser internal constructor(val uid: String, val phoneNumber: String?) {
    val providerData: List<UserInfo> get() = listOf(UserInfo(uid, null, null, phoneNumber))

    /**
     * Gives a fixed "local-" token at once and ignores forceRefresh. Firebase gives a signed ID
     * token.
     */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> = Tasks.forResult(GetTokenResult("local-$uid"))
}

class AuthResult internal constructor(val user: FirebaseUser?, val credential: AuthCredential?)

class FirebaseAuth private constructor() {
    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    var currentUser: FirebaseUser? = null
        private set

    private val listeners = mutableListOf<AuthStateListener>()

    /** Calls the listener at once with this instance, as a newly added listener is, and again on each sign-in. */
    fun addAuthStateListener(listener: AuthStateListener) {
        listeners += listener
        listener.onAuthStateChanged(this)
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        listeners -= listener
    }

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        if (credential !is PhoneAuthCredential) return Tasks.forException(FirebaseException("Unsupported credential"))
        // Entries are never removed, so a sent code stays valid for the whole process. In Firebase
        // a verification session expires.
        val sent = PhoneAuthProvider.sentCodes[credential.verificationId]
            ?: return Tasks.forException(FirebaseException("Unknown verification id"))
        if (sent.second != credential.smsCode) return Tasks.forException(FirebaseException("Invalid verification code"))
        val user = FirebaseUser(UUID.nameUUIDFromBytes(sent.first.toByteArray()).toString(), sent.first)
        currentUser = user
        listeners.toList().forEach { it.onAuthStateChanged(this) }
        return Tasks.forResult(AuthResult(user, credential))
    }

    fun startActivityForSignInWithProvider(activity: Activity, provider: OAuthProvider): Task<AuthResult> =
        Tasks.forException(FirebaseException("Sign-in with ${provider.providerId} is not available"))

    fun signOut() {
        // Listeners are not called here. Firebase calls each AuthStateListener on sign-out too.
        currentUser = null
    }

    companion object {
        private val shared by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance() = shared
    }
}

class OAuthProvider private constructor(val providerId: String, val scopes: List<String>) {
    class Builder internal constructor(private val providerId: String) {
        var scopes: List<String> = emptyList()
        fun build() = OAuthProvider(providerId, scopes)
    }

    companion object {
        @JvmStatic
        fun newBuilder(providerId: String) = Builder(providerId)
    }
}

class PhoneAuthOptions private constructor(
    val auth: FirebaseAuth,
    val phoneNumber: String,
    val timeoutMillis: Long,
    val activity: Activity?,
    val callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks,
) {
    class Builder internal constructor(private val auth: FirebaseAuth) {
        private var phoneNumber = ""
        private var timeoutMillis = 60_000L
        private var activity: Activity? = null
        private var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null

        fun setPhoneNumber(phoneNumber: String) = apply { this.phoneNumber = phoneNumber }
        fun setTimeout(timeout: Long, unit: TimeUnit) = apply { timeoutMillis = unit.toMillis(timeout) }
        fun setActivity(activity: Activity) = apply { this.activity = activity }
        fun setCallbacks(callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks) = apply { this.callbacks = callbacks }
        fun build() = PhoneAuthOptions(auth, phoneNumber, timeoutMillis, activity, requireNotNull(callbacks) { "callbacks" })
    }

    companion object {
        @JvmStatic
        fun newBuilder(auth: FirebaseAuth) = Builder(auth)
    }
}

object PhoneAuthProvider {
    private const val TAG = "PhoneAuthProvider"

    /** verification id -> (phone number, code) of every code sent in this process. */
    internal val sentCodes = java.util.concurrent.ConcurrentHashMap<String, Pair<String, String>>()

    class ForceResendingToken internal constructor()

    abstract class OnVerificationStateChangedCallbacks {
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)
        abstract fun onVerificationFailed(e: FirebaseException)
        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}
        open fun onCodeAutoRetrievalTimeOut(verificationId: String) {}
    }

    /** Makes a code for the number, logs it and reports it sent; the timeout is reported later. */
    @JvmStatic
    fun verifyPhoneNumber(options: PhoneAuthOptions) {
        val main = Handler(Looper.getMainLooper())
        // Only a blank number is refused. Firebase also fails malformed numbers.
        if (options.phoneNumber.isBlank()) {
            main.post { options.callbacks.onVerificationFailed(FirebaseException("Invalid phone number")) }
            return
        }
        val verificationId = UUID.randomUUID().toString()
        val code = "%06d".format(Random.nextInt(1_000_000))
        sentCodes[verificationId] = options.phoneNumber to code
        Log.i(TAG, "Verification code for ${options.phoneNumber}: $code")
        // onVerificationCompleted is never called, so the code must always be entered. Firebase
        // can complete on its own through instant verification or SMS auto-retrieval.
        main.post { options.callbacks.onCodeSent(verificationId, ForceResendingToken()) }
        main.postDelayed({ options.callbacks.onCodeAutoRetrievalTimeOut(verificationId) }, options.timeoutMillis)
    }

    @JvmStatic
    fun getCredential(verificationId: String, smsCode: String) = PhoneAuthCredential(verificationId, smsCode)
}
