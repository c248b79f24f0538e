/*
 * Runs an OpenID Connect sign-in through AppAuth. onCreate builds the helpers, then an IO
 * coroutine fetches the server metadata, builds a code-flow request with scope "openid" and
 * launches the authorization intent on the main thread. The result comes back through
 * loginLauncher to handleLogin, which exchanges the code for tokens. On success the tokens are
 * saved and processed, and the stored preference is set to true before the activity closes. Any
 * failure is logged and finishes the activity.
 */
package iq.almanasa.android.ui.auth

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.ResponseTypeValues
import timber.log.Timber

@AndroidEntryPoint
class AuthActivity : Hilt_AuthActivity() {

    private var stateManager: ApplicationStateManager? = null
    private var authProcess: AuthProcess? = null
    private var storage: PersistentTokenStorage? = null
    private var appAuth: AppAuthHandler? = null
    @Inject
    lateinit var dataStorePreferenceStorage: DataStorePreferenceStorage

    /**
     * This launcher is registered during construction, because the Activity Result API requires
     * registration before the activity starts. The returned intent goes to handleLogin.
     */
    private val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleLogin(result.data!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stateManager = ApplicationStateManager.getInstance(this)
        appAuth = AppAuthHandler(applicationContext)
        storage = PersistentTokenStorage(applicationContext)
        // AuthProcess is only built when a state manager exists; otherwise processTokens is later
        // skipped.
        authProcess = stateManager?.let { AuthProcess(it, appAuth!!) }
        lifecycleScope.launch(Dispatchers.IO) {
            launchAuthFlow()
        }
    }

    private suspend fun launchAuthFlow() {
        val metadata = try {
            appAuth!!.fetchMetadata()
        } catch (e: ApplicationException) {
            Timber.e(e, "error")
            // The flow runs on Dispatchers.IO, so it switches to the main thread before finishing.
            withContext(Dispatchers.Main) { finish() }
            return
        }
        stateManager?.metadata = metadata
        val request = AuthorizationRequest.Builder(
            metadata,
            AppAuthHandler.CLIENT_ID,
            ResponseTypeValues.CODE,
            Uri.parse(AppAuthHandler.REDIRECT_URI)
        ).setScope("openid").build()
        withContext(Dispatchers.Main) {
            // Launching the intent goes through the main thread for the same reason; its result
            // arrives later in the launcher callback.
            loginLauncher.launch(appAuth!!.client.getAuthorizationRequestIntent(request))
        }
    }

    private fun handleLogin(data: Intent) {
        val response = AuthorizationResponse.fromIntent(data)
        if (response == null) {
            Timber.e(AuthorizationException.fromIntent(data), "error")
            finish()
            return
        }
        // The code exchange runs asynchronously. Its callback receives either tokens or an
        // exception, and if appAuth or its client is null nothing runs.
        appAuth?.client?.performTokenRequest(response.createTokenExchangeRequest()) { tokens, ex ->
            if (tokens == null) {
                Timber.e(ex, "error")
                finish()
                return@performTokenRequest
            }
            // Tokens are stored before AuthProcess handles them, so processing reads the new
            // tokens.
            stateManager?.saveTokens(tokens)
            authProcess?.processTokens()
            // The activity finishes only after the signed-in flag has been written, so the flag is
            // saved before the activity closes.
            lifecycleScope.launch {
                dataStorePreferenceStorage.save(true)
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the auth client created in onCreate.
        appAuth?.client?.dispose()
    }

    companion object {
        const val REQUEST_LOGIN: Int = 0
    }
}
