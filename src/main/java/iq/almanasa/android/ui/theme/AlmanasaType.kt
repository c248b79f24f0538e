/*
 * Builds the app's typography from one font family chosen by language. Headings h1 to h6 are bold
 * at fixed sizes from 28 down to 16 sp. Four body sizes are copied from body1, and each comes in
 * normal, medium and bold. AlmanasaType only reads the Typography it is given, so callers build
 * that with typography() or defaultAlmanasaType.
 */
package iq.almanasa.android.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import iq.almanasa.android.R
import iq.almanasa.android.domain.settings.model.AppLanguage

/**
 * The app's text styles: the Material [styles] (h1..caption) built on the language's font, the
 * headings read directly (h1..h6), and the body sizes in three weights each.
 */
class AlmanasaType(val styles: Typography) {
    val h1: TextStyle get() = styles.h1
    val h2: TextStyle get() = styles.h2
    val h3: TextStyle get() = styles.h3
    val h4: TextStyle get() = styles.h4
    val h5: TextStyle get() = styles.h5
    val h6: TextStyle get() = styles.h6

    /**
     * Copying body1 keeps whatever font family Typography gave it; only the size and line height
     * change, each line height being the size plus 4 to 8 sp.
     */
    val bodyLarge = Weights(styles.body1.copy(fontSize = 16.sp, lineHeight = 24.sp))
    val bodyMedium = Weights(styles.body1.copy(fontSize = 14.sp, lineHeight = 20.sp))
    val bodyRegular = Weights(styles.body1.copy(fontSize = 12.sp, lineHeight = 18.sp))
    val bodySmall = Weights(styles.body1.copy(fontSize = 10.sp, lineHeight = 14.sp))

    /**
     * The three styles differ only in weight, so a caller picks a size first and then a weight.
     */
    class Weights(base: TextStyle) {
        val regular: TextStyle = base.copy(fontWeight = FontWeight.Normal)
        val medium: TextStyle = base.copy(fontWeight = FontWeight.Medium)
        val bold: TextStyle = base.copy(fontWeight = FontWeight.Bold)
    }

    companion object {
        val notoSansFamily = FontFamily(Font(R.font.noto_sans_regular))
        val notoKufiFamily = FontFamily(Font(R.font.noto_kufi_regular))

        /**
         * Only h1 to h6 are set here; every other Material style keeps its library default, with
         * defaultFontFamily applied to it.
         */
        fun typography(fontFamily: FontFamily): Typography = Typography(
            defaultFontFamily = fontFamily,
            h1 = heading(28.sp), h2 = heading(24.sp), h3 = heading(22.sp),
            h4 = heading(20.sp), h5 = heading(18.sp), h6 = heading(16.sp),
        )

        /**
         * No font family is set on headings, so Typography's defaultFontFamily fills it in.
         */
        private fun heading(size: TextUnit) = TextStyle(fontSize = size, fontWeight = FontWeight.Bold)
    }
}

/**
 * The family comes from defaultFontFamilyOf for the language, and the whole style set is built on
 * it.
 */
fun defaultAlmanasaType(language: AppLanguage): AlmanasaType =
    AlmanasaType(AlmanasaType.typography(defaultFontFamilyOf(language)))
