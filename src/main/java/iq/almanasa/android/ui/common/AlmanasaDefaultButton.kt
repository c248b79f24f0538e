package iq.almanasa.android.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter

/**
 * **Button** of Almanasa.
 *
 * The Almanasa button can be one of three styles:
 *  - with only descriptive text.
 *  - with only icon.
 *  - with both text and icon.
 *
 * @param modifier The modifier to be applied to the layout.
 * @param onClick The callback to be called when clicked.
 * @param enabled Whether the button enabled.
 * @param text The main description text of the button.
 * @param icon To be shown icon on the button.
 * @param style The size and color of the button.
 */
@Composable
public fun AlmanasaButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    text: String? = null,
    icon: AlmanasaButtonIcon? = null,
    style: AlmanasaButtonStyle = defaultButtonStyle(),
) {
    // Shape, padding, text and icon parameters all come from style.size, so they stay consistent
    // for one size. Colors come separately from style.colors, so any size can be combined with any
    // color set.
    val params = AlmanasaButtonDefaults.paramsFor(style.size)
    val colors = AlmanasaButtonDefaults.buttonColors(style.colors)
    val elevation = AlmanasaButtonDefaults.elevation()

    // When enabled is false, Button ignores clicks.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        elevation = elevation,
        shape = params.shape,
        colors = colors,
        contentPadding = params.contentPadding,
    ) {
        // Exactly one of three layouts is chosen. When both text and icon are null, no branch
        // matches and the button draws with empty content, though it still keeps its padding and
        // stays clickable.
        if (icon == null && text != null) {
            AlmanasaButtonText(text, params.textParams)
        } else if (text == null && icon != null) {
            AlmanasaButtonIconContent(icon, params.iconParams)
        } else if (text != null && icon != null) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // The Start and End checks are independent, so in this layout the icon is drawn
                // only for those two alignments. The 8.dp spacer always sits between icon and text
                // and never on the outer edge.
                if (icon.alignment == AlmanasaButtonIcon.Alignment.Start) {
                    AlmanasaButtonIconContent(icon, params.iconParams)
                    HorizontalSpacer(8.dp)
                }
                AlmanasaButtonText(text, params.textParams)
                if (icon.alignment == AlmanasaButtonIcon.Alignment.End) {
                    HorizontalSpacer(8.dp)
                    AlmanasaButtonIconContent(icon, params.iconParams)
                }
            }
        }
    }
}

/**
 * The icon is always drawn at iconParams.size, whatever the loaded image's own size. The
 * description is what accessibility services read out.
 */
@Composable
public fun AlmanasaButtonIconContent(
    buttonIcon: AlmanasaButtonIcon,
    iconParams: AlmanasaButtonDefaults.ButtonParams.Icon,
) {
    // Coil loads buttonIcon.res asynchronously and keeps the painter across recompositions, so the
    // icon area can stay blank until loading finishes.
    val painter = rememberAsyncImagePainter(buttonIcon.res)
    val contentDescription = buttonIcon.description
    // Material Icon tints the painter with the current content color, which Button provides from
    // its colors. Multicolor images therefore render in a single color, and that color follows the
    // enabled state.
    Icon(
        painter = painter, contentDescription = contentDescription,
        modifier = Modifier.size(iconParams.size)
    )
}

/**
 * Only size, weight, spacing and line height come from params. The text color is inherited from
 * the content color that Button provides.
 */
@Composable
public fun AlmanasaButtonText(
    text: String,
    params: AlmanasaButtonDefaults.ButtonParams.TextParams,
) {
    Text(
        text = text,
        fontSize = params.fontSize,
        fontWeight = params.fontWeight,
        letterSpacing = params.letterSpacing,
        lineHeight = params.lineHeight
    )
}

/**
 * **LargeButton** of Almanasa.
 *
 * The Almanasa button can be one of three styles:
 *  - with only descriptive text.
 *  - with only icon.
 *  - with both text and icon.
 *
 * @param modifier The modifier to be applied to the layout.
 * @param onClick The callback to be called when clicked.
 * @param enabled Whether the buttons are enabled.
 * @param text The main description text of the button.
 * @param icon The icon on the button.
 * @param colors The colors of the button.
 *
 * @see AlmanasaButton
 */
@Composable
public fun LargeButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    text: String? = null,
    icon: AlmanasaButtonIcon? = null,
    colors: AlmanasaButtonColors = AlmanasaButtonColors.Surface,
) {
    // Unlike AlmanasaButton, this button takes no style. Shape, padding, text and icon sizes are
    // always the large defaults, and only the colors vary.
    val buttonColors = AlmanasaButtonDefaults.buttonColors(colors)
    val elevation = AlmanasaButtonDefaults.elevation()

    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        elevation = elevation,
        shape = AlmanasaButtonDefaults.largeShape,
        colors = buttonColors,
        contentPadding = AlmanasaButtonDefaults.largeContentPadding
    ) {
        // The same three-way layout as AlmanasaButton, with empty content when text and icon are
        // both null.
        if (icon == null && text != null) {
            AlmanasaButtonText(text, AlmanasaButtonDefaults.largeTextParams)
        } else if (text == null && icon != null) {
            AlmanasaButtonIconContent(icon, AlmanasaButtonDefaults.largeIconParams)
        } else if (text != null && icon != null) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                if (icon.alignment == AlmanasaButtonIcon.Alignment.Start) {
                    AlmanasaButtonIconContent(icon, AlmanasaButtonDefaults.largeIconParams)
                    HorizontalSpacer(8.dp)
                }
                AlmanasaButtonText(text, AlmanasaButtonDefaults.largeTextParams)
                if (icon.alignment == AlmanasaButtonIcon.Alignment.End) {
                    HorizontalSpacer(8.dp)
                    AlmanasaButtonIconContent(icon, AlmanasaButtonDefaults.largeIconParams)
                }
            }
        }
    }
}

