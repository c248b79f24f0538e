/*
 * Builds the app palette from named constants on AlmanasaColors, with one small factory per colour
 * group, then assembles the groups into a full AlmanasaColors through darkAlmanasaColors or
 * lightAlmanasaColors. Each dark and light pair of group factories returns the same values, so the
 * two themes differ only in which builder the caller picks. Every call creates fresh group
 * objects. The choice chip factories take the text group as input, so chip content colours follow
 * whatever text colours are in use.
 */
package iq.almanasa.android.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Primary is white and secondary is manatee; the chip factories below read these two roles as chip
 * content colours.
 */
fun darkTextColors(): AlmanasaColors.Text = AlmanasaColors.Text(
    primary = AlmanasaColors.white,
    secondary = AlmanasaColors.manatee,
    tertiary = AlmanasaColors.graniteGray,
    faded = AlmanasaColors.dimGray
)

/**
 * Uses the same colours as darkTextColors for all four roles.
 */
fun lightTextColors(): AlmanasaColors.Text = AlmanasaColors.Text(
    primary = AlmanasaColors.white,
    secondary = AlmanasaColors.manatee,
    tertiary = AlmanasaColors.graniteGray,
    faded = AlmanasaColors.dimGray
)

/**
 * MaterialColors passes this background into Material's background slot.
 */
fun darkGeneralColors(): AlmanasaColors.General = AlmanasaColors.General(
    background = AlmanasaColors.darkJungleGreen
)

fun lightGeneralColors(): AlmanasaColors.General = AlmanasaColors.General(
    background = AlmanasaColors.darkJungleGreen
)

/**
 * MaterialColors maps main and darker to Material's primary and primaryVariant; lighter, faded and
 * darkFaded have no Material slot.
 */
fun darkPrimaryColors(): AlmanasaColors.Primary = AlmanasaColors.Primary(
    main = AlmanasaColors.maximumBlue,
    lighter = AlmanasaColors.paleCerulean,
    faded = AlmanasaColors.tealBlue,
    darker = AlmanasaColors.azureishWhite,
    darkFaded = AlmanasaColors.deepSpaceSparkle
)

fun lightPrimaryColors(): AlmanasaColors.Primary = AlmanasaColors.Primary(
    main = AlmanasaColors.maximumBlue,
    lighter = AlmanasaColors.paleCerulean,
    faded = AlmanasaColors.tealBlue,
    darker = AlmanasaColors.azureishWhite,
    darkFaded = AlmanasaColors.deepSpaceSparkle
)

fun darkSecondaryColors(): AlmanasaColors.Secondary = AlmanasaColors.Secondary(
    main = AlmanasaColors.liberty,
    lighter = AlmanasaColors.blueBell,
    faded = AlmanasaColors.pigmentBlue,
    darker = AlmanasaColors.paleLavender,
    darkFaded = AlmanasaColors.americanBlue
)

fun lightSecondaryColors(): AlmanasaColors.Secondary = AlmanasaColors.Secondary(
    main = AlmanasaColors.liberty,
    lighter = AlmanasaColors.blueBell,
    faded = AlmanasaColors.pigmentBlue,
    darker = AlmanasaColors.paleLavender,
    darkFaded = AlmanasaColors.americanBlue
)

fun darkTabsColors(): AlmanasaColors.Tabs = AlmanasaColors.Tabs(
    background = AlmanasaColors.gunmetal2,
    border = AlmanasaColors.charcoal
)

fun lightTabsColors(): AlmanasaColors.Tabs = AlmanasaColors.Tabs(
    background = AlmanasaColors.gunmetal2,
    border = AlmanasaColors.charcoal
)

fun darkBottomNavColors(): AlmanasaColors.BottomNav = AlmanasaColors.BottomNav(
    background = AlmanasaColors.charlestonGreen,
    active = AlmanasaColors.white,
    inactive = AlmanasaColors.lightSlateGray
)

fun lightBottomNavColors(): AlmanasaColors.BottomNav = AlmanasaColors.BottomNav(
    background = AlmanasaColors.charlestonGreen,
    active = AlmanasaColors.white,
    inactive = AlmanasaColors.lightSlateGray
)

/**
 * MaterialColors also uses background here as Material's surface colour.
 */
fun darkCardsColors(): AlmanasaColors.Cards = AlmanasaColors.Cards(
    background = AlmanasaColors.darkGunmetal,
    lighterBackground = AlmanasaColors.gunmetal2,
    cardBorder = AlmanasaColors.gunmetal,
    lighterBorder = AlmanasaColors.arsenic
)

fun lightCardsColors(): AlmanasaColors.Cards = AlmanasaColors.Cards(
    background = AlmanasaColors.darkGunmetal,
    lighterBackground = AlmanasaColors.gunmetal2,
    cardBorder = AlmanasaColors.gunmetal,
    lighterBorder = AlmanasaColors.arsenic
)

/**
 * MaterialColors maps error and onError to Material's matching slots; success, info and warning
 * have no Material counterpart.
 */
fun darkStatusColors(): AlmanasaColors.Status = AlmanasaColors.Status(
    error = AlmanasaColors.carminePink,
    onError = AlmanasaColors.white,
    success = AlmanasaColors.uFOGreen,
    info = AlmanasaColors.pictonBlue,
    warning = AlmanasaColors.maximumYellow
)

