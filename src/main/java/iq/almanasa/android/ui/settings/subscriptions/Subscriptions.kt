/*
 * Builds the subscription part of the settings screen in Compose: a dialog for typing a gift code,
 * success and error dialogs, and a card that shows either an inactive or an active subscription.
 * SubscriptionCard is the entry point. It reads SubscriptionState, hides everything while loading,
 * then picks the active panel or the inactive panel. The dialogs take their text from the caller
 * and report user actions only through callbacks. RedeemCodeDialog is the only one that holds
 * state: the code being typed. Its onInput callback runs before each accepted edit and before
 * either button's own callback.
 */
package iq.almanasa.android.ui.settings.subscriptions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import iq.almanasa.android.R
import iq.almanasa.android.domain.settings.model.AppLanguage
import iq.almanasa.android.ui.settings.state.SubscriptionState
import iq.almanasa.android.ui.theme.AlmanasaColors
import iq.almanasa.android.ui.theme.defaultFontFamilyOf

//region redeem

@Preview(showBackground = true, backgroundColor = 0xFF000000)
@Composable
fun RedeemCodeDialog(
    error: String = "",
    onCancel: () -> Unit = {},
    onRedeem: (String) -> Unit = {},
    onInput: () -> Unit = {}
) {
    // The dialog draws its own Gunmetal2 background and 20dp padding, so it looks the same
    // whatever container shows it.
    Column(
        modifier = Modifier
            .background(AlmanasaColors.Gunmetal2)
            .padding(20.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            fontSize = 18.sp,
            fontWeight = FontWeight(700),
            fontFamily = defaultFontFamilyOf(AppLanguage.English),
            text = stringResource(R.string.redeem_gift_code),
            textAlign = TextAlign.Center,
            color = Color.White
        )

        Spacer(Modifier.height(15.dp))

        Text(
            modifier = Modifier.fillMaxWidth(),
            fontSize = 14.sp,
            fontWeight = FontWeight(400),
            fontFamily = defaultFontFamilyOf(AppLanguage.English),
            text = stringResource(R.string.redeem_description),
            textAlign = TextAlign.Center,
            color = AlmanasaColors.DarkLiver
        )

        Spacer(Modifier.height(15.dp))

        // The typed code lives only here and is handed out only through onRedeem. remember keeps
        // it across recompositions, but it starts empty again whenever the dialog leaves and
        // re-enters composition.
        var code by remember { mutableStateOf("") }
        // The field turns red whenever the caller passes a non-empty error. The mask has sixteen
        // '#' slots in groups of four, which matches the 16-character cap in onValueChange.
        // KeyboardType.Number only asks for a numeric keyboard. onValueChange checks only the
        // length, not which characters were typed.
        OutlinedTextField(
            modifier = Modifier.fillMaxWidth(),
            isError = error.isNotEmpty(),
            visualTransformation = MaskVisualTransformation("#### #### #### ####"),
            value = code,
            onValueChange = {
                if (it.length <= 16) {
                    // An edit longer than 16 characters is dropped whole, and onInput is not
                    // called for it. For example, pasting 17 characters into an empty field leaves
                    // it empty. Typing a 17th character after 16 leaves the 16 unchanged. For an
                    // accepted edit, onInput runs before the new text is stored.
                    onInput()
                    code = it
                }
            },
            placeholder = { },
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = AlmanasaColors.Trout
            ),
            shape = RoundedCornerShape(5.dp)
        )
        // This text is always part of the layout, even when error is empty. It shows exactly the
        // string the caller passed, start-aligned under the field.
        Text(
            modifier = Modifier.fillMaxWidth(),
            fontSize = 12.sp,
            fontWeight = FontWeight(500),
            fontFamily = defaultFontFamilyOf(AppLanguage.English),
            text = error,
            textAlign = TextAlign.Start,
            color = Color.Red
        )

        Spacer(Modifier.height(15.dp))

        Row(
            horizontalArrangement = Arrangement.Start
        ) {
            // Both buttons use weight(1f), so they split the row width equally around the 15dp
            // spacer. Cancel calls onInput first, then onCancel. The typed code is not sent
            // anywhere.
            Button(
                modifier = Modifier.weight(1f),
                onClick = {
                    onInput()
                    onCancel()
                },
                colors = ButtonDefaults.buttonColors(
                backgroundColor = AlmanasaColors.BrightGrey
            )
            ) { Text(stringResource(R.string.txt_cancel)) }
            Spacer(Modifier.width(15.dp))
            // onRedeem receives the raw typed string as it is. It can be empty or shorter than 16
            // characters, because nothing here checks the length before sending it. onInput runs
            // first, just as it does for Cancel.
            Button(
                modifier = Modifier.weight(1f),
                onClick = {
                    onInput()
                    onRedeem(code)
                },
                colors = ButtonDefaults.buttonColors(
                backgroundColor = AlmanasaColors.MaximumBlue
            )) { Text(stringResource(R.string.redeem_gift_code)) }
        }
    }
}

