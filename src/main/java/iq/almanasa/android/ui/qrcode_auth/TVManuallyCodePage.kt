/*
 * Builds a Compose screen where the user types an eight-character TV code by hand, then taps a
 * button that opens QRCodeActivity with that code. TVManuallyCodePage keeps the typed code in
 * remembered state. OTPField reports each edit upward and the page writes it back, so the field
 * always shows that state. OTPField draws the code as a row of boxed CharView cells instead of a
 * visible text line. The button receives the code only when it is exactly eight characters long;
 * otherwise it receives an empty string, and a tap shows a snackbar instead of starting the
 * activity.
 */
package iq.almanasa.android.ui.qrcode_auth

import android.content.Intent
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import iq.almanasa.android.R
import iq.almanasa.android.ui.common.HorizontalSpacer
import iq.almanasa.android.ui.common.PageAppBar
import iq.almanasa.android.ui.common.VerticalSpacer
import iq.almanasa.android.ui.theme.AlmanasaColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun CharView(index: Int, text: String) {
    // The cell whose index equals the text length is the next slot to fill, so it gets the
    // highlight border. For example, with "ABC" typed, cell 3 is the focused one.
    val isFocused = text.length == index
    // With "ABC" typed, cells 0 to 2 show A, B and C, cell 3 shows a "0" placeholder, and cells 4
    // to 7 stay empty. Once all eight characters are typed, no cell has index 8, so no cell shows
    // the placeholder or the highlight.
    val char = when {
        index == text.length -> "0"
        index > text.length -> ""
        else -> text[index].toString()
    }

    Text(
        modifier = Modifier
            .drawWithContent {
                // The content is drawn first so the underline is painted on top of the glyph.
                drawContent()
                val strokeWidthPx = 1.dp.toPx()
                // The 20 is subtracted in raw pixels, unlike the dp-based stroke and insets.
                val verticalOffset = size.height - strokeWidthPx - 20
                drawLine(
                    color = AlmanasaColors.lightSlateGray,
                    start = Offset(8.dp.toPx(), verticalOffset),
                    end = Offset(size.width - 8.dp.toPx(), verticalOffset),
                    strokeWidth = strokeWidthPx
                )
            }
            .width(32.dp)
            .height(45.dp)
            .border(
                1.dp,
                if (isFocused) AlmanasaColors.turquoiseSurf else AlmanasaColors.tuna,
                RoundedCornerShape(8.dp)
            ),
        text = char,
        color = AlmanasaColors.white,
        style = MaterialTheme.typography.h5,
        textAlign = TextAlign.Center
    )

    // An extra HorizontalSpacer(8.dp) is emitted only after the cell at index 3. Together with the
    // 6 dp spacer that OTPField adds after every cell, this sets the eight cells apart as two
    // groups of four.
    if (index == 3) {
        HorizontalSpacer(8.dp)
    }
}

@Composable
fun OTPField(
    modifier: Modifier = Modifier,
    otpText: String,
    otpCount: Int = 8,
    onOtpTextChange: (String, Boolean) -> Unit
) {
    val characterList = remember { mutableStateListOf(*otpText.map{ it.toString() }.toTypedArray() ) }
    // Keyed on Unit, so this check runs once, on first composition. Only the initial otpText can
    // trigger the exception; later values are guarded by onValueChange instead.
    LaunchedEffect(Unit) {
        if (otpText.length > otpCount) {
            throw IllegalArgumentException("Otp text value must not have more than otpCount: $otpCount characters")
        }
    }
    val interactionSource = remember { MutableInteractionSource() }

    // Forcing left-to-right layout keeps index 0 as the leftmost cell even under a right-to-left
    // locale. The decoration box sets the same direction again for its own row.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // The value is rebuilt on every recomposition with the cursor placed after the last
        // character, so each edit lands at the end of the code.
        BasicTextField(
            modifier = modifier,
            value = TextFieldValue(otpText, selection = TextRange(otpText.length)),
            onValueChange = {
                if (it.text.length <= otpCount) {
                    // Edits longer than otpCount are dropped without a callback, so the parent
                    // never sees them. The flag is true only at full length; with otpCount 8,
                    // typing the eighth character gives 8 == 8.
                    onOtpTextChange.invoke(it.text, it.text.length == otpCount)
                }
            },
            textStyle = TextStyle(
                textDirection = TextDirection.Ltr // Ensuring LTR support for BasicTextField
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
            interactionSource = interactionSource,
            decorationBox = {
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    // The decoration box never places the inner text field, so the typed text
                    // appears only through the CharView cells.
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Each cell receives the whole text plus its own index and works out its
                        // own character and focus from them.
                        repeat(otpCount) { index ->
                            CharView(
                                index = index,
                                text = otpText
                            )
                            Spacer(Modifier.width(6.dp))
                        }
                    }
                }
            },
        )
    }
}

