/*
 * Settings logout callback that launches the end-session intent if the model returns one, resets
 * local auth state, then shows the logout snackbar and hides the sheet.
 */
package iq.almanasa.android.ui.settings

import android.app.Activity
import androidx.compose.material.ModalBottomSheetState
import iq.almanasa.android.ui.auth.AuthStateManager
import iq.almanasa.android.ui.auth.AuthenticatedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.openid.appauth.AuthState

class SettingsLogoutAction(
    private val model: AuthenticatedViewModel,
    private val activity: Activity,
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState
) : Function0<Unit> {
    override fun invoke() {
         val endSessionRequest = model.startLogout()
        // A null request skips the end-session activity, but the local reset below still runs.
        if (endSessionRequest!=null){
            activity.startActivityForResult(endSessionRequest, 100)

        }


        // reset the auth state, keeping only the client registration
        val authStateManager = AuthStateManager.getInstance(activity)
        val authState = authStateManager.current
        val clearedState = AuthState()
        // A state with no registration response leaves the new state fully empty.
        authState.lastRegistrationResponse?.let { clearedState.update(it) }
        authStateManager.replace(clearedState)
        // Snackbar first, then the suspending hide, in order within one coroutine.
        scope.launch {
            model.snackbarLogoutState()


            state.hide()
        }

    }

}
