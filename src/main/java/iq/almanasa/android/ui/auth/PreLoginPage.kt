/*
 * Shows the screen seen before sign-in: a stretched background image under a dark gradient, the
 * app logo, two headings and a button that opens AuthActivity. PreLoginPage also watches the view
 * model's logout flag. When the flag is true, it shows a long snackbar and, once that snackbar
 * ends, asks the view model to clear the flag so the message is not shown again.
 */
package iq.almanasa.android.ui.auth

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Surface
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import iq.almanasa.android.R
import iq.almanasa.android.ui.common.VerticalSpacer
import iq.almanasa.android.ui.theme.AlmanasaColors
import iq.almanasa.android.ui.theme.AlmanasaTheme

/**
 * Starts AuthActivity from the given context on tap; PreLoginPage passes it the composition's
 * LocalContext.
 */
@Composable
fun LoginBottom(context: Context) {
    Button(
        modifier = Modifier.fillMaxWidth(), onClick = {
            context.startActivity(Intent(context, AuthActivity::class.java))
        },
        shape = RoundedCornerShape(12.dp),
    )
    {
        Text(text = stringResource(R.string.txt_login))
    }
}

@Composable
fun PreLoginPage(authenticatedViewModel: AuthenticatedViewModel) {
    val context = LocalContext.current

    // Read through observeAsState so that each new flag value posted by the view model recomposes
    // this page.
    val idleUserFlow =authenticatedViewModel.snackbarLogoutState.observeAsState()
    val scaffoldState: ScaffoldState = rememberScaffoldState()
    // Resolved here because stringResource is composable and cannot be called inside the
    // LaunchedEffect coroutine.
    val message = stringResource(id = R.string.txt_snackbar_logout_message)

    if (idleUserFlow.value!!) {
        // Keyed on the host state, which rememberScaffoldState keeps stable. The effect therefore
        // runs once each time this branch enters composition, and it is cancelled if the flag
        // turns false or the page leaves composition.
        LaunchedEffect(scaffoldState.snackbarHostState) {
            scaffoldState.snackbarHostState.showSnackbar(
                actionLabel = null,
                message = message,
                duration = SnackbarDuration.Long
            )

            // Runs only after showSnackbar returns, that is, when the snackbar is dismissed or its
            // long duration ends. If the effect is cancelled first, the flag stays set.
            authenticatedViewModel.snackbarLogoutClearState()
        }
    }

    // The snackbar host receives the scaffold's host state, so the showSnackbar call above is
    // displayed here.
    Scaffold(scaffoldState = scaffoldState, snackbarHost = { SnackbarHost(hostState = it) }) { paddingValue ->

        Surface(modifier = Modifier
                .fillMaxSize()
                .paint(
                painter = painterResource(R.drawable.test),
                contentScale = ContentScale.FillBounds)
                .background(
                Brush.verticalGradient(
                        0.0f to Color.Transparent,
                        0.5f to Color(29, 33, 41).copy(alpha = 0.6f),
                        1.0f to Color(29, 33, 41).copy(alpha = 0.8f), ))
                .padding(paddingValue),
            color = Color(29, 33, 41).copy(alpha = 0.8f) ) {

            // SpaceBetween pushes the logo to the top and the heading block with the login button
            // to the bottom of the screen.
            Column(modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 50.dp), verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start) {

                // The logo takes half the screen width and is centered on its own, overriding the
                // column's start alignment.
                Image(painter = rememberAsyncImagePainter(R.drawable.ic_almanasa_full_logo),
                    contentDescription = stringResource(R.string.tv_logo_name),
                    modifier = Modifier
                            .fillMaxWidth(0.5f)
                            .align(Alignment.CenterHorizontally),
                    contentScale = ContentScale.FillWidth)
                Column(modifier = Modifier.padding(horizontal = 48.dp, vertical = 32.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    // The explicit colour, size and weight take precedence over the same fields in
                    // the theme style; only the 42sp line height and the remaining style fields
                    // come from the style.
                    Text(
                            text = stringResource(R.string.txt_main_title_prelogin),
                            color = Color.White,
                            fontSize = 30.sp,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = AlmanasaTheme.type.styles.h1.copy(lineHeight = 42.sp),
                    )
                    Text(
                            text = stringResource(R.string.txt_second_title_prelogin),
                            color = AlmanasaColors.LightSlateGray,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AlmanasaTheme.type.styles.h6
                    )
                    VerticalSpacer(20.dp)
                    LoginBottom(context)
                }

            }
        }
    }
}
