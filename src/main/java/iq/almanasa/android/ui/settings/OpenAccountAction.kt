/*
 * Opens the account page in a custom tab after hiding the bottom sheet, and both steps run in one
 * coroutine so the tab opens only once the suspending hide has returned.
 */
package iq.almanasa.android.ui.settings

import android.app.Activity
import androidx.compose.material.ModalBottomSheetState
import iq.almanasa.android.utils.constants.baseUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OpenAccountAction(private val scope: CoroutineScope,private val state: ModalBottomSheetState,private val activity: Activity):Function0<Unit> {
    override fun invoke() {
        scope.launch {
            state.hide()
            openCustomTabs(
                activity,
                baseUrl("https://sso.streaming.example/auth/realms/app/account/")
            )
        }
    }

}
