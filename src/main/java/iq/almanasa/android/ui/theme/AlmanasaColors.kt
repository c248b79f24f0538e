/*
 * Holds the app's palette: named colour constants, light and dark theme roles built from them, and
 * one AlmanasaColors value that groups colours into nested records for cards, text, tabs,
 * navigation, status, the player, chips and text fields. Callers pass those records into the
 * constructor, then read them as fields or through getChoiceChipColors. The member getters split
 * into two kinds. Most forward to MaterialTheme.colors, so they follow the surrounding theme and
 * can only be read inside composition. A few return fixed constants from the companion and ignore
 * the theme.
 */
package iq.almanasa.android.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * All App Color Variations
 */
data class AlmanasaColors(
    val cards: Cards,
    val general: General,
    val primary: Primary,
    val secondary: Secondary,
    val text: Text,
    val tabs: Tabs,
    val bottomNav: BottomNav,
    val status: Status,
    val player: Player,
    val choiceChipUnselected: ChoiceChip,
    val choiceChipSelected: ChoiceChip,
    val choiceTextField: TextField
) {

    /**
     * Card colours, with a plain and a lighter variant for both fill and border.
     */
    data class Cards(
        val background: Color,
        val lighterBackground: Color,
        val cardBorder: Color,
        val lighterBorder: Color
    )

    data class General(
        val background: Color
    )


    /**
     * Primary and Secondary have the same five slots, so a screen can switch between the two
     * accents without changing which slot it reads.
     */
    data class Primary(
        val main: Color,
        val lighter: Color,
        val darker: Color,
        val faded: Color,
        val darkFaded: Color
    )


    data class Secondary(
        val main: Color,
        val lighter: Color,
        val darker: Color,
        val faded: Color,
        val darkFaded: Color
    )


    data class Text(
        val primary: Color,
        val secondary: Color,
        val tertiary: Color,
        val faded: Color
    )

    data class Tabs(
        val background: Color,
        val border: Color
    )

    data class BottomNav(
        val active: Color,
        val background: Color,
        val inactive: Color
    )

    /**
     * Colours for feedback states, with onError for content drawn on top of the error colour.
     */
    data class Status(
        val error: Color,
        val onError: Color,
        val success: Color,
        val info: Color,
        val warning: Color
    )

    /**
     * Colours used by the media player, kept apart from the general palette.
     */
    data class Player(
        val inActiveTrackColor: Color,
        val backgroundDim: Color
    )

    /**
     * One shape is used for both the selected and the unselected chip; getChoiceChipColors chooses
     * between the two instances.
     */
    data class ChoiceChip(
        val background: Color,
        val content: Color,
        val border: Color
    )

    /**
     * Same three slots as ChoiceChip, but a separate type so chip and field colours cannot be
     * swapped by mistake.
     */
    data class TextField(
        val background: Color,
        val content: Color,
        val border: Color
    )

    val background: Color
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.colors.background
    /**
     * Unlike most getters here, border, lighterBorder and textSecondary return fixed constants, so
     * they look the same under light and dark themes.
     */
    val border: Color
        @Composable
        @ReadOnlyComposable
        get() = Gunmetal
    val error: Color
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.colors.error
    val lighterBorder: Color
        @Composable
        @ReadOnlyComposable
        get() = Arsenic
    val onBackground: Color
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.colors.onBackground
    val onError: Color
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.colors.onError
    val onPrimary: Color
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.colors.onPrimary
    val onSecondary: Color
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.colors.onSecondary
    val onSurface: Color
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.colors.onSurface
    val primaryColor: Color
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.colors.primary
    val primaryVariant: Color
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.colors.primaryVariant
    val secondaryColor: Color
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.colors.secondary
    val secondaryVariant: Color
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.colors.secondaryVariant
    val surface: Color
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.colors.surface
    /**
     * Text colour is taken from the theme's onPrimary slot, not its onBackground or onSurface
     * slot.
     */
    val textPrimary: Color
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.colors.onPrimary
    val textSecondary: Color
        @Composable
        @ReadOnlyComposable
        get() = Manatee
    /**
     * Has no composable annotations, so it can be read outside composition, for example in non-UI
     * code.
     */
    val white: Color
        get() = White


    /**
     * Get ChoiceChip Colors
     */
    fun getChoiceChipColors(selected: Boolean): ChoiceChip {
        // Any value other than true falls to the unselected set. For example, selected = false
        // returns choiceChipUnselected.
        return when (selected) {
            true -> choiceChipSelected
            else -> choiceChipUnselected
        }
    }

    /**
     * Companion vals are set in declaration order, so every theme alias below refers only to
     * colours declared above it.
     */
    companion object {

        // All Colors List
        val White = Color(0xFFFFFFFF)
        /**
         * Each literal is ARGB, with alpha in the top byte. 0x00 here makes the colour fully
         * transparent, while the 0xFF prefix on the others makes them opaque.
         */
        val Transparent = Color(0x00000000)
        val Black = Color(0xFF000000)
        val EggNog = Color(0xFFF1E0B4)
        val DarkSalmon = Color(0xFFD99D92)
        val MustardYellow = Color(0xFFDBA506)
        val Ferrari = Color(0xFFF22C29)
        val CarminePink = Color(0xFFEF4344)
        val PictonBlue = Color(0xFF43A7EF)
        val MaximumYellow = Color(0xFFEFBF43)
        val PaleLavender = Color(0xFFDAD9F4)
        val StormGray = Color(0xFF73718B)
        val StormGray2 = Color(0xFF6C7180)
        val Trout = Color(0xFF484C5A)
        val DimGray = Color(0xFF6A6A6A)
        val LightSlateGray = Color(0xFF798097)
        val Cod = Color(0xFF121212)
        val RichBlack = Color(0xFF030F17)
        val RaisinBlack = Color(0xFF212121)
        val DarkGunmetal = Color(0xFF1D2129)
        val Gunmetal = Color(0xFF2A2E3A)
        val Gunmetal2 = Color(0xFF282B37)
        val CharlestonGreen = Color(0xFF232631)
        val Arsenic = Color(0xFF3A3E4F)
        val SonicSilver = Color(0xFF71767D)
        val UFOGreen = Color(0xFF43EF73)
        val MaximumBlue = Color(0xFF48B9CC)
        val TealBlue = Color(0xFF2B8595)
        val DeepSpaceSparkle = Color(0xFF3F656B)
        val PigmentBlue = Color(0xFF343292)
        val BlueBell = Color(0xFFA09FD9)
        val Manatee = Color(0xFF959AAB)
        val GraniteGray = Color(0xFF60626A)
        val PaleCerulean = Color(0xFF9BCFD8)
        val Concrete = Color(0xFFF5F5F5)
        val AzureishWhite = Color(0xFFDBEDF0)
        val Tuna = Color(0xFF3A3D41)
        val BrightGrey = Color(0xFF373A49)
        val Liberty = Color(0xFF5351AE)
        val DarkJungleGreen = Color(0xFF1A1E23)
        val AmericanBlue = Color(0xFF444371)
        val Skobeloff = Color(0xFF00747A)
        val TurquoiseSurf = Color(0xFF00BFC9)
        val DarkLiver = Color(0xFF4C4E50)
        val Charcoal = Color(0xFF3D4154)
        val ViridianGreen = Color(0xFF0098A0)
        val Woodsmoke = Color(0xFF17171C)
        val MidnightGreen = Color(0xFF004E52)

        // The same colours under the lower-case names most callers read (getters only, named apart
        // on the JVM from the capitalised ones).
        val americanBlue: Color @JvmName("americanBlueColor") get() = AmericanBlue
        val arsenic: Color @JvmName("arsenicColor") get() = Arsenic
        val azureishWhite: Color @JvmName("azureishWhiteColor") get() = AzureishWhite
        val black: Color @JvmName("blackColor") get() = Black
        val blueBell: Color @JvmName("blueBellColor") get() = BlueBell
        val carminePink: Color @JvmName("carminePinkColor") get() = CarminePink
        val charcoal: Color @JvmName("charcoalColor") get() = Charcoal
        val charlestonGreen: Color @JvmName("charlestonGreenColor") get() = CharlestonGreen
        val cod: Color @JvmName("codColor") get() = Cod
        val darkGunmetal: Color @JvmName("darkGunmetalColor") get() = DarkGunmetal
        val darkJungleGreen: Color @JvmName("darkJungleGreenColor") get() = DarkJungleGreen
        val deepSpaceSparkle: Color @JvmName("deepSpaceSparkleColor") get() = DeepSpaceSparkle
        val dimGray: Color @JvmName("dimGrayColor") get() = DimGray
        val graniteGray: Color @JvmName("graniteGrayColor") get() = GraniteGray
        val gunmetal: Color @JvmName("gunmetalColor") get() = Gunmetal
        val gunmetal2: Color @JvmName("gunmetal2Color") get() = Gunmetal2
        val liberty: Color @JvmName("libertyColor") get() = Liberty
        val lightSlateGray: Color @JvmName("lightSlateGrayColor") get() = LightSlateGray
        val manatee: Color @JvmName("manateeColor") get() = Manatee
        val maximumBlue: Color @JvmName("maximumBlueColor") get() = MaximumBlue
        val maximumYellow: Color @JvmName("maximumYellowColor") get() = MaximumYellow
        val paleCerulean: Color @JvmName("paleCeruleanColor") get() = PaleCerulean
        val paleLavender: Color @JvmName("paleLavenderColor") get() = PaleLavender
        val pictonBlue: Color @JvmName("pictonBlueColor") get() = PictonBlue
        val pigmentBlue: Color @JvmName("pigmentBlueColor") get() = PigmentBlue
        val richBlack: Color @JvmName("richBlackColor") get() = RichBlack
        val sonicSilver: Color @JvmName("sonicSilverColor") get() = SonicSilver
        val tealBlue: Color @JvmName("tealBlueColor") get() = TealBlue
        val transparent: Color @JvmName("transparentColor") get() = Transparent
        val tuna: Color @JvmName("tunaColor") get() = Tuna
        val turquoiseSurf: Color @JvmName("turquoiseSurfColor") get() = TurquoiseSurf
        val uFOGreen: Color @JvmName("uFOGreenColor") get() = UFOGreen
        val viridianGreen: Color @JvmName("viridianGreenColor") get() = ViridianGreen
        val white: Color @JvmName("whiteColor") get() = White
        val woodsmoke: Color @JvmName("woodsmokeColor") get() = Woodsmoke
        /**
         * A second lower-case name for CharlestonGreen, so charleston and charlestonGreen return
         * the same colour.
         */
        val charleston: Color @JvmName("charlestonColor") get() = CharlestonGreen
        /**
         * Has no capitalised constant and builds a new Color on each read; since Color is a value
         * type, equal reads still compare equal.
         */
        val porcelain: Color @JvmName("porcelainColor") get() = Color(0xFFEFF2F3)

        // App Colors Light Theme
        val LightThemePrimary = TurquoiseSurf
        /**
         * Light theme roles. Several are defined through other roles, so changing one role changes
         * the roles derived from it too.
         */
        val LightThemePrimaryVariant = Skobeloff
        val LightThemeBackground = Concrete
        val LightThemeOnPrimary = Black
        val LightThemeSurface = White
        val LightThemeSecondary = EggNog
        /**
         * Through the chain LightThemeOnSurface → LightThemeOnBackground → LightThemeOnPrimary →
         * Black, all three "on" roles resolve to Black.
         */
        val LightThemeOnBackground = LightThemeOnPrimary
        val LightThemeError = Ferrari
        /**
         * Error content uses the surface colour, which resolves to White.
         */
        val LightThemeOnError = LightThemeSurface
        val LightThemeOnSurface = LightThemeOnBackground

        // App Colors Dark Theme
        val DarkThemePrimary = MaximumBlue
        /**
         * Dark theme roles. Primary, variant, background and surface get their own colours, while
         * the remaining roles reuse light-theme values.
         */
        val DarkThemePrimaryVariant = MidnightGreen
        val DarkThemeBackground = DarkJungleGreen
        /**
         * Following DarkThemeOnPrimary → LightThemeOnError → LightThemeSurface → White gives
         * White. DarkThemeOnBackground, DarkThemeOnError and DarkThemeOnSurface all chain back to
         * this value, so all four dark "on" roles are White.
         */
        val DarkThemeOnPrimary = LightThemeOnError
        val DarkThemeSurface = DarkGunmetal
        /**
         * The secondary colour is the same in both themes, since it points at LightThemeSecondary
         * (EggNog).
         */
        val DarkThemeSecondary = LightThemeSecondary
        val DarkThemeOnBackground = DarkThemeOnPrimary
        /**
         * The error colour is also shared, so both themes use Ferrari for errors.
         */
        val DarkThemeError = LightThemeError
        val DarkThemeOnError = DarkThemeOnBackground
        val DarkThemeOnSurface = DarkThemeOnError
    }
}
