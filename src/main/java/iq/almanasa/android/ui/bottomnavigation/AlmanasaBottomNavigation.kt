/*
 * Draws the app's bottom tab bar with Compose and drives navigation from it.
 * AlmanasaBottomNavigation reads the NavController's current back stack entry, works out which of
 * its four tabs is selected and, on a tap, calls onNavigate and then navigates. Each tab is a
 * weighted BottomNavigationItem whose colours animate through BottomNavigationTransition, and a
 * custom Layout ending in placeLabelAndIcon positions its icon and label. The row itself is a
 * fixed-height selectable group with a thin line drawn along its top edge.
 */
package iq.almanasa.android.ui.bottomnavigation

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState

import iq.almanasa.android.ui.theme.AlmanasaColors
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.utils.NavRoute

import kotlin.math.roundToInt

@Composable
fun AlmanasaBottomNavigation(
	navController: NavController,
	onNavigate: (route: String) -> Unit,
) {

	val bottomNavItems = listOf(
		AlmanasaBottomTab.VOD,
		AlmanasaBottomTab.TV,
		AlmanasaBottomTab.Explore,
		AlmanasaBottomTab.Settings,
	)
	val navBackStackEntry by navController.currentBackStackEntryAsState()
	val currentRoute = navBackStackEntry?.destination?.route
	// The parent graph's route lets a tab stay selected while a screen nested under it is showing.
	val currentParentRoute = navBackStackEntry?.destination?.parent?.route
	// The bottom bar is hidden while the TV player is shown
	if (currentRoute != null && !currentRoute.contains(NavRoute.TvPlayer.name)) {
		BottomNavigation {
			bottomNavItems.forEach { item ->
				val route = item.route.name
				// A tab is selected when the parent graph has the tab's route, or when the current
				// route equals it once everything from '?' on is cut off; a current route "X?id=3"
				// selects the tab whose route is "X".
				BottomNavigationItem(
					selected = currentParentRoute == route || currentRoute?.substringBefore('?') == route,
					onClick = {
						if (route != currentRoute) {
							// Runs only when the tapped route differs from the full current route,
							// so tapping a tab while one of its nested screens is showing still
							// navigates; onNavigate is called before the navigation itself.
							onNavigate(route)
							navController.navigate(route) {
								// Inclusive popUpTo removes any existing entry for this route and
								// everything above it before the new entry is pushed, and
								// launchSingleTop keeps a second copy of the destination off the
								// top of the stack.
								this.popUpTo(route) {
									this.inclusive = true
								}
								launchSingleTop = true
								restoreState = true
							}
						}
					},
					label = {
						NavLabel(title = item.title)
					},
					selectedContentColor = AlmanasaTheme.colors.text.primary,
					unselectedContentColor = AlmanasaTheme.colors.bottomNav.inactive,
					alwaysShowLabel = true,
					icon = {
						NavIcon(item)
					},
				)
			}
		}
	}
}

@Composable
fun BottomNavigation(
	modifier: Modifier = Modifier,
	backgroundColor: Color = AlmanasaTheme.colors.bottomNav.background,
	content: @Composable RowScope.() -> Unit

) {
	val color = AlmanasaTheme.colors.border

	// SpaceBetween and Top alignment are passed positionally; selectableGroup marks the tabs as
	// one group in which one item is selected, for accessibility services.
	Row(
		modifier
			.fillMaxWidth()
			.height(56.dp)
			.topLine(
				width = 1.dp,
				color = color,
			)
			.selectableGroup()
			.background(backgroundColor), Arrangement.SpaceBetween,
		Alignment.Top, content
	)
}

private fun Modifier.topLine(
	width: Dp,
	color: Color,
): Modifier {
	return this.drawBehind {
		// The stroke runs from the left to the right edge on y = 0, centred on that line, with its
		// width converted from dp to px at the current density.
		drawLine(
			color,
			Offset(0f, 0f),
			Offset(size.width, 0f),
			width.toPx(),
		)
	}
}


