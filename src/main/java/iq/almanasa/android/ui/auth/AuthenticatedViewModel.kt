package iq.almanasa.android.ui.auth

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AuthenticatedViewModel @Inject constructor(
    private val aStateManager: ApplicationStateManager,
    appauth: AppAuthHandler,
    private val authProcess: AuthProcess
) : ViewModel() {
    /**
     * Starts false, so observers see unauthenticated until it is set true.
     */
    val authenticated = MutableLiveData(false)

    /** True from a logout until the signed-out start has shown its message (PreLoginPage). */
    val snackbarLogoutState = MutableLiveData(false)

    init {
        MutableLiveData(false)
    }

    /** AppAuth's request to the server's end-session endpoint for the signed-in user, or null. */
    fun startLogout(): Intent? = authProcess.startLogout()

    fun snackbarLogoutState() {
        snackbarLogoutState.value = true
    }

    fun snackbarLogoutClearState() {
        snackbarLogoutState.value = false
    }

    /**
     * Signs the account out here: the tokens are cleared, the stored flag and this model's state go
     * back to false, and the signed-out start is told to show the logout message.
     */
    suspend fun logout(storage: DataStorePreferenceStorage) {
        aStateManager.clearTokens()
        storage.save(false)
        authenticated.value = false
        snackbarLogoutState()
    }
}
