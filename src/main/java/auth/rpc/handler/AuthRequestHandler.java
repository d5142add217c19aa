/*
 * Receives typed authentication requests through overridden stub methods, checks their required
 * values with Preconditions, and forwards each one to a single AuthApiClient. The caller's
 * AuthCallback is wrapped in a CallbackAdapter that shares the static logger. Three methods
 * (signInWithPassword, fetchSignInMethods, signInWithEmailLink) also coordinate through the
 * SessionStore, keyed by a string taken from the request. Each of them either replays an existing
 * session, removes it and starts over, or begins a new one whose completion is routed back through
 * a StoreCompletionCallback. Before such a session begins, an app hash from the store is attached
 * only when shouldAppendAppHash allows it.
 */
package auth.rpc.handler;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.firebase_auth_api.zzlm;
import com.google.android.gms.internal.firebase_auth_api.zzlo;
import com.google.android.gms.internal.firebase_auth_api.zzlq;
import com.google.android.gms.internal.firebase_auth_api.zzls;
import com.google.android.gms.internal.firebase_auth_api.zzlu;
import com.google.android.gms.internal.firebase_auth_api.zzlw;
import com.google.android.gms.internal.firebase_auth_api.zzly;
import com.google.android.gms.internal.firebase_auth_api.zzma;
import com.google.android.gms.internal.firebase_auth_api.zzmc;
import com.google.android.gms.internal.firebase_auth_api.zzme;
import com.google.android.gms.internal.firebase_auth_api.zzmg;
import com.google.android.gms.internal.firebase_auth_api.zzmi;
import com.google.android.gms.internal.firebase_auth_api.zzmk;
import com.google.android.gms.internal.firebase_auth_api.zzmm;
import com.google.android.gms.internal.firebase_auth_api.zzmo;
import com.google.android.gms.internal.firebase_auth_api.zzmq;
import com.google.android.gms.internal.firebase_auth_api.zzms;
import com.google.android.gms.internal.firebase_auth_api.zzmu;
import com.google.android.gms.internal.firebase_auth_api.zzmw;
import com.google.android.gms.internal.firebase_auth_api.zzmy;
import com.google.android.gms.internal.firebase_auth_api.zzna;
import com.google.android.gms.internal.firebase_auth_api.zznc;
import com.google.android.gms.internal.firebase_auth_api.zzne;
import com.google.android.gms.internal.firebase_auth_api.zzng;
import com.google.android.gms.internal.firebase_auth_api.zzni;
import com.google.android.gms.internal.firebase_auth_api.zznk;
import com.google.android.gms.internal.firebase_auth_api.zznm;
import com.google.android.gms.internal.firebase_auth_api.zzno;
import com.google.android.gms.internal.firebase_auth_api.zznq;
import com.google.android.gms.internal.firebase_auth_api.zzns;
import com.google.android.gms.internal.firebase_auth_api.zznu;
import com.google.android.gms.internal.firebase_auth_api.zznw;
import com.google.android.gms.internal.firebase_auth_api.zzxd;
import com.google.firebase.auth.PhoneAuthCredential;
import app.auth.client.core.common.logging.DebugLogger;
import app.auth.client.core.common.util.Preconditions;

public final class AuthRequestHandler extends AbstractAuthStub {
   
   /**
    * Static, so every handler instance and every CallbackAdapter it creates log through this one
    * logger, with the "FirebaseAuth" tag and the fallback prefix.
    */
   public static final DebugLogger logger = new DebugLogger("FirebaseAuth",
            new String[]{"FirebaseAuthFallback:"});

   /**
    * Built once in the constructor from the API key and the shared config manager, so every
    * request method below goes through the same client configuration.
    */
   public final AuthApiClient client;
    /**
     * Holds per-key session state across calls. The three session-aware methods read, remove and
     * begin entries here, and the same instance is handed to StoreCompletionCallback so
     * completions land back in it.
     */
    public final SessionStore sessionStore;

    /**
     * Both fields are assigned only here, so a handler exists only if the context is non-null and
     * the API key is non-empty.
     */
    public AuthRequestHandler(Context context, String apiKey) {
        Preconditions.checkNotNull(context);
        // Fetched before the apiKey check, so the shared config manager instance is obtained even
        // when the key is then rejected.
        AuthConfigManager configManager = AuthConfigManager.getInstance();
        Preconditions.checkNotEmpty(apiKey);
        AuthRequestConfig config = new AuthRequestConfig(context, apiKey, configManager, null, null, null);
        this.client = new AuthApiClient(config);
        this.sessionStore = new SessionStore(context);
    }

