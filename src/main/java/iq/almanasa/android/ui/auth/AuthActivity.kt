package iq.almanasa.android.ui.auth

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import auth.AppAuth
import auth.BaseActivity
import auth.Prefs
import auth.StateManager
import auth.Storage
import authsession.AuthSession
import connection.Connector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import screen.ScreenSetup

class AuthActivity : BaseActivity() {

    private var stateManager: StateManager? = null
    private var authProcess: AuthSession? = null
    private var connector: Connector? = null
    private var storage: Storage? = null
    private var appAuth: AppAuth? = null
    var prefs: Prefs? = null

    /**
     * Registered as a field so it exists before the activity starts, as the result API requires.
     */
    private val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleLogin(result.data!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stateManager = StateManager()
        appAuth = AppAuth(applicationContext)
        ScreenSetup.configure(this)
        connector = Connector(applicationContext)
        storage = Storage(applicationContext)
        // Needs stateManager from the line above; otherwise the safe call leaves authProcess null.
        authProcess = stateManager?.createProcess()
        // Runs the auth flow on the IO dispatcher, off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            launchAuthFlow()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the connection and the auth client created in onCreate.
        connector?.disconnect()
        appAuth?.client?.dispose()
    }

    companion object {
        const val REQUEST_LOGIN: Int = 0
    }
}