@Composable
fun OTPImage(){
 // Loads a local drawable through a Coil image request. Crop scaling fills the fixed 265 by 171 dp
 // box.
 SubcomposeAsyncImage(
     model = ImageRequest.Builder(LocalContext.current)
         .data(R.drawable.ic_manually_code_image)
         .build(),
     contentDescription = "Header backdrop image",
     contentScale = ContentScale.Crop,
     modifier = Modifier
         .width(265.dp)
         .height(171.dp)
 )
}

@Composable
fun OTPTitle(){
   Text(
      text = stringResource(R.string.txt_manuallycode_main_title_manually),
      fontSize = 14.sp,        // size for 14
      fontWeight = FontWeight.Medium, // weight for 500
      lineHeight = 20.sp       // line-height for 20
   )

}

@Preview
@Composable
fun PreviewOTPImage() {
    // The preview passes a no-op back handler.
    TVManuallyCodePage({})
}

@Composable
fun TVManuallyCodePage(onBackPressed: () -> Unit) {
    // Starts empty and survives recomposition. Because it uses plain remember, it is lost on
    // configuration change.
    val userCode = remember { mutableStateOf("") }
    val scaffoldState = rememberScaffoldState()
    // This scope is passed to the button so the suspending snackbar call can be launched from a
    // click handler.
    val coroutineScope = rememberCoroutineScope()

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            PageAppBar(
                title = stringResource(R.string.txt_manuallycode_topbar),
                onBackPressed = onBackPressed,
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = it) { data ->
                Snackbar(
                    snackbarData = data,
                    shape = RoundedCornerShape(8.dp)
                )
            }
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VerticalSpacer(20.dp)
            OTPImage()
            VerticalSpacer(20.dp)
            OTPTitle()
            VerticalSpacer(16.dp)
            OTPField(
                modifier = Modifier.padding(15.dp),
                otpText = userCode.value,
                onOtpTextChange = { value, _ ->
                    userCode.value = value

                }
            )
            VerticalSpacer(16.dp)
            // Codes shorter than eight characters are turned into "". For example, "ABC12" becomes
            // "", which isValidUserCode rejects, so the tap shows the snackbar.
            ConnectToMyTVButton(coroutineScope, scaffoldState, userCode.takeIf { it.value.length == 8 }?.value?:"")

        }
    }
}

@Composable
fun ConnectToMyTVButton(
    coroutineScope: CoroutineScope,
    scaffoldState: ScaffoldState,
    userCode: String
) {
    val context = LocalContext.current
    // The message is resolved during composition because stringResource is composable and cannot
    // be called inside onClick.
    val manullySnackbarMessage =
        stringResource(R.string.txt_snackbar_manuallycode_message)

    Button(
        onClick = {
            if (isValidUserCode(userCode)) {
                // The code travels to QRCodeActivity under the "user_code" extra.
                val intent = Intent(context, QRCodeActivity::class.java)
                intent.putExtra("user_code", userCode)
                context.startActivity(intent)
            } else {
                // showSnackbar suspends until the snackbar is dismissed, so it is launched in a
                // coroutine rather than called directly.
                coroutineScope.launch {
                    scaffoldState.snackbarHostState.showSnackbar(
                        manullySnackbarMessage
                    )
                }
            }
        },
        modifier = Modifier
            .padding(start = 20.dp, end = 20.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
    ) {
        Text(
            text = "Connect with my TV",
            style = MaterialTheme.typography.button,
        )
    }
}

fun isValidUserCode(userCode: String): Boolean {
    // Returns true only for a non-blank code with no space character. For example, "AB CD123" is
    // rejected and "ABCD1234" is accepted. An empty string is blank, so it always fails.
    return !(userCode.isBlank() || userCode.contains(" "))
}
