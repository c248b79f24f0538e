package iq.almanasa.android.ui.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import auth.AppAuth
import auth.AuthProcess
import auth.StateManager

class AuthenticatedViewModel(
    aStateManager: StateManager,
    appauth: AppAuth,
    private val authProcess: AuthProcess
) : ViewModel() {
    /**
     * Starts false, so observers see unauthenticated until it is set true.
     */
    val authenticated = MutableLiveData(false)

    init {
        MutableLiveData(false)
    }
}