fun lightStatusColors(): AlmanasaColors.Status = AlmanasaColors.Status(
    error = AlmanasaColors.carminePink,
    onError = AlmanasaColors.white,
    success = AlmanasaColors.uFOGreen,
    info = AlmanasaColors.pictonBlue,
    warning = AlmanasaColors.maximumYellow
)

/**
 * Both themes share this group. copy(alpha = 0.85f) keeps woodsmoke's RGB and makes it 85% opaque,
 * so content behind the player shows through at 15%.
 */
fun playerColors(): AlmanasaColors.Player = AlmanasaColors.Player(
    inActiveTrackColor = AlmanasaColors.tuna,
    backgroundDim = AlmanasaColors.woodsmoke.copy(alpha = 0.85f)
)

/**
 * Unselected chips get a transparent fill, a gunmetal border and text.secondary as content, which
 * is manatee with the default text group.
 */
fun choiceChipUnSelectedColors(textColors: AlmanasaColors.Text): AlmanasaColors.ChoiceChip =
    AlmanasaColors.ChoiceChip(
        background = AlmanasaColors.transparent,
        content = textColors.secondary,
        border = AlmanasaColors.gunmetal
    )

/**
 * Selected mirrors unselected: the fill becomes arsenic, the border turns transparent and the
 * content moves up to text.primary, which is white by default.
 */
fun choiceChipSelectedColors(textColors: AlmanasaColors.Text): AlmanasaColors.ChoiceChip =
    AlmanasaColors.ChoiceChip(
        background = AlmanasaColors.arsenic,
        content = textColors.primary,
        border = AlmanasaColors.transparent
    )

/**
 * The text colour is always darkGunmetal, while the background is always white.
 */
fun choiceTextFieldSelectedColors(textColors: AlmanasaColors.Text): AlmanasaColors.TextField =
    AlmanasaColors.TextField(
        background = AlmanasaColors.white,
        content = AlmanasaColors.darkGunmetal,
        border = AlmanasaColors.transparent
    )

/**
 * Kotlin evaluates defaults left to right, so the three choice defaults read the text argument as
 * passed. A custom text therefore recolours chip content unless the chips are also passed in.
 * bottomNav is not a parameter and is always darkBottomNavColors(), so no caller can override it.
 * player is playerColors() in both themes.
 */
fun darkAlmanasaColors(
    cards: AlmanasaColors.Cards = darkCardsColors(),
    general: AlmanasaColors.General = darkGeneralColors(),
    primary: AlmanasaColors.Primary = darkPrimaryColors(),
    secondary: AlmanasaColors.Secondary = darkSecondaryColors(),
    text: AlmanasaColors.Text = darkTextColors(),
    tabs: AlmanasaColors.Tabs = darkTabsColors(),
    status: AlmanasaColors.Status = darkStatusColors(),
    player: AlmanasaColors.Player = playerColors(),
    choiceChipUnselected: AlmanasaColors.ChoiceChip = choiceChipUnSelectedColors(text),
    choiceChipSelected: AlmanasaColors.ChoiceChip = choiceChipSelectedColors(text),
    choiceTextField: AlmanasaColors.TextField = choiceTextFieldSelectedColors(text),
): AlmanasaColors = AlmanasaColors(
    cards = cards,
    general = general,
    primary = primary,
    secondary = secondary,
    text = text,
    tabs = tabs,
    bottomNav = darkBottomNavColors(),
    status = status,
    player = player,
    choiceChipUnselected = choiceChipUnselected,
    choiceChipSelected = choiceChipSelected,
    choiceTextField = choiceTextField
)

/**
 * Has the same shape as darkAlmanasaColors but uses the light factories. bottomNav is fixed to
 * lightBottomNavColors() and cannot be passed in.
 */
fun lightAlmanasaColors(
    cards: AlmanasaColors.Cards = lightCardsColors(),
    general: AlmanasaColors.General = lightGeneralColors(),
    primary: AlmanasaColors.Primary = lightPrimaryColors(),
    secondary: AlmanasaColors.Secondary = lightSecondaryColors(),
    text: AlmanasaColors.Text = lightTextColors(),
    tabs: AlmanasaColors.Tabs = lightTabsColors(),
    status: AlmanasaColors.Status = lightStatusColors(),
    player: AlmanasaColors.Player = playerColors(),
    choiceChipUnselected: AlmanasaColors.ChoiceChip = choiceChipUnSelectedColors(text),
    choiceChipSelected: AlmanasaColors.ChoiceChip = choiceChipSelectedColors(text),
    choiceTextField: AlmanasaColors.TextField = choiceTextFieldSelectedColors(text),

    ): AlmanasaColors = AlmanasaColors(
    cards = cards,
    general = general,
    primary = primary,
    secondary = secondary,
    text = text,
    tabs = tabs,
    bottomNav = lightBottomNavColors(),
    status = status,
    player = player,
    choiceChipUnselected = choiceChipUnselected,
    choiceChipSelected = choiceChipSelected,
    choiceTextField = choiceTextField
)
