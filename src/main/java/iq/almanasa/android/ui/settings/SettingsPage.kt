/*
 * Builds the settings screen in Compose. SettingsPage collects the view model's settings, profile
 * and subscription flows and fills a LazyColumn through settingsItems. Each row click launches a
 * coroutine that opens one shared modal bottom sheet, and the sheet's content is chosen by
 * SettingsBottomSheetType. The row composables share one horizontal layout, SettingsRow. The
 * browser helpers open account pages in a custom tab pinned to one browser package, then fall back
 * to any ACTION_VIEW handler and finally to a toast. The redeem and subscription-success dialogs
 * are shown or hidden by remembered MutableState flags, which collectVouchers and the dialogs
 * change.
 */
package iq.almanasa.android.ui.settings

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.compose.runtime.collectAsState
import androidx.core.content.ContextCompat
import iq.almanasa.android.R
import iq.almanasa.android.domain.settings.model.FullSettings
import iq.almanasa.android.domain.settings.model.UserProfileInfo
import iq.almanasa.android.ui.auth.AuthenticatedViewModel
import iq.almanasa.android.ui.auth.DataStorePreferenceStorage
import iq.almanasa.android.ui.common.AlmanasaSwitch
import iq.almanasa.android.ui.common.HorizontalSpacer
import iq.almanasa.android.ui.common.VerticalSpacer
import iq.almanasa.android.ui.common.rememberLifecycleEvent
import iq.almanasa.android.ui.settings.subscriptions.SubscriptionCard
import iq.almanasa.android.ui.theme.AlmanasaColors
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.ui.theme.icons.Font
import iq.almanasa.android.ui.theme.icons.chevronRight
import iq.almanasa.android.utils.NavRoute
import iq.almanasa.android.utils.autoMirror
import iq.almanasa.android.utils.custom_types.getLocalized
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import kotlinx.coroutines.launch

/**
 * Horizontal padding for the rows built in settingsItems. It is chained after clickable, so the
 * tap area also covers the padding.
 */
internal val settingsItemPadding = PaddingValues(horizontal = 18.dp)

/**
 * Lays out an icon, a title, the current value and a chevron. The row has no click handler of its
 * own, so callers put clickable in modifier, as settingsItems does.
 */
@Composable
fun ClickableSettingsRow(
	modifier: Modifier = Modifier,
	title: String,
	iconTitle: String = title,
	icon: ImageVector,
	chosen: String,
) {
	SettingsRow(modifier) {
		SettingsRowIcon(icon, iconTitle)
		HorizontalSpacer(8.dp)
		
		
		Text(
			text = title,
			style = AlmanasaTheme.type.bodyMedium.medium
		)
		
		// The weighted spacer takes all the leftover width, so the chosen value and chevron sit at
		// the trailing edge whatever the title's length, and SettingsRow's SpaceBetween has no
		// free space left to spread.
		Spacer(Modifier.weight(1f))
		
		Text(
			text = chosen,
			style = AlmanasaTheme.type.bodyMedium.medium
		)
		
		
		HorizontalSpacer(10.dp)
		
		// arrow icon
		Icon(
			rememberVectorPainter(AlmanasaTheme.icons.chevronRight),
			stringResource(R.string.chevron_icon_content_description),
			Modifier.autoMirror()
		)
	}
	
}

/**
 * Shows a person icon, the profile's name and email, and a MoreVert icon. The MoreVert icon is the
 * only part of the row that calls onClicked.
 */
@Composable
fun ClickableUserProfile(
	modifier: Modifier = Modifier,
	data: Wrap<UserProfileInfo>,
	title: String,
	subtitle: String? = title,
	icon: ImageVector,
	onClicked: () -> Unit
) {
	SettingsRow(modifier) {
		// Profile Image
		UserProfilePicture("")

		HorizontalSpacer(8.dp)

		// When data.data is null, both texts fall back to empty strings, so the row still renders
		// with the picture and the menu icon.
		val preferredUserName = data.data?.preferredUsername ?: ""
		val email = data.data?.email ?: ""


		UserProfileNameAndEmail(preferredUserName, email)

		HorizontalSpacer(10.dp)


		MoreVert(onClicked)

	}

}