/**
 * The glyph sits in a 49dp tile with a primary-coloured background and shadow; 12.5dp of inner
 * padding on each side leaves 24dp for it (49 - 2 × 12.5), tinted white, with 6dp of space below
 * the tile.
 */
@Composable
fun CenterNavIcon(
	item: AlmanasaBottomTab
) {
	Icon(
		imageVector = item.vector,
		contentDescription = stringResource(item.title),
		modifier = Modifier
			.padding(bottom = 6.dp)
			.shadow(
				elevation = 12.dp,
				ambientColor = AlmanasaTheme.colors.primaryColor,
				spotColor = AlmanasaTheme.colors.primaryColor
			)
			.clip(RoundedCornerShape(8.dp))
			.size(49.dp)
			.background(AlmanasaTheme.colors.primary.main)
			.padding(12.5.dp),
		tint = AlmanasaColors.white,
	)
}

/**
 * Fills the available space and shows the tab's title string in bold 20sp, centred.
 */
@Composable
fun DummyBottomNavigationPage(tab: AlmanasaBottomTab) {
	Box(
		modifier = Modifier.fillMaxSize(),
		contentAlignment = Alignment.Center
	) {
		Text(
			text = stringResource(id = tab.title),
			modifier = Modifier
				.align(Alignment.Center),
			fontWeight = FontWeight.Bold,
			fontSize = 20.sp,
			textAlign = TextAlign.Center
		)
	}
}

/**
 * The 4dp bottom padding is part of the icon's measured box, so placeLabelAndIcon works with a
 * 26dp-tall icon here.
 */
@Composable
fun NavIcon(item: AlmanasaBottomTab) {
	Icon(
		imageVector = item.vector,
		contentDescription = stringResource(item.title),
		modifier = Modifier
			.padding(bottom = 4.dp)
			.size(22.dp)
	)
}

@Composable
fun NavLabel(
	title: Int
) {
	Text(
		text = stringResource(
			id = title,
		),
		fontSize = 12.sp,
		fontWeight = FontWeight.Medium,
		lineHeight = 18.sp
	)
}

@Composable
fun RowScope.BottomNavigationItem(
	selected: Boolean,
	onClick: () -> Unit,
	icon: @Composable () -> Unit,
	modifier: Modifier = Modifier,
	enabled: Boolean = true,
	label: @Composable () -> Unit,
	alwaysShowLabel: Boolean = true,
	interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
	selectedContentColor: Color = LocalContentColor.current,
	unselectedContentColor: Color = selectedContentColor.copy(alpha = ContentAlpha.medium)
) {
	// The label inherits the theme's body style with centred text; fields such as fontSize and
	// fontWeight that NavLabel passes to its Text take precedence over the provided style.
	val styledLabel: @Composable () -> Unit = {
		ProvideTextStyle(
			value = AlmanasaTheme.type.bodyRegular.medium.copy(textAlign = TextAlign.Center),
			content = label
		)
	}

	// weight(1f) gives every item an equal share of the row's width; the unbounded ripple always
	// uses the selected colour, even on unselected items.
	Box(
		modifier = modifier
			.selectable(
				selected = selected,
				onClick = onClick,
				enabled = enabled,
				role = Role.Tab,
				interactionSource = interactionSource,
				indication = ripple(bounded = false, color = selectedContentColor)
			)
			.weight(1f),
		contentAlignment = Alignment.Center
	) {
		// When alwaysShowLabel is false, the label fades and the icon slides with the selection
		// progress instead of staying fixed.
		BottomNavigationTransition(
			selectedContentColor,
			unselectedContentColor,
			selected
		) { progress ->
			BottomNavigationItemBaselineLayout(
				icon = icon,
				label = styledLabel,
				labelAlpha = if (alwaysShowLabel) 1f else progress,
			)
		}
	}
}