    /**
     * Both conditions must hold. For example, expiresIn=60000 with isAppHashRequired=true returns
     * true, while expiresIn=0, a negative value, or isAppHashRequired=false logs the warning and
     * returns false. The warning is therefore also written when no hash was required at all.
     */
    public static boolean shouldAppendAppHash(long expiresIn, boolean isAppHashRequired) {
        if (expiresIn > 0L && isAppHashRequired) {
            return true;
        }
        logger.warn("App hash will not be appended to the request.");
        return false;
    }

    /**
     * Only the first value is required to be non-empty. The other two reach the client unchecked.
     */
    @Override
    public final void sendVerificationCode(@NonNull zzms request, AuthCallback callback) throws RemoteException {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.ⶅⶎ());
        Preconditions.checkNotNull(callback);
        client.sendVerificationCode(request.ⶅⶎ(), request.ⵠⶎ(), request.ⷍⷼ(), new CallbackAdapter(callback, logger));
    }

    @Override
    public final void getRecaptchaConfig(zzmy request, AuthCallback callback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(callback);
        client.getRecaptchaConfig(request.zza(), new CallbackAdapter(callback, logger));
    }

    @Override
    public final void getAccountInfo(zznq request, AuthCallback callback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.zza());
        Preconditions.checkNotNull(callback);
        client.getAccountInfo(request.zza(), new CallbackAdapter(callback, logger));
    }

    /**
     * The callback is checked first here, then the request. The payload must be a zzxd, and the
     * cast below throws ClassCastException for any other non-null type.
     */
    @Override
    public final void signInWithPassword(zzmu request, AuthCallback callback) throws RemoteException {
        Preconditions.checkNotNull(callback);
        Preconditions.checkNotNull(request);
        zzxd signInRequest = (zzxd) Preconditions.checkNotNull(request.ⵠⶎ());
        String sessionKey = signInRequest.ⷍⷼ();
        // One adapter serves both branches, so the caller is answered through the same wrapper
        // whether a stored session is replayed or a new request is sent.
        CallbackAdapter callbackAdapter = new CallbackAdapter(callback, logger);
        // A pending session for the same key is reused unless a refresh is forced.
        if (sessionStore.hasSession(sessionKey)) {
            // When this test is false, the existing session is replayed and nothing goes to the
            // client. Otherwise the entry is removed first, so beginSession below does not meet a
            // leftover session for the same key.
            if (!signInRequest.ⶊⷼ()) {
                sessionStore.returnCachedSession(callbackAdapter, sessionKey);
                return;
            }
            sessionStore.removeSession(sessionKey);
        }
        long expiresIn = signInRequest.ⵠⶎ();
        boolean appHashRequired = signInRequest.ⶼⷼ();
        // expiresIn and appHashRequired are read once and reused, so the hash decision and the
        // session's stored values always agree.
        if (shouldAppendAppHash(expiresIn, appHashRequired)) {
            // Mutates the incoming signInRequest in place before it is sent, so the client
            // receives the attached hash.
            signInRequest.ⶩⷼ(new AppHashWrapper(sessionStore.getAppHash()));
        }
        // The session is registered before the client call, so it already exists when
        // StoreCompletionCallback later completes it for this key.
        sessionStore.beginSession(sessionKey, callbackAdapter, expiresIn, appHashRequired);
        // Completion goes through the store for this key rather than straight to the adapter,
        // which lets the store settle the session it began above.
        client.signInWithPassword(signInRequest, new StoreCompletionCallback(sessionStore, callbackAdapter, sessionKey));
    }

    /**
     * Only the first value must be non-empty. The second passes through unchecked.
     */
    @Override
    public final void resetPassword(@NonNull zzmq request, AuthCallback callback) throws RemoteException {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.ⶅⶎ());
        Preconditions.checkNotNull(callback);
        client.resetPassword(request.ⶅⶎ(), request.ⵠⶎ(), new CallbackAdapter(callback, logger));
    }

    /**
     * Follows the same session flow as signInWithPassword. Here the outgoing request is a
     * PhoneCredentialRequest assembled from five request values, and the incoming request object
     * is left unchanged.
     */
    @Override
    public final void fetchSignInMethods(zznk request, AuthCallback callback) throws RemoteException {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(callback);
        String sessionKey = request.ⶩⷼ();
        CallbackAdapter callbackAdapter = new CallbackAdapter(callback, logger);
        // A pending session for the same key is reused unless a refresh is forced.
        if (sessionStore.hasSession(sessionKey)) {
            if (!request.ⷋⶨ()) {
                sessionStore.returnCachedSession(callbackAdapter, sessionKey);
                return;
            }
            sessionStore.removeSession(sessionKey);
        }
        long expiresIn = request.ⵠⶎ();
        boolean appHashRequired = request.ⶄⶨ();
        // The session-key accessor is read again as the second argument, so the built request
        // carries the same value the session is stored under.
        PhoneCredentialRequest phoneRequest = PhoneCredentialRequest.create(
            request.ⶅⶎ(),
            request.ⶩⷼ(),
            request.ⷍⷼ(),
            request.ⶊⷼ(),
            request.ⶼⷼ()
        );
        if (shouldAppendAppHash(expiresIn, appHashRequired)) {
            // Sets the hash on the built request rather than on the incoming one.
            phoneRequest.setAppHash(new AppHashWrapper(sessionStore.getAppHash()));
        }
        sessionStore.beginSession(sessionKey, callbackAdapter, expiresIn, appHashRequired);
        client.signInWithPhoneCredential(phoneRequest, new StoreCompletionCallback(sessionStore, callbackAdapter, sessionKey));
    }

    /**
     * Both string values must be non-empty, and they are forwarded in the same order they were
     * checked.
     */
    @Override
    public final void signInWithCustomToken(zzlq request, AuthCallback callback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.zza());
        Preconditions.checkNotEmpty(request.ⵠⶎ());
        Preconditions.checkNotNull(callback);
        client.signInWithCustomToken(request.zza(), request.ⵠⶎ(), new CallbackAdapter(callback, logger));
    }

    /**
     * Values are checked and forwarded in the order ⵠⶎ() then zza(), which is the reverse of the
     * custom-token method above.
     */
    @Override
    public final void updatePassword(zzns request, AuthCallback callback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.ⵠⶎ());
        Preconditions.checkNotEmpty(request.zza());
        Preconditions.checkNotNull(callback);
        client.updatePassword(request.ⵠⶎ(), request.zza(), new CallbackAdapter(callback, logger));
    }

    /**
     * Same session flow as above. The key comes from the nested object returned by ⶅⶎ(), which is
     * dereferenced without a null check, so a null there throws NullPointerException.
     */
    @Override
    public final void signInWithEmailLink(zznm request, AuthCallback callback) throws RemoteException {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(callback);
        String sessionKey = request.ⶅⶎ().ⶩⷼ();
        CallbackAdapter callbackAdapter = new CallbackAdapter(callback, logger);
        // A pending session for the same key is reused unless a refresh is forced.
        if (sessionStore.hasSession(sessionKey)) {
            if (!request.ⷋⶨ()) {
                sessionStore.returnCachedSession(callbackAdapter, sessionKey);
                return;
            }
            sessionStore.removeSession(sessionKey);
        }
        long expiresIn = request.ⵠⶎ();
        boolean appHashRequired = request.ⶄⶨ();
        // The nested object supplies two arguments, and its ⶩⷼ() value is passed third, matching
        // the session key used above.
        EmailLinkRequest emailLinkRequest = EmailLinkRequest.create(
            request.ⶩⷼ(),
            request.ⶅⶎ().ⶊⷼ(),
            request.ⶅⶎ().ⶩⷼ(),
            request.ⷍⷼ(),
            request.ⶊⷼ(),
            request.ⶼⷼ()
        );
        if (shouldAppendAppHash(expiresIn, appHashRequired)) {
            emailLinkRequest.setAppHash(new AppHashWrapper(sessionStore.getAppHash()));
        }
        sessionStore.beginSession(sessionKey, callbackAdapter, expiresIn, appHashRequired);
        client.signInWithEmailLink(emailLinkRequest, new StoreCompletionCallback(sessionStore, callbackAdapter, sessionKey));
    }

    /**
     * Only zza() must be non-empty. The second value reaches the client unchecked and may be null.
     */
    @Override
    public final void deleteAccount(zzls request, AuthCallback callback) throws RemoteException {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.zza());
        Preconditions.checkNotNull(callback);
        client.deleteAccount(request.zza(), request.ⵠⶎ(), new CallbackAdapter(callback, logger));
    }

    @Override
    public final void linkEmail(zzmk request, AuthCallback callback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.ⶅⶎ());
        Preconditions.checkNotNull(request.ⵠⶎ());
        Preconditions.checkNotNull(callback);
        client.linkEmail(request.ⶅⶎ(), request.ⵠⶎ(), new CallbackAdapter(callback, logger));
    }

    /**
     * The three request values are packed into a RecaptchaTokenRequest in the order ⵠⶎ(), ⶅⶎ(),
     * ⷍⷼ().
     */
    @Override
    public final void getPasskeyOptions(zznw request, AuthCallback callback) {
        Preconditions.checkNotNull(request);
        RecaptchaTokenRequest recaptchaRequest = RecaptchaTokenRequest.create(request.ⵠⶎ(), request.ⶅⶎ(), request.ⷍⷼ());
        client.getPasskeyOptions(recaptchaRequest, new CallbackAdapter(callback, logger));
    }

    /**
     * The payload must be a non-null PhoneAuthCredential. It is converted by
     * PhoneCredentialConverter before forwarding, and the client's first argument is always null
     * here.
     */
    @Override
    public final void verifyPhoneNumber(zzni request, AuthCallback callback) throws RemoteException {
        Preconditions.checkNotNull(callback);
        Preconditions.checkNotNull(request);
        PhoneAuthCredential credential = (PhoneAuthCredential) Preconditions.checkNotNull(request.ⵠⶎ());
        client.verifyPhoneNumber(null, PhoneCredentialConverter.convert(credential), new CallbackAdapter(callback, logger));
    }

    /**
     * The string must be non-empty, while the second value only needs to be non-null.
     */
    @Override
    public final void linkEmailCredential(zznu request, AuthCallback callback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.ⶅⶎ());
        Preconditions.checkNotNull(request.ⵠⶎ());
        Preconditions.checkNotNull(callback);
        client.linkEmailCredential(request.ⶅⶎ(), request.ⵠⶎ(), new CallbackAdapter(callback, logger));
    }

    /**
     * The first two strings must be non-empty, and the third is forwarded unchecked.
     */
    @Override
    public final void updateEmailAddress(zzlu request, AuthCallback callback) throws RemoteException {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.zza());
        Preconditions.checkNotEmpty(request.ⵠⶎ());
        Preconditions.checkNotNull(callback);
        client.updateEmail(request.zza(), request.ⵠⶎ(), request.ⶅⶎ(), new CallbackAdapter(callback, logger));
    }

    /**
     * Only ⵠⶎ() is validated. The zza() value goes into the CredentialPair as is, so it may be
     * null or empty.
     */
    @Override
    public final void reauthenticate(zznc request, AuthCallback callback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.ⵠⶎ());
        Preconditions.checkNotNull(callback);
        CredentialPair credentialPair = new CredentialPair(request.ⵠⶎ(), request.zza());
        client.reauthenticate(credentialPair, new CallbackAdapter(callback, logger));
    }

    /**
     * Two strings are required non-empty. The third value and the leading null are passed without
     * checks.
     */
    @Override
    public final void linkPhoneCredential(zzne request, AuthCallback callback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.zza());
        Preconditions.checkNotEmpty(request.ⵠⶎ());
        Preconditions.checkNotNull(callback);
        client.linkPhone(null, request.zza(), request.ⵠⶎ(), request.ⶅⶎ(), new CallbackAdapter(callback, logger));
    }

    @Override
    public final void unlinkProvider(zzmo request, AuthCallback callback) throws RemoteException {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.zza());
        Preconditions.checkNotNull(callback);
        client.unlinkProvider(request.zza(), new CallbackAdapter(callback, logger));
    }

    /**
     * All three strings are required non-empty and are forwarded in the same order they were
     * checked.
     */
    @Override
    public final void setPassword(zzmi request, AuthCallback callback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.ⵠⶎ());
        Preconditions.checkNotEmpty(request.ⶅⶎ());
        Preconditions.checkNotEmpty(request.zza());
        Preconditions.checkNotNull(callback);
        client.setPassword(request.ⵠⶎ(), request.ⶅⶎ(), request.zza(), new CallbackAdapter(callback, logger));
    }

    /**
     * Only non-null is required, so an empty value still reaches the client.
     */
    @Override
    public final void fetchProvidersForEmail(zzng request, AuthCallback callback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(request.ⵠⶎ());
        Preconditions.checkNotNull(callback);
        client.fetchSignInMethods(request.ⵠⶎ(), new CallbackAdapter(callback, logger));
    }

    /**
     * No value inside the request is checked. If ⵠⶎ() returns null, the nested calls throw
     * NullPointerException before the factory runs.
     */
    @Override
    public final void signInWithGoogle(zzmc request, AuthCallback callback) throws RemoteException {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(callback);
        client.signInWithGoogle(null, OAuthCredentialFactory.create(request.ⶅⶎ(), request.ⵠⶎ().ⷞⶨ(), request.ⵠⶎ().ⷍⷼ()), new CallbackAdapter(callback, logger));
    }

    /**
     * zza() must be non-empty, and the second value is forwarded unchecked.
     */
    @Override
    public final void signInAnonymously(zzlm request, AuthCallback callback) throws RemoteException {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.zza());
        Preconditions.checkNotNull(callback);
        client.signInAnonymously(request.zza(), request.ⵠⶎ(), new CallbackAdapter(callback, logger));
    }

    @Override
    public final void sendEmailVerification(zzly request, AuthCallback callback) throws RemoteException {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.zza());
        Preconditions.checkNotNull(callback);
        client.sendEmailVerification(request.zza(), new CallbackAdapter(callback, logger));
    }

    @Override
    public final void signInWithFacebook(zzna request, AuthCallback callback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(request.ⵠⶎ());
        Preconditions.checkNotNull(callback);
        client.signInWithFacebook(null, request.ⵠⶎ(), new CallbackAdapter(callback, logger));
    }

    /**
     * The zza() value is forwarded without any check, so null or empty values reach the client.
     */
    @Override
    public final void getPhoneVerification(zzmw request, AuthCallback callback) throws RemoteException {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(callback);
        client.checkPasswordResetCode(request.zza(), new CallbackAdapter(callback, logger));
    }

    /**
     * Only zza() is validated, and ⵠⶎ() passes through unchanged.
     */
    @Override
    public final void processRequest(zzmg request, AuthCallback callback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.zza());
        client.submitRequest(request.zza(), request.ⵠⶎ(), new CallbackAdapter(callback, logger));
    }

    /**
     * Two strings are required non-empty, and the third is forwarded unchecked.
     */
    @Override
    public final void signInWithEmail(zzlw request, AuthCallback callback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.zza());
        Preconditions.checkNotEmpty(request.ⵠⶎ());
        Preconditions.checkNotNull(callback);
        client.signInWithEmail(request.zza(), request.ⵠⶎ(), request.ⶅⶎ(), new CallbackAdapter(callback, logger));
    }

    /**
     * Neither request value is validated here, and both go to the client as given.
     */
    @Override
    public final void checkEmailExists(zzno request, AuthCallback callback) throws RemoteException {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(callback);
        client.checkEmailExists(request.zza(), request.ⵠⶎ(), new CallbackAdapter(callback, logger));
    }

    /**
     * The callback is checked before the request field here. The order only decides which failure
     * is reported first.
     */
    @Override
    public final void changeEmailAddress(zzme request, AuthCallback callback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(callback);
        Preconditions.checkNotEmpty(request.zza());
        client.changeEmail(request.zza(), new CallbackAdapter(callback, logger));
    }

    @Override
    public final void createAccountWithPassword(zzlo request, AuthCallback callback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.zza());
        Preconditions.checkNotEmpty(request.ⵠⶎ());
        Preconditions.checkNotNull(callback);
        client.createAccountWithPassword(request.zza(), request.ⵠⶎ(), new CallbackAdapter(callback, logger));
    }

    /**
     * The credential is checked and cast before the token string, so a wrong payload type fails
     * before the empty-string check.
     */
    @Override
    public final void linkPhoneNumber(zzmm request, AuthCallback callback) throws RemoteException {
        Preconditions.checkNotNull(callback);
        Preconditions.checkNotNull(request);
        PhoneAuthCredential credential = (PhoneAuthCredential) Preconditions.checkNotNull(request.ⵠⶎ());
        String idToken = request.ⶅⶎ();
        Preconditions.checkNotEmpty(idToken);
        client.linkPhoneNumber(null, idToken, PhoneCredentialConverter.convert(credential), new CallbackAdapter(callback, logger));
    }

    /**
     * No value inside the request is checked. ⶅⶎ() is read twice, once inside the factory and
     * again as a separate client argument, so both receive the same value.
     */
    @Override
    public final void signInWithOAuth(zzma request, AuthCallback callback) throws RemoteException {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(callback);
        client.signInWithOAuth(null, SignInRequestFactory.create(request.ⶅⶎ(), request.ⵠⶎ().ⷞⶨ(), request.ⵠⶎ().ⷍⷼ(), request.ⷍⷼ()), request.ⶅⶎ(), new CallbackAdapter(callback, logger));
    }

}