/**
 * The clickable modifier comes before the padding, so the 4dp top padding falls inside the
 * tappable area.
 */
@Composable
fun MoreVert(onClicked: () -> Unit) {
	Icon(
		imageVector = Icons.Default.MoreVert,
		contentDescription = "More actions",
		modifier = Modifier
			.clickable { onClicked() }
			.padding(top = 4.dp, end = 0.dp),
	)
}

/**
 * Emits no UI. It launches the fixed account page as a side effect, using the same custom-tab
 * setup as openCustomTabs.
 */
@Composable
fun EditUserProfileInfoPage(context: Context) {

	val customTabsIntent = CustomTabsIntent.Builder().apply {
		setShowTitle(true)
		setInstantAppsEnabled(true)

		setToolbarColor(ContextCompat.getColor(context, R.color.black))

	}.build()

	// The effect is keyed on context, so recomposition does not relaunch the browser; only a
	// different Context instance restarts it.
	LaunchedEffect(context) {
	try {
		// setPackage pins the intent to one browser package. If that package is not installed,
		// launchUrl throws ActivityNotFoundException and the catch opens the URL through a plain
		// ACTION_VIEW intent instead.
		customTabsIntent.intent.setPackage("com.android.chrome")
		customTabsIntent.launchUrl(context, Uri.parse("https://sso.streaming.example/auth/realms/portal/account/"))
	} catch (e: ActivityNotFoundException) {
		// No Chrome → fall back to default browser
		openInDefaultBrowser(context, "https://sso.streaming.example/auth/realms/portal/account/")
	}
	}
}

/**
 * Opens url in a custom tab that shows the page title, allows instant apps and has a black
 * toolbar. If the pinned browser package is missing, it falls back to openInDefaultBrowser.
 */
fun openCustomTabs(context: Context, url: String) {
	val customTabsIntent = CustomTabsIntent.Builder().apply {
		setShowTitle(true)
		setInstantAppsEnabled(true)
		setToolbarColor(ContextCompat.getColor(context, R.color.black))
	}.build()
	
	try {
		customTabsIntent.intent.setPackage("com.android.chrome")
		customTabsIntent.launchUrl(context, Uri.parse(url))
	} catch (_: ActivityNotFoundException) {
		openInDefaultBrowser(context, url)
	}
}

/**
 * resolveActivity checks that some app can handle ACTION_VIEW before startActivity is called.
 * Without a handler the user gets a short toast rather than an ActivityNotFoundException.
 */
private fun openInDefaultBrowser(context: Context, url: String) {
	val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
	if (intent.resolveActivity(context.packageManager) != null) {
		context.startActivity(intent)
	} else {
		Toast.makeText(context, "No browser app available", Toast.LENGTH_SHORT).show()
	}
}


/**
 * A full-width logout button with 25dp spacers above and below. The logout coroutine runs in a
 * scope tied to this composable, so it is cancelled if the composable leaves composition.
 */
@Composable
fun LogoutButton(authenticatedViewModel: AuthenticatedViewModel,
                 dataStorePreferenceStorage: DataStorePreferenceStorage
) {

	val coroutineScope = rememberCoroutineScope()


   VerticalSpacer(25.dp)

	// The Scaffold's content padding is applied to the Row, so the button stays clear of any
	// scaffold slots.
	Scaffold(
		content = { padding ->
			Row(
				modifier = Modifier.padding(padding),
				horizontalArrangement = Arrangement.Start
			) {

				Button(
					onClick = {
               coroutineScope.launch {
	               authenticatedViewModel.logout(dataStorePreferenceStorage)
               }

					},
					modifier = Modifier.fillMaxWidth(),
					shape = RoundedCornerShape(6.dp),
					colors = ButtonDefaults.buttonColors(
						backgroundColor = AlmanasaColors.arsenic,
					),
					contentPadding = PaddingValues(
						vertical = 13.dp
					),
				) {
					Text(
						text = "Logout",
						modifier = Modifier,
						style = AlmanasaTheme.type.bodyMedium.medium,
						color = AlmanasaColors.white
					)

				}

			}
		},
	)

	VerticalSpacer(25.dp)
}