/**
 * Shows a fixed success message from resources under a check icon, with a caller-supplied title.
 * The single full-width button calls onDone and does nothing else.
 */
@Preview(showBackground = true, backgroundColor = 0xFF000000)
@Composable
fun RedeemCodeSuccessDialog(
    title: String = "",
    onDone: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .background(AlmanasaColors.Gunmetal2)
            .padding(20.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Row( horizontalArrangement = Arrangement.Start) {
            // Equal-weight spacers on both sides of the image push it to the horizontal centre of
            // the row.
            Spacer(Modifier.weight(1f))
            Image(
                painter = painterResource(R.drawable.ic_check),
                contentDescription = null,
            )
            Spacer(Modifier.weight(1f))
        }

        Spacer(Modifier.height(15.dp))

        Text(
            modifier = Modifier.fillMaxWidth(),
            fontSize = 18.sp,
            fontWeight = FontWeight(700),
            fontFamily = defaultFontFamilyOf(AppLanguage.English),
            text = title,
            textAlign = TextAlign.Center,
            color = Color.White,
        )

        Spacer(Modifier.height(15.dp))

        Text(
            modifier = Modifier.fillMaxWidth(),
            fontSize = 14.sp,
            fontWeight = FontWeight(400),
            fontFamily = defaultFontFamilyOf(AppLanguage.English),
            text = stringResource(R.string.success_redeem_message),
            textAlign = TextAlign.Center,
            color = AlmanasaColors.StormGray,
        )

        Spacer(Modifier.height(15.dp))

        Button(
            modifier = Modifier.fillMaxWidth(),
            onClick = { onDone() },
            colors = ButtonDefaults.buttonColors(
            backgroundColor = AlmanasaColors.MaximumBlue
        )) { Text(stringResource(R.string.Close)) }
    }
}
//endregion

