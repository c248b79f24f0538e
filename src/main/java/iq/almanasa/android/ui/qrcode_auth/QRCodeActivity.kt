/*
 * Reads a user code from the launching intent, builds a device-verification address carrying it in
 * upper case, and shows that address in VerificationCodeScreen, whose close callback finishes the
 * activity.
 */
package iq.almanasa.android.ui.qrcode_auth

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import iq.almanasa.android.utils.constants.baseUrl

@AndroidEntryPoint
class QRCodeActivity : Hilt_QRCodeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing bundle or extra gives an empty code, which is not eight characters long and so
        // ends the address with an empty user_code.
        val userCode = intent.extras?.getString("user_code") ?: ""

        // Eight-character codes are shown as XXXX-XXXX
        val verificationUri = if (userCode.length == 8) {
            baseUrl("https://sso.tvservice.example/auth/realms/tvrealm/device?user_code=${userCode.uppercase().substring(0,4)}-${userCode.uppercase().substring(4,8)}")
        } else {
            baseUrl("https://sso.tvservice.example/auth/realms/tvrealm/device?user_code=${userCode.uppercase()}")
        }

        setContent {
            VerificationCodeScreen(verificationUri, closeQRCodeActivity = {
                    finish()
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        finish()
    }

}