/**
 * Stacks the name in large bold type over the email in small type, both start-aligned.
 */
@Composable
fun UserProfileNameAndEmail(name: String, email: String) {

	Column (
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
		) {
		Text(
			text = name,
			style = AlmanasaTheme.type.bodyLarge.bold,
		)


		Text(
			text = email,
			style = AlmanasaTheme.type.bodySmall.medium
		)
	}

}

/**
 * A 1dp full-width divider in the card border colour; settingsItems places it as the list's last
 * item.
 */
@Composable
fun Line() {

	Box(
		modifier = Modifier
			.height(1.dp)
			.fillMaxWidth()
			.background(color = AlmanasaTheme.colors.cards.cardBorder)
	)
}

/**
 * A 50dp white person icon in a box with a 12dp rounded corner, a surface background and a border,
 * the same box styling SettingsSection uses.
 */
@Composable
fun UserProfilePicture(picture: String) {
	Box(
		modifier = Modifier
			.background(AlmanasaTheme.colors.surface)
			.border(1.dp, AlmanasaTheme.colors.border, RoundedCornerShape(12.dp))
			.clip(RoundedCornerShape(12.dp)),

		) {
		Icon(
			imageVector = Icons.Default.Person,
			contentDescription = stringResource(R.string.txt_user_profile_picture_desc),
			modifier = Modifier.size(50.dp),
			tint = AlmanasaColors.white
		)
	}
}





/**
 * A 20dp icon tinted with the secondary text colour. The title is used as its content description
 * for accessibility.
 */
@Composable
fun SettingsRowIcon(icon: ImageVector, title: String) {
	Icon(
		rememberVectorPainter(icon),
		title,
		modifier = Modifier
			.size(20.dp),
		tint = AlmanasaTheme.colors.textSecondary,
	)
}


/**
 * Adds the list items in a fixed order: the profile section, the subscription card, the
 * preferences section, the four subtitle rows, a spacer and a divider. Every click is a lambda
 * passed in from SettingsPage, so this function holds no sheet or dialog state itself.
 */
