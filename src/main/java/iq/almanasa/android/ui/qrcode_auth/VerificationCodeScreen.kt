/*
 * Stacks a close button above a WebView that fills the rest of the screen.
 */
package iq.almanasa.android.ui.qrcode_auth

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import iq.almanasa.android.R

/**
 * Shows the sign-in server's device page for the TV's code, where the user approves the TV; the
 * close button hands back to the caller.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun VerificationCodeScreen(uri: String, closeQRCodeActivity: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        IconButton(onClick = closeQRCodeActivity) {
            Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.txt_tv_link))
        }
        // The factory runs once, when the view is first created, so uri is loaded only then. No
        // update block is given, so a later uri from recomposition is not loaded.
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    // A plain WebViewClient keeps followed links inside this WebView instead of
                    // passing them to another app.
                    webViewClient = WebViewClient()
                    loadUrl(uri)
                }
            },
            modifier = Modifier.fillMaxSize()
        )
    }
}
