/*
 * Supplies the preset padding, corner shape, text style, icon size, colors and elevation used to
 * style buttons in three sizes and three color schemes. Per-size values are built once as private
 * immutable values, bundled into one ButtonParams per size, and handed out either whole through
 * paramsFor or piecewise through read-only getters. The color helpers read the current theme, so
 * they are composable and must be called during composition. Every named scheme shares the same
 * disabled treatment and forwards to Material ButtonDefaults.buttonColors, while elevation
 * forwards to Material defaults with a flat resting state.
 */
package iq.almanasa.android.ui.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import iq.almanasa.android.ui.theme.AlmanasaColors
import iq.almanasa.android.ui.theme.AlmanasaTheme

/**
 * Holds only stateless constants and functions, so callers share the same preset instances.
 */
object AlmanasaButtonDefaults {

    /**
     * Bundles everything size-dependent for one button. Being a data class, two bundles with equal
     * parts compare equal.
     */
    data class ButtonParams(

            val contentPadding: PaddingValues,

            val shape: Shape,

            val textParams: TextParams,

            val iconParams: Icon,

    ) {

        /**
         * Typography for the button label. The unit values are sp, so they scale with the user's
         * font size setting.
         */
        data class TextParams(

                val fontSize: TextUnit,

                val lineHeight: TextUnit,

                val letterSpacing: TextUnit,

                val fontWeight: FontWeight

        )
        /**
         * Icon edge length in dp, independent of the label's font scaling.
         */
        data class Icon(val size: Dp)
    }

    private val LargeTextSize = 14.sp
    private val LargeTextLineHeight = 20.sp
    /**
     * A negative spacing draws glyphs slightly closer than the font's default. Large and Medium
     * both use -0.41sp.
     */
    private val LargeTextLetterSpacing = -0.41.sp
    private val LargeTextFontWeight = FontWeight.Medium
    private val LargeTextParams = ButtonParams.TextParams(
            fontSize = LargeTextSize,
            lineHeight = LargeTextLineHeight,
            letterSpacing = LargeTextLetterSpacing,
            fontWeight = LargeTextFontWeight
    )
    private val MediumTextSize = 13.sp
    private val MediumTextLineHeight = 22.sp
    private val MediumTextLetterSpacing = -0.41.sp
    private val MediumTextFontWeight = FontWeight.SemiBold
    private val MediumTextParams = ButtonParams.TextParams(
            fontSize = MediumTextSize,
            lineHeight = MediumTextLineHeight,
            letterSpacing = MediumTextLetterSpacing,
            fontWeight = MediumTextFontWeight
    )
    private val SmallTextSize = 12.sp
    private val SmallTextLineHeight = 19.sp
    /**
     * Unspecified leaves letter spacing to whatever text style the label is merged into, rather
     * than forcing zero.
     */
    private val SmallTextLetterSpacing = TextUnit.Unspecified
    private val SmallTextFontWeight = FontWeight.Normal
    private val SmallTextParams = ButtonParams.TextParams(
            fontSize = SmallTextSize,
            lineHeight = SmallTextLineHeight,
            letterSpacing = SmallTextLetterSpacing,
            fontWeight = SmallTextFontWeight
    )
    private val LargeShape = RoundedCornerShape(6.dp)
    private val MediumShape = RoundedCornerShape(4.dp)
    private val SmallShape = RoundedCornerShape(4.dp)
    /**
     * Fractional dp values are allowed. They are converted to pixels by density at layout time.
     */
    private val LargeIconParams = ButtonParams.Icon(14.67f.dp)
    private val MediumIconParams = ButtonParams.Icon(14.67f.dp)
    private val SmallIconParams = ButtonParams.Icon(13.33f.dp)
    private val LargeHorizontalPadding =  41.5f.dp
    private val LargeVerticalPadding = 13.dp
    private val MediumHorizontalPadding = 16.dp
    private val MediumVerticalPadding = 10.dp
    private val SmallHorizontalPadding = 10.dp
    private val SmallVerticalPadding = 3.5f.dp
    /**
     * start and end follow layout direction, so in right-to-left layouts start is the right edge.
     * Both sides are equal here, so the result looks the same in either direction.
     */
    private val LargeContentPadding = PaddingValues(
        start = LargeHorizontalPadding,
            top = LargeVerticalPadding,
            end = LargeHorizontalPadding,
            bottom = LargeVerticalPadding
    )
    private val MediumContentPadding = PaddingValues(
        start = MediumHorizontalPadding,
            top = MediumVerticalPadding,
            end = MediumHorizontalPadding,
            bottom = MediumVerticalPadding
    )
    private val SmallContentPadding = PaddingValues(
        start = SmallHorizontalPadding,
            top = SmallVerticalPadding,
            end = SmallHorizontalPadding,
            bottom = SmallVerticalPadding
    )

    /**
     * Object properties initialize top to bottom. These bundles must stay below the values they
     * reference, or they would capture uninitialized nulls.
     */
    private val LargeButtonParams = ButtonParams(
            contentPadding = LargeContentPadding,
            iconParams = LargeIconParams,
            shape = LargeShape,
            textParams = LargeTextParams
    )
    private val MediumButtonParams = ButtonParams(
            contentPadding = MediumContentPadding,
            iconParams = MediumIconParams,
            shape = MediumShape,
            textParams = MediumTextParams
    )
    private val SmallButtonParams = ButtonParams(
            contentPadding = SmallContentPadding,
            iconParams = SmallIconParams,
            shape = SmallShape,
            textParams = SmallTextParams
    )