@Composable
private fun BottomNavigationItemBaselineLayout(
	icon: @Composable () -> Unit,
	label: @Composable () -> Unit,
	labelAlpha: Float,
) {
	Layout(
		content = {
			Box(
				modifier = Modifier.layoutId("icon")
			) { icon() }
			Box(
				modifier = Modifier
					.layoutId("label")
					.padding(horizontal = 12.dp)
			) { label() }
		}
	) { measurables, constraints ->
		val iconPlaceable = measurables.first { it.layoutId == "icon" }.measure(constraints)

		// The label is measured with minHeight dropped so it takes only its text height, while the
		// icon gets the incoming constraints unchanged.
		val labelPlaceable =
			measurables.first { it.layoutId == "label" }
				.measure(constraints.copy(minHeight = 0))

		placeLabelAndIcon(
			labelPlaceable,
			iconPlaceable,
			constraints,
			labelAlpha
		)
	}
}


@Composable
private fun BottomNavigationTransition(
	activeColor: Color,
	inactiveColor: Color,
	selected: Boolean,
	content: @Composable (animationProgress: Float) -> Unit
) {
	// Progress animates from 0 to 1 over 300 ms when the item becomes selected and back to 0 when
	// it is deselected; lerp below mixes the two colours by that fraction.
	val animationProgress by animateFloatAsState(
		if (selected) 1f else 0f,
		TweenSpec(durationMillis = 300, easing = FastOutSlowInEasing)
	)

	val color = lerp(inactiveColor, activeColor, animationProgress)

	// Material's Icon default tint and Text's fallback colour copy LocalContentColor with
	// LocalContentAlpha's value as alpha, so they draw with the lerped colour's own alpha rather
	// than the progress stored in the provided colour.
	CompositionLocalProvider(
		LocalContentColor provides color.copy(alpha = animationProgress),
		LocalContentAlpha provides color.alpha,
	) {
		content(animationProgress)
	}

}

/**
 * Places [labelPlaceable] with its last baseline 10dp above the bottom of the container and
 * [iconPlaceable] above it. As [labelAlpha] goes to 0 the icon moves towards the vertical
 * center of the container and the label is no longer placed.
 */
private fun MeasureScope.placeLabelAndIcon(
	labelPlaceable: Placeable,
	iconPlaceable: Placeable,
	constraints: Constraints,
	labelAlpha: Float,
): MeasureResult {
	val height = constraints.maxHeight

	val lastBaseline =labelPlaceable[LastBaseline]

	val labelToIconDistance = 10.dp
	val labelToIconDistancePx = labelToIconDistance.roundToPx()
	// Puts the label's last baseline exactly 10dp above the bottom of the container.
	val labelPlaceableY = height - lastBaseline - labelToIconDistancePx
	// The position of the icon when it is centered in the container
	val iconPlaceableY = (height - iconPlaceable.height) / 2

	// The position of the icon above the label
	val iconY = height - labelToIconDistancePx * 2 - iconPlaceable.height

	// The icon's resting spot sits 20dp plus its own height above the bottom, whatever the label's
	// height.
	val width = maxOf(labelPlaceable.width, iconPlaceable.width)

	val iconX = (width - iconPlaceable.width) / 2
	// Worked at density 3 with height 168px and a 78px icon: the distance is 30px, so iconY = 168
	// - 60 - 78 = 30 and the centred Y = 45. labelAlpha 1 gives offset 0, 0.5 gives round(7.5) =
	// 8, and 0 gives 15, which puts the icon at the centre.
	val offset = ((1 - labelAlpha) * (iconPlaceableY - iconY)).roundToInt()

	return layout(width, height) {
		// Only an alpha of exactly 0 skips placing the label; any other value places it shifted
		// down by the same offset as the icon.
		if (labelAlpha != 0f) {
			labelPlaceable.placeRelative(
				(width - labelPlaceable.width) / 2,
				labelPlaceableY + offset
			)
		}
		// placeRelative mirrors X in right-to-left layouts, which leaves this horizontally centred
		// icon where it is.
		iconPlaceable.placeRelative(iconX, iconY + offset)
	}
}
