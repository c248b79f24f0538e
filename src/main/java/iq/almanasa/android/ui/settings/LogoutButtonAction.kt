/*
 * Logout callback that starts logout on the view model at once, then in the scope saves false to
 * storage and shows the logout snackbar.
 */
package iq.almanasa.android.ui.settings

import iq.almanasa.android.ui.auth.AuthenticatedViewModel
import iq.almanasa.android.ui.auth.DataStorePreferenceStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LogoutButtonAction(private val model: AuthenticatedViewModel, private val scope: CoroutineScope,private val storage: DataStorePreferenceStorage) : Function0<Unit> {
    override fun invoke() {
        model.startLogout()
        scope.launch {
            // The save runs before the snackbar call because both share one coroutine.
            storage.save(false)
            model.snackbarLogoutState()

        }
    }

}