    /**
     * The getters return the stored instances directly, so repeated reads yield the same object.
     */
    val largeContentPadding: PaddingValues
        get() = LargeContentPadding
    val mediumContentPadding: PaddingValues
        get() = MediumContentPadding
    val smallContentPadding: PaddingValues
        get() = SmallContentPadding
    val largeTextParams: ButtonParams.TextParams
        get() = LargeTextParams
    val mediumTextParams: ButtonParams.TextParams
        get() = MediumTextParams
    val smallTextParams: ButtonParams.TextParams
        get() = SmallTextParams
    val largeShape: Shape
        get() = LargeShape
    val mediumShape: Shape
        get() = MediumShape
    val smallShape: Shape
        get() = SmallShape
    val largeIconParams: ButtonParams.Icon
        get() = LargeIconParams
    val mediumIconParams: ButtonParams.Icon
        get() = MediumIconParams
    val smallIconParams: ButtonParams.Icon
        get() = SmallIconParams

    /**
     * contentColorFor picks the Material content color paired with the given background and falls
     * back to the ambient content color when none matches.
     */
    @Composable
    private fun surfaceButtonColors(): ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = AlmanasaTheme.colors.surface,
        contentColor = contentColorFor(backgroundColor = AlmanasaTheme.colors.surface),
        disabledBackgroundColor = MaterialTheme.colors.onSurface
                .copy(alpha = 0.12f).compositeOver(MaterialTheme.colors.surface),
        disabledContentColor = MaterialTheme.colors.onSurface
                .copy(alpha = ContentAlpha.disabled)
    )

    /**
     * Inverts the surface scheme: an onSurface fill with the primary color as text and icon tint.
     */
    @Composable
    private fun onSurfaceButtonColors(): ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = AlmanasaTheme.colors.onSurface,
        contentColor = AlmanasaTheme.colors.primaryColor,
        disabledBackgroundColor = MaterialTheme.colors.onSurface
                .copy(alpha = 0.12f).compositeOver(MaterialTheme.colors.surface),
        disabledContentColor = MaterialTheme.colors.onSurface
                .copy(alpha = ContentAlpha.disabled)
    )

    /**
     * A filled primary button with fixed white content, whatever the theme.
     */
    @Composable
    private fun primaryButtonColors(): ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = AlmanasaTheme.colors.primaryColor,
        contentColor = AlmanasaColors.white,
        disabledBackgroundColor = MaterialTheme.colors.onSurface
                .copy(alpha = 0.12f).compositeOver(MaterialTheme.colors.surface),
        disabledContentColor = MaterialTheme.colors.onSurface
                .copy(alpha = ContentAlpha.disabled)
    )

    @Composable
    fun buttonColors(colors: AlmanasaButtonColors): ButtonColors {
        // The when is an expression, so it must cover every option; a new color option fails to
        // compile until a branch is added here.
        return when (colors) {
            AlmanasaButtonColors.Surface -> surfaceButtonColors()
            AlmanasaButtonColors.OnSurface -> onSurfaceButtonColors()
            AlmanasaButtonColors.Primary -> primaryButtonColors()
        }
    }

    /**
     * An open-ended variant for custom colors. Defaults are evaluated at the call site during
     * composition, and contentColor defaults from whatever backgroundColor the caller passed.
     */
    @Composable
    fun buttonColors(
            backgroundColor: Color = AlmanasaColors.arsenic,
            contentColor: Color = contentColorFor(backgroundColor),
            disabledBackgroundColor: Color = MaterialTheme.colors.onSurface
                    .copy(alpha = 0.12f).compositeOver(MaterialTheme.colors.surface),
            disabledContentColor: Color = MaterialTheme.colors.onSurface
                    .copy(alpha = ContentAlpha.disabled)
    ): ButtonColors =
            ButtonDefaults.buttonColors(
                    backgroundColor,
                    contentColor,
                    disabledBackgroundColor,
                    disabledContentColor,
            )


    /**
     * The button rests flat at 0dp and lifts to 4dp while pressed, hovered or focused. A disabled
     * button stays at 0dp.
     */
    @Composable
    fun elevation(
            defaultElevation: Dp = 0.dp,
            pressedElevation: Dp = 4.dp,
            disabledElevation: Dp = 0.dp,
            hoveredElevation: Dp = 4.dp,
            focusedElevation: Dp = 4.dp,
    ): ButtonElevation = ButtonDefaults.elevation(
            defaultElevation,
            pressedElevation,
            disabledElevation,
            hoveredElevation,
            focusedElevation,
    )

    /**
     * Not composable, so it can be called outside composition. It returns the shared per-size
     * bundle rather than building a new one.
     */
    fun paramsFor(size: AlmanasaButtonSize): ButtonParams =
            when(size) {
                AlmanasaButtonSize.Large -> LargeButtonParams
                AlmanasaButtonSize.Medium -> MediumButtonParams
                AlmanasaButtonSize.Small -> SmallButtonParams
            }

}