//region subscription
@Preview(showBackground = true, backgroundColor = 0xFF000000)
@Composable
private fun Subscription(
    onRedeem: () -> Unit = {},
    onSubscribe: () -> Unit = {},
) {
    // This is the inactive panel that SubscriptionCard shows when the state is not active. It has
    // two ways forward, redeeming a code or subscribing, and each one only forwards its callback.
    Column(
        modifier = Modifier
           .background(AlmanasaColors.DarkJungleGreen),
        verticalArrangement = Arrangement.Top
    ) {

        Text(
            text = stringResource(R.string.subscription),
            color = Color.White,
            fontSize = 14.sp,
            fontFamily = defaultFontFamilyOf(AppLanguage.English),
            fontWeight = FontWeight(500),
        )

        Spacer(Modifier.height(5.dp))

        // clip comes after background and border in the chain. So it rounds the corners of the
        // inner Column's DarkGunmetal background, while the 1dp Gunmetal border is drawn by the
        // earlier modifier.
        Box(
            modifier = Modifier
                .background(AlmanasaColors.DarkJungleGreen)
                .border(1.dp, AlmanasaColors.Gunmetal, RoundedCornerShape(5.dp))
                .clip(RoundedCornerShape(5.dp))
        ) {
            Column(
                modifier = Modifier
                    .background(AlmanasaColors.DarkGunmetal)
                    .padding(15.dp),
                verticalArrangement = Arrangement.Top
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(R.drawable.ic_subscription_play),
                        contentDescription = null
                    )

                    Spacer(Modifier.width(15.dp))

                    Column(
                        verticalArrangement = Arrangement.Top
                    ) {
                        Text(
                            text = stringResource(R.string.inactive_subscription),
                            color = Color.White,
                            fontSize = 16.sp,
                            fontFamily = defaultFontFamilyOf(AppLanguage.English),
                            fontWeight = FontWeight(400),
                        )
                        Text(
                            text = stringResource(R.string.app_access_limited),
                            color = AlmanasaColors.DarkLiver,
                            fontSize = 12.sp,
                            fontWeight = FontWeight(400),
                            fontFamily = defaultFontFamilyOf(AppLanguage.English),
                        )
                    }
                }

                // The divider's vertical padding of 15dp gives the gap between the status row and
                // the redeem button.
                Divider(modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 15.dp), thickness = 1.dp, color = AlmanasaColors.Gunmetal)

                // Tapping this button only calls onRedeem. Opening RedeemCodeDialog, if that is
                // what follows, is left to the caller.
                Button(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onRedeem() },
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = AlmanasaColors.BrightGrey
                    )
                ) { Text(stringResource(R.string.redeem_gift_code)) }

                // This is the "or" separator. The two dividers take weight(1f) each, so they fill
                // equal lengths on both sides of the centred label, with 8dp spacing from
                // spacedBy.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Divider(modifier = Modifier.weight(1f), color = AlmanasaColors.Gunmetal)
                    Text(text = stringResource(R.string.or), color = AlmanasaColors.DarkLiver)
                    Divider(modifier = Modifier.weight(1f), color =  AlmanasaColors.Gunmetal)
                }

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(1.dp, AlmanasaColors.Gunmetal, RoundedCornerShape(5.dp))
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                     Text(
                         stringResource(R.string.premium_subscription),
                         color = Color.White,
                         style = MaterialTheme.typography.bodyLarge
                     )
                    // onSubscribe is passed straight through as onClick, with no wrapper lambda.
                    Button(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onSubscribe,
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = AlmanasaColors.MaximumBlue
                    )) { Text(stringResource(R.string.subscribe)) }
                }
            }
        }
    }
}

/**
 * This is the active panel. It shows the caller's title, plus an expiry line built from a string
 * the caller has already formatted. Unlike the inactive panel, it has no buttons and takes no
 * callbacks.
 */
