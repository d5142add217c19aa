/*
 * Runs the login screen, offering Google, Facebook and user-ID/password sign-in and turning each
 * into an app login through LoginViewModel. A Google or Facebook result is first exchanged for a
 * Firebase credential; signInWithProvider then fetches a fresh Firebase ID token and passes both
 * tokens to thirdLogin. A password login arrives as a fragment result from AccountLoginDialog.
 * observeViewModel chains the outcome: a login response with a stored user token triggers a
 * profile fetch, and a loaded profile navigates home. setBottomBarVisible(true) marks a login in
 * progress, and the failure branches turn it back off.
 */
package com.privoto.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.privoto.R
import com.privoto.databinding.FragmentLoginBinding
import com.privoto.ui.base.BaseFragment
import com.privoto.ui.dialog.AccountLoginDialog
import com.privoto.ui.dialog.TermOfServiceDialog
import app.prefs.AppPreferences
import app.common.UiHelper
import app.common.ViewUtils
import app.nav.tab.TabNavDirections
import util.log.Logger

class LoginFragment : BaseFragment<FragmentLoginBinding>() {

    private val viewModel: LoginViewModel by viewModels()

    /**
     * These four fields are set only in onCreate; the Firebase, Facebook and Google-client ones
     * are set only when an activity is attached at that point, and later methods use them without
     * checking.
     */
    private lateinit var firebaseAuth: FirebaseAuth
    private lateinit var facebookCallbackManager: CallbackManager
    private lateinit var googleSignInClient: GoogleSignInClient
    private lateinit var googleLauncher: ActivityResultLauncher<Intent>

    override fun getLayout(): Int = R.layout.fragment_login