private fun LazyListScope.settingsItems(
	settings: FullSettings,
	viewModel: SettingsViewModel,
	appLanguageClicked: () -> Unit,
	userProfile: Wrap<UserProfileInfo>,
	subtitleLanguageClicked: () -> Unit,
	subtitleFontClicked: () -> Unit,
	subtitleSizeClicked: () -> Unit,
	subtitleColorClicked: () -> Unit,
	onUserProfileClicked: () -> Unit,
	onRedeemcodeClicked: () -> Unit,
	onSubscribeClicked: () -> Unit,
) {

	item {
		// SettingsItemsProfileItem returns a ColumnScope lambda, which is invoked with this to
		// emit its rows into the section's Column. The empty title still emits a Text and the 8dp
		// spacer.
		SettingsSection(title = "", content = {
			SettingsItemsProfileItem(userProfile, onUserProfileClicked)(this)
		})
	}

	item {
		// The state is collected inside the item, so a change to subscriptionState recomposes only
		// this item, and collection stops while the item is not composed.
		val subscriptionInfo by viewModel.subscriptionState.collectAsStateWithLifecycle()

		Column (
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {

			Spacer(Modifier.height(15.dp))

			SubscriptionCard(
				subscriptionState = subscriptionInfo,
				onRedeem = onRedeemcodeClicked,
				onSubscribe = onSubscribeClicked,
			)

			Spacer(Modifier.height(15.dp))
		}

	}

	item {

		SettingsSection(
			title = stringResource(R.string.txt_preferences),
			content = {
				SettingsItemsLanguageItem(appLanguageClicked, settings)(this)
			},
		)
	}

	item {
		VerticalSpacer(20.dp)
		SettingsSection(title = stringResource(R.string.txt_subtitles_settings)) {
			val subtitles = settings.subtitles
			// Each Triple holds a row title, the current value and a click handler, destructured
			// in forEach so all four rows share one layout and the Font icon. For example, the
			// Size row shows the Size tab's localized title and subtitles.size.title localized,
			// and tapping it calls subtitleSizeClicked.
			listOf(
				Triple(stringResource(R.string.txt_preferred_language), subtitles.language.languageTitle, subtitleLanguageClicked),
				Triple(SubtitlesSettingsTab.Font.title.getLocalized(), subtitles.font.title, subtitleFontClicked),
				Triple(SubtitlesSettingsTab.Size.title.getLocalized(), subtitles.size.title, subtitleSizeClicked),
				Triple(SubtitlesSettingsTab.Color.title.getLocalized(), subtitles.color.title, subtitleColorClicked),
			).forEach { (title, chosen, onClick) ->
				ClickableSettingsRow(
					Modifier.clickable(onClick = onClick).padding(settingsItemPadding),
					title,
					icon = AlmanasaTheme.icons.Font,
					chosen = chosen.getLocalized(),
				)
			}
		}
	}


	item {
		VerticalSpacer(20.dp)
	}

	item {
		Line()
	}
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
private fun PreviewSettingsPage() {
}

/**
 * The screen entry point. It collects the settings, profile and subscription state, shows the
 * sheet that matches the requested type, builds the list, and hosts the redeem and success dialogs
 * and a snackbar.
 */
@Composable
fun SettingsPage(
	navController: NavController,
	authenticatedViewModel: AuthenticatedViewModel,
	dataStorePreferenceStorage: DataStorePreferenceStorage,
	model: SettingsViewModel = hiltViewModel(),
) {
	val state by model.timeMachine.flow().collectAsStateWithLifecycle()

	val settings by model.settings.collectAsState()

	// skipHalfExpanded makes the sheet move only between hidden and fully expanded.
	val sheetState = rememberModalBottomSheetState(
		initialValue = ModalBottomSheetValue.Hidden,
		skipHalfExpanded = true,
	)

	val scope = rememberCoroutineScope()

	// The cast throws if LocalContext is not an Activity, so this page must be composed directly
	// in an Activity. setLanguage and the account actions receive this instance.
	val activity = LocalContext.current as Activity

	// These flags use plain remember, so they reset to false when the activity is recreated.
	// refreshRequired below uses rememberSaveable and survives recreation.
	val showDialog = remember { mutableStateOf(false) }

	val showSubscribedDialog = remember {mutableStateOf(false)}


	val userProfileInfo by model.userProfileInfoItem.collectAsStateWithLifecycle()

	// Set to true just before the subscribe flow opens account settings. It is passed with each
	// lifecycle event to settingsPageResumeEffect.
	val refreshRequired = rememberSaveable { mutableStateOf(false) }

	val event = rememberLifecycleEvent()

	// Keyed on event, so each new lifecycle event cancels the previous run and calls
	// settingsPageResumeEffect once with that event.
	LaunchedEffect(event) {
		settingsPageResumeEffect(event, model, refreshRequired)
	}



	// The sheet content receives the requested type. SubtitlesStyle is matched with an is check
	// because it carries a tab; the other types are compared by equality.
	SettingsBottomSheet(
		bottomSheetState = sheetState,
		sheetContent = { type ->
			when {

				type == SettingsBottomSheetType.UserProfile -> {
					UserProfileBottomSheet(
						onDismiss = { scope.launch { sheetState.hide() } },
						onEdit = OpenAccountAction(scope, sheetState, activity),
						onSignOut = {
							// The end-session page (request 100) and the reset state, then the
							// tokens and the flag cleared here.
							SettingsLogoutAction(authenticatedViewModel, activity, scope, sheetState).invoke()
							scope.launch { authenticatedViewModel.logout(dataStorePreferenceStorage) }
						},
					)
				}

				// Choosing a language applies it through the view model first and only then
				// launches the hide, so the change is not lost if the hide animation is
				// interrupted.
				type == SettingsBottomSheetType.AppLanguage -> {
					AppLanguageBottomSheet(
						closeClicked = { scope.launch { sheetState.hide() } },
						optionClicked = {
							model.setLanguage(it, activity)
							scope.launch { sheetState.hide() }
						},
					)
				}

				type == SettingsBottomSheetType.SubtitleLanguage -> {
					SubtitleLanguageBottomSheet(
						closeClicked = { scope.launch { sheetState.hide() } },
						optionClicked = {
							model.setSubtitleLanguage(it)
							scope.launch { sheetState.hide() }
						},
					)
				}

				// Font, size and colour clicks update the model without hiding the sheet, so
				// several styles can be tried while it stays open; the sheet closes only through
				// onClose. The !! relies on the rows that open this sheet existing only once
				// settings is non-null.
				type is SettingsBottomSheetType.SubtitlesStyle -> {
					SubtitleStyleBottomSheet(
						tab = type.tab,
						subtitles = settings!!.subtitles,
						onClose = { scope.launch { sheetState.hide() } },
						fontItemClicked = { model.setSubtitleFont(it) },
						sizeItemClicked = { model.setSubtitleSize(it) },
						colorItemClicked = { model.setSubtitleColor(it) },
					)
				}
			}
		},
	) {

		// The elvis return inside the content lambda leaves only the header in the list until
		// settings is non-null, and no rows are built before then.
		LazyColumn(
			modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp, vertical = 20.dp),
			content = {
				item { TitleAndLinkRow(navController)(this) }

				settingsItems(
					settings = settings ?: return@LazyColumn,
					viewModel = model,
					userProfile = userProfileInfo,
					appLanguageClicked = {
						scope.launch {
							// Each row click launches its show call in the remembered scope
							// instead of running it in the click callback. All five sheet-opening
							// clicks follow this pattern with their own target.
							showLanguageOptions(sheetState)
						}
					},
					subtitleLanguageClicked = {
						scope.launch {
							showSubtitleLanguageOptions(sheetState)
						}
					},
					subtitleFontClicked = {
						scope.launch {
							showSubtitleStyleOptions(sheetState, SubtitlesSettingsTab.Font)
						}
					},
					subtitleSizeClicked = {
						scope.launch {
							showSubtitleStyleOptions(sheetState, SubtitlesSettingsTab.Size)
						}
					},
					subtitleColorClicked = {
						scope.launch {
							showSubtitleStyleOptions(sheetState, SubtitlesSettingsTab.Color)
						}
					},
					onUserProfileClicked = {
						scope.launch {
							showUserProfileOptions(sheetState)
						}
					},

					onRedeemcodeClicked = {
						showDialog.value = true
					},

					onSubscribeClicked = {
						refreshRequired.value = true
						OpenAccountSettingsAction(activity, refreshRequired)()
					}
				)
			},
		)



		// Holds the voucher text typed in the redeem dialog. The same state object is shared by
		// collectVouchers and RedeemCodeDialogContent.
		val code = remember { mutableStateOf("") }
		// Shadows the outer scope within this content block; the snackbar launches below use this
		// one.
		val scope = rememberCoroutineScope()

		val snackbarHostState = remember { SnackbarHostState() }

		// Keyed on Unit, so collectVouchers starts once when this content enters composition and
		// runs until it leaves. It receives both dialog flags and code so it can change them.
		LaunchedEffect(Unit) {
			collectVouchers(model, activity, showDialog, showSubscribedDialog, code)
		}

		if (showDialog.value) {
			Dialog(onDismissRequest = { showDialog.value = false }) {
				RedeemCodeDialogContent(showDialog, code, model)
			}
		}

		val subscriptionState = model.subscriptionState.collectAsStateWithLifecycle()

		// The message is rebuilt on each recomposition from the current subscription name. For
		// example, after the name changes, the next dismissal shows the new name in the snackbar.
		val message = activity.getString(
			R.string.subscription_has_been_activated,
			subscriptionState.value.name,
		)

		if (showSubscribedDialog.value) {

			// Dismissing the success dialog, by tapping outside or pressing back, first shows the
			// activation message in the snackbar and then clears the flag.
			Dialog(onDismissRequest = {
				SettingsPageHelpers.launchSnackBar(scope, snackbarHostState, message)
				showSubscribedDialog.value = false
			}) {
				RedeemSuccessContent(
					voucherState = subscriptionState,
					message = message,
					scope = scope,
					snackbarHostState = snackbarHostState,
					successVisible = showSubscribedDialog,
				)
			}
		}

		// A full-size Box drawn over the list, used only to place the snackbar host at the bottom
		// centre.
		Box(modifier = Modifier.fillMaxSize()) {

			SnackbarHost(
				hostState = snackbarHostState,
				modifier = Modifier.align(Alignment.BottomCenter),
			)
		}
	}
}

/**
 * A small bordered button that navigates to the route named by NavRoute.TVQRCodeLink, after a 10dp
 * spacer.
 */
@Composable
fun TvLink(navController: NavController) {



	VerticalSpacer(10.dp)

	Button(
		onClick = { navController.navigate(NavRoute.TVQRCodeLink.name) },
		shape = RoundedCornerShape(10.dp),
		colors = ButtonDefaults.buttonColors(
			backgroundColor = AlmanasaColors.charlestonGreen,
			contentColor = AlmanasaColors.white
		),
		border = BorderStroke(1.dp, AlmanasaTheme.colors.lighterBorder),
		contentPadding = PaddingValues(horizontal = 10.dp, vertical = 4.dp),
	) {
		Text(
			text = "Link TV",
			modifier = Modifier
			.height(20.dp),
			style = AlmanasaTheme.type.bodyMedium.bold,
			color = AlmanasaColors.white
		)
	}





}

// MY CUSTOM COLUMN
@Composable
private fun SettingsSection(
	title: String,
	content: @Composable (ColumnScope.() -> Unit),
) {

	// The title, spacer and card are emitted straight into the caller's scope, with no wrapping
	// layout of their own.
	Text(
		text = title,
		fontSize = 14.sp,
		fontWeight = FontWeight.Medium,
	)

	VerticalSpacer(8.dp)

	// content has a ColumnScope receiver and is passed unchanged as the Column's content, so the
	// caller's rows stack vertically inside the rounded, bordered card.
	Box(
		modifier = Modifier
			.background(AlmanasaTheme.colors.surface)
			.border(1.dp, AlmanasaTheme.colors.border, RoundedCornerShape(12.dp))
			.clip(RoundedCornerShape(12.dp)),
	) {
		Column(
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
			content = content,
		)

	}


}

/**
 * The page heading, drawn as 32sp bold text.
 */
@Composable
fun SettingsTitle() {
	Text(
		text = stringResource(id = R.string.txt_settings),
		fontSize = 32.sp,
		fontWeight = FontWeight.Bold,

		)
}

/**
 * Uses the same layout as ClickableSettingsRow but ends with an AlmanasaSwitch. The caller owns
 * the checked state and receives changes through onCheckedChange.
 */
@Composable
private fun SwitchableSettingsRow(
	modifier: Modifier = Modifier,
	title: String,
	iconTitle: String = title,
	icon: ImageVector,
	checked: Boolean,
	onCheckedChange: ((Boolean) -> Unit),
) {
	SettingsRow(modifier) {
		// icon
		SettingsRowIcon(icon = icon, title = iconTitle)

		HorizontalSpacer(8.dp)

		// title
		Text(
			text = title,
			fontSize = 14.sp,
			fontWeight = FontWeight.Medium,
		)

		Spacer(Modifier.weight(1f))

		// switch
		AlmanasaSwitch(checked = checked, onCheckedChange = onCheckedChange)
	}
}

/**
 * The shared row container. The caller's modifier comes first in the chain, so any clickable or
 * padding it carries wraps the full width and the 12dp vertical padding. Children are centred
 * vertically.
 */
@Composable
private fun SettingsRow(
	modifier: Modifier = Modifier,
	content: @Composable RowScope.() -> Unit,
) {
	Row(
		modifier = modifier
			.fillMaxWidth()
			.padding(vertical = 12.dp),
		verticalAlignment = Alignment.CenterVertically,
		horizontalArrangement = Arrangement.SpaceBetween,
	) {
		content()
	}
}