@Preview(showBackground = true, backgroundColor = 0xFF000000)
@Composable
private fun SubscriptionActive(
    title: String = "",
    expiry: String = "",
) {
    Column(
        modifier = Modifier
            .background(AlmanasaColors.DarkJungleGreen)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {

        Text(
            text = stringResource(R.string.subscription),
            color = Color.White,
            fontSize = 14.sp,
            fontFamily = defaultFontFamilyOf(AppLanguage.English),
            fontWeight = FontWeight(500),
        )

        Spacer(Modifier.height(5.dp))

        // Unlike the inactive panel, this Box and its inner Column use fillMaxWidth, so the
        // bordered panel spans the full available width.
        Box(
            modifier = Modifier
                .background(AlmanasaColors.DarkJungleGreen)
                .fillMaxWidth()
                .border(1.dp, AlmanasaColors.Gunmetal, RoundedCornerShape(5.dp))
                .clip(RoundedCornerShape(5.dp))
        ) {
            Column(
                modifier = Modifier
                    .background(AlmanasaColors.DarkGunmetal)
                    .fillMaxWidth()
                    .padding(15.dp),
                verticalArrangement = Arrangement.Top
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {

                    // The icon is fixed at 65dp. The inactive panel's icon has no size modifier
                    // and keeps the painter's own size.
                    Image(
                        painter = painterResource(R.drawable.ic_subscription_play_active),
                        contentDescription = null,
                        modifier = Modifier.size(65.dp)
                    )

                    Spacer(Modifier.width(15.dp))

                    Column(
                        verticalArrangement = Arrangement.Top
                    ) {
                        Text(
                            text = title,
                            color = Color.White,
                            fontSize = 16.sp,
                            fontFamily = defaultFontFamilyOf(AppLanguage.English),
                            fontWeight = FontWeight(400),
                        )
                        // The "Expires " prefix is a string literal, not a resource. expiry is
                        // inserted exactly as given.
                        Text(
                            text = "Expires $expiry",
                            color = AlmanasaColors.DarkLiver,
                            fontSize = 12.sp,
                            fontWeight = FontWeight(400),
                            fontFamily = defaultFontFamilyOf(AppLanguage.English),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Chooses which subscription panel to show from SubscriptionState. Only the inactive panel
 * receives onRedeem and onSubscribe, so those callbacks cannot fire while the state is active.
 */
@Composable
fun SubscriptionCard(
    subscriptionState: SubscriptionState,
    onRedeem: () -> Unit = {},
    onSubscribe: () -> Unit = {},
) {
// While loading is true, nothing is shown. When loading turns false, the chosen panel fades in. If
// loading turns true again, the panel fades out.
AnimatedVisibility(visible = !subscriptionState.loading, enter= fadeIn(), exit= fadeOut()) {
    if (subscriptionState.active) {
        // The expiry date is formatted as two-digit day, two-digit month and four-digit year,
        // separated by slashes. For example, day 5 of month 3 comes out as 05/03 followed by the
        // year. The date is formatted only on the active branch.
        val expiry = subscriptionState.expiryDate.toString("dd/MM/yyyy")
        // name becomes the panel title. The formatted date becomes the text after "Expires ".
        SubscriptionActive(subscriptionState.name, expiry)
    } else {
        // The inactive panel is shown whenever active is false. The expiry date and name are not
        // read on this branch.
        Subscription(onRedeem, onSubscribe)
    }
}
}

/**
 * This dialog has the same layout as RedeemCodeSuccessDialog, including the ic_check icon. The
 * difference is that both the title and the message come from the caller, and the button calls
 * onDismiss.
 */
@Preview(showBackground = true, backgroundColor = 0xFF000000)
@Composable
private fun SubscriptionErrorDialog(
    title: String = "error",
    message: String = "error",
    onDismiss: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .background(AlmanasaColors.Gunmetal2)
            .padding(20.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // Equal-weight spacers on both sides centre the icon, as in the success dialog.
        Row( horizontalArrangement = Arrangement.Start) {
            Spacer(Modifier.weight(1f))
            Image(
                painter = painterResource(R.drawable.ic_check),
                contentDescription = null,
            )
            Spacer(Modifier.weight(1f))
        }

        Spacer(Modifier.height(15.dp))

        Text(
            modifier = Modifier.fillMaxWidth(),
            fontSize = 18.sp,
            fontWeight = FontWeight(700),
            fontFamily = defaultFontFamilyOf(AppLanguage.English),
            text = title,
            textAlign = TextAlign.Center,
            color = Color.White,
        )

        Spacer(Modifier.height(15.dp))

        // Unlike the success dialog, whose message comes from a fixed resource, this message text
        // is passed in.
        Text(
            modifier = Modifier.fillMaxWidth(),
            fontSize = 14.sp,
            fontWeight = FontWeight(400),
            fontFamily = defaultFontFamilyOf(AppLanguage.English),
            text = message,
            textAlign = TextAlign.Center,
            color = AlmanasaColors.StormGray,
        )

        Spacer(Modifier.height(15.dp))

        // The full-width button calls onDismiss when tapped. Its content lambda is empty.
        Button(
            modifier = Modifier.fillMaxWidth(),
            onClick = { onDismiss() },
            colors = ButtonDefaults.buttonColors(
                backgroundColor = AlmanasaColors.MaximumBlue
            )) { }
    }
}
//endregion