    /**
     * Forwarding the result lets the Facebook CallbackManager deliver the outcome of
     * logInWithReadPermissions to the callback registered in onCreate; without this, none of
     * onSuccess, onCancel or onError would fire.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The Activity Result API requires the launcher to be registered before the fragment is
        // started, which is why this happens in onCreate rather than when the Google button is
        // clicked.
        googleLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val data = result.data
                // Only RESULT_OK is handled; a cancelled or failed picker result just hides the bottom bar.
                if (result.resultCode == Activity.RESULT_OK) {
                    handleGoogleSignInResult(
                        data,
                    )
                } else {
                    setBottomBarVisible(false)
                }
            }

        // Requesting an ID token for the app's client id is what makes account.idToken available
        // later for the Firebase Google credential.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.google_client_id))
                .requestEmail()
                .build()
        activity?.let {
            googleSignInClient = GoogleSignIn.getClient(it, gso)
            firebaseAuth = FirebaseAuth.getInstance()
            facebookCallbackManager = CallbackManager.Factory.create()
            LoginManager.getInstance().registerCallback(
                facebookCallbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(loginResult: LoginResult) {
                        signInWithFacebook(loginResult.accessToken)
                    }

                    override fun onCancel() {
                        setBottomBarVisible(false)
                        showShortToast(R.string.activity_login_cancelled_by_user)
                    }

                    override fun onError(error: FacebookException) {
                        Logger.e(error)
                        setBottomBarVisible(false)
                        showShortToast(error.message)
                    }
                },
            )
        }
    }

    override fun onPause() {
        super.onPause()
        dataBinding.svgaAnimView.stopAnimation()
    }

    override fun onResume() {
        super.onResume()
        dataBinding.svgaAnimView.startAnimation()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // When a loading state is showing, back only clears it; otherwise the activity finishes
        // after a 300 ms delay. The false or true result is handed back to the handler.
        mainActivity?.setBackPressHandler {
            // While loading, back only hides the loading state
            if (mainActivity?.isLoading == true) {
                mainActivity?.showLoading(false)
                return@setBackPressHandler false
            }
            dataBinding.root.postDelayed({
                activity?.finish()
            }, 300)
            return@setBackPressHandler true
        }
        observeViewModel()
        // The key matches the tag used in loginAccount, and both use parentFragmentManager. The
        // result bundle must contain "userId" and "password", because a missing key throws at the
        // !! operator.
        parentFragmentManager.setFragmentResultListener("account_login", viewLifecycleOwner) { _, result ->
            setBottomBarVisible(true)
            viewModel.accountLogin(result.getString("userId")!!, result.getString("password")!!)
        }
        playLoginAnimation()
        dataBinding.setClickProxy(ClickProxy())
        // The terms dialog appears on every view creation until the stored agreement flag is true.
        if (!isTermsAgreed()) {
            showTermsOfService()
        }
    }

    private fun playLoginAnimation() {
        UiHelper.playSvg(dataBinding.svgaAnimView, "login.svga", clearOnFinish = false)
    }

    private fun showTermsOfService() {
        val dialog = TermOfServiceDialog()
        // When no activity is attached, the dialog is simply not shown.
        activity?.supportFragmentManager?.let { fragmentManager ->
            dialog.setCustomDismissListener {
                // No custom dismiss logic needed
            }
            dialog.show(fragmentManager, "TermOfServiceDialogFragment")
        }
    }

    private fun isTermsAgreed(): Boolean = AppPreferences.obtainInstance().getBoolean("agreed_to_terms_of_service")

    /**
     * getResult throws ApiException when sign-in failed. A successful account without an ID token
     * also ends the attempt, because Firebase needs that token.
     */
    private fun handleGoogleSignInResult(data: Intent?) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        try {
            val account = task.getResult(ApiException::class.java)
            account.idToken?.let {
                firebaseAuthWithGoogle(it)
            } ?: setBottomBarVisible(false)
        } catch (e: ApiException) {
            e.printStackTrace()
            setBottomBarVisible(false)
        }
    }

    private fun firebaseAuthWithGoogle(idToken: String) {
        activity?.let {
            val credential = GoogleAuthProvider.getCredential(idToken, null)
            // Passing the activity scopes the completion listener to that activity's lifecycle,
            // unlike the Facebook path, which registers an unscoped listener.
            firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(it) { task ->
                    if (task.isSuccessful) {
                        // The Google ID token itself is forwarded as the provider token, alongside
                        // the Firebase token fetched in signInWithProvider.
                        signInWithProvider(idToken, "google")
                    } else {
                        showShortToast("Authentication Failed.")
                        setBottomBarVisible(false)
                    }
                }
        }
    }

    private fun observeViewModel() {
        // A response alone is not enough: the user token stored in preferences must also be
        // non-empty before the profile is fetched. The next observer then completes the chain.
        viewModel.loginResult.observe(viewLifecycleOwner) { loginResponse ->
            val userToken = AppPreferences.obtainInstance().getUserToken()
            if (loginResponse != null && userToken.isNotEmpty()) {
                sharedViewModel.fetchUserProfile()
            } else {
                setBottomBarVisible(false)
                showShortToast(R.string.err_failed)
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            setBottomBarVisible(false)
            if (it.isNullOrEmpty().not()) {
                showShortToast(it)
            }
        }

        // This observer is the end of a successful login, navigating home only when both the
        // profile and the stored token are present.
        sharedViewModel.userLiveData.observe(viewLifecycleOwner) {
            val userToken = AppPreferences.obtainInstance().getUserToken()
            setBottomBarVisible(false)

            if (it != null && userToken.isNotEmpty()) {
                sharedViewModel.navigateToHome()
            } else {
                showShortToast(R.string.err_failed)
            }
        }

        // When an alert event fires, the login is abandoned and the tab action is requested
        // through navigateIfAt with the login destination id.
        sharedViewModel.alertEvent.observe(viewLifecycleOwner) { isAlert ->
            if (isAlert) {
                setBottomBarVisible(false)
                navigateIfAt(R.id.loginFragment, TabNavDirections.toTabAction())
            }
        }
    }

    private fun signInWithFacebook(accessToken: AccessToken) {
        setBottomBarVisible(true)

        val credential = FacebookAuthProvider.getCredential(accessToken.token)
        firebaseAuth.signInWithCredential(credential)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    signInWithProvider(accessToken.token, "facebook")
                } else {
                    task.exception?.let {
                        showShortToast(it.message)
                    }
                    setBottomBarVisible(false)
                }
            }
    }

    /**
     * getIdToken(true) forces a refresh, so the backend receives a current Firebase token. A null
     * token is sent as an empty string. accessToken is the Google ID token or the Facebook access
     * token, depending on platform.
     */
    private fun signInWithProvider(
        accessToken: String,
        platform: String,
    ) {
        val user = firebaseAuth.currentUser
        if (user == null) {
            showShortToast(R.string.err_failed)
            setBottomBarVisible(false)
        } else {
            user.getIdToken(true).addOnCompleteListener { tokenResultTask ->
                if (tokenResultTask.isSuccessful) {
                    viewModel.thirdLogin(platform, user, tokenResultTask.result?.token ?: "", accessToken)
                } else {
                    setBottomBarVisible(false)
                    showShortToast(R.string.err_failed)
                }
            }
        }
    }

    /**
     * These handlers are bound to the layout through setClickProxy in onViewCreated.
     */
    inner class ClickProxy {
        fun loginWithGoogle() {
            setBottomBarVisible(true)
            googleLauncher.launch(googleSignInClient.signInIntent)
        }

        /**
         * Passing the fragment routes the Facebook result back through this fragment's
         * onActivityResult. No in-progress state is set until onSuccess reaches
         * signInWithFacebook.
         */
        fun loginWithFacebook() {
            LoginManager.getInstance().logInWithReadPermissions(
                this@LoginFragment,
                listOf("email", "public_profile"),
            )
        }

        fun openTermsOfService() {
            ViewUtils.openUrl(requireContext(), "https://app.example/terms-of-service")
        }

        fun openPrivacyPolicy() {
            ViewUtils.openUrl(requireContext(), "https://app.example/privacy-policy")
        }

        fun loginAccount() {
            AccountLoginDialog().show(parentFragmentManager, "account_login")
        }

        /**
         * Finishes immediately, unlike the delayed finish used by the back-press handler.
         */
        fun closePage() {
            activity?.finish()
        }
    }
}
