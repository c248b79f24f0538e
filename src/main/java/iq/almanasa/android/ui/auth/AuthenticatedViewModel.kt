package iq.almanasa.android.ui.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AuthenticatedViewModel @Inject constructor(
    aStateManager: ApplicationStateManager,
    appauth: AppAuthHandler,
    private val authProcess: AuthProcess
) : ViewModel() {
    /**
     * Starts false, so observers see unauthenticated until it is set true.
     */
    val authenticated = MutableLiveData(false)

    init {
        MutableLiveData(false)
    }

    /** Signs the account out: the stored flag and this model's state go back to false. */
    suspend fun logout(storage: DataStorePreferenceStorage) {
        storage.save(false)
        authenticated.value = false
    }
}