/**
 * **MediumButton** of Almanasa.
 *
 * The Almanasa button can be one of three styles:
 *  - with only descriptive text.
 *  - with only icon.
 *  - with both text and icon.
 *
 * @param modifier The modifier to be applied to the layout.
 * @param onClick The callback to be called when clicked.
 * @param enabled Whether the buttons are enabled.
 * @param text The main description text of the button.
 * @param icon The icon on the button.
 * @param colors The colors of the button.
 *
 * @see AlmanasaButton
 */
@Composable
public fun MediumButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    text: String? = null,
    icon: AlmanasaButtonIcon? = null,
    colors: AlmanasaButtonColors = AlmanasaButtonColors.Surface,
) {
    // Always uses the medium defaults for shape, padding, text and icon. Only the colors vary.
    val buttonColors = AlmanasaButtonDefaults.buttonColors(colors)
    val elevation = AlmanasaButtonDefaults.elevation()

    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        elevation = elevation,
        shape = AlmanasaButtonDefaults.mediumShape,
        colors = buttonColors,
        contentPadding = AlmanasaButtonDefaults.mediumContentPadding
    ) {
        if (icon == null && text != null) {
            AlmanasaButtonText(text, AlmanasaButtonDefaults.mediumTextParams)
        } else if (text == null && icon != null) {
            AlmanasaButtonIconContent(icon, AlmanasaButtonDefaults.mediumIconParams)
        } else if (text != null && icon != null) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                if (icon.alignment == AlmanasaButtonIcon.Alignment.Start) {
                    AlmanasaButtonIconContent(icon, AlmanasaButtonDefaults.mediumIconParams)
                    HorizontalSpacer(8.dp)
                }
                AlmanasaButtonText(text, AlmanasaButtonDefaults.mediumTextParams)
                if (icon.alignment == AlmanasaButtonIcon.Alignment.End) {
                    HorizontalSpacer(8.dp)
                    AlmanasaButtonIconContent(icon, AlmanasaButtonDefaults.mediumIconParams)
                }
            }
        }
    }
}

/**
 * **SmallButton** of Almanasa.
 *
 * The Almanasa button can be one of three styles:
 *  - with only descriptive text.
 *  - with only icon.
 *  - with both text and icon.
 *
 * @param modifier The modifier to be applied to the layout.
 * @param onClick The callback to be called when clicked.
 * @param enabled Whether the buttons are enabled.
 * @param text The main description text of the button.
 * @param icon The icon on the button.
 * @param colors The colors of the button.
 *
 * @see AlmanasaButton
 */
@Composable
public fun SmallButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    text: String? = null,
    icon: AlmanasaButtonIcon? = null,
    colors: AlmanasaButtonColors = AlmanasaButtonColors.Surface,
) {
    // Always uses the small defaults for shape, padding, text and icon. Only the colors vary.
    val buttonColors = AlmanasaButtonDefaults.buttonColors(colors)
    val elevation = AlmanasaButtonDefaults.elevation()

    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        elevation = elevation,
        shape = AlmanasaButtonDefaults.smallShape,
        colors = buttonColors,
        contentPadding = AlmanasaButtonDefaults.smallContentPadding
    ) {
        if (icon == null && text != null) {
            AlmanasaButtonText(text, AlmanasaButtonDefaults.smallTextParams)
        } else if (text == null && icon != null) {
            AlmanasaButtonIconContent(icon, AlmanasaButtonDefaults.smallIconParams)
        } else if (text != null && icon != null) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                if (icon.alignment == AlmanasaButtonIcon.Alignment.Start) {
                    AlmanasaButtonIconContent(icon, AlmanasaButtonDefaults.smallIconParams)
                    HorizontalSpacer(8.dp)
                }
                AlmanasaButtonText(text, AlmanasaButtonDefaults.smallTextParams)
                if (icon.alignment == AlmanasaButtonIcon.Alignment.End) {
                    HorizontalSpacer(8.dp)
                    AlmanasaButtonIconContent(icon, AlmanasaButtonDefaults.smallIconParams)
                }
            }
        }
    }
}

/**
 * This is a plain function rather than a composable, so it can serve as a default argument value.
 * With no arguments it gives Large size and Surface colors.
 */
public fun defaultButtonStyle(
    size: AlmanasaButtonSize = AlmanasaButtonSize.Large,
    colors: AlmanasaButtonColors = AlmanasaButtonColors.Surface
): AlmanasaButtonStyle {
    return AlmanasaButtonStyle(
        size = size,
        colors = colors
    )
}
