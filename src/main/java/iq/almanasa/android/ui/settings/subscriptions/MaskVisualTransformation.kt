/*
 * Formats raw input for display by laying the typed characters into the mask's '#' places, with
 * the mask's other characters kept between them. It also maps caret and selection offsets both
 * ways between the raw text and the shown text.
 */
package iq.almanasa.android.ui.settings.subscriptions

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows the typed characters in the mask's '#' places, with the mask's other characters between
 * them, e.g. "#### ####" shows "12345" as "1234 5".
 */
class MaskVisualTransformation(private val mask: String) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val out = StringBuilder()
        var typed = 0
        for (c in mask) {
            // The loop stops at the first mask character after the last typed one, so trailing
            // literals don't show. For example, "#### ####" with "1234" shows "1234" without the
            // space. Characters beyond the mask's '#' count are never shown.
            if (typed == text.length) break
            if (c == '#') out.append(text[typed++]) else out.append(c)
        }
        return TransformedText(AnnotatedString(out.toString()), object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                var seen = 0
                // A raw offset goes to the index of its matching '#', capped at the shown length.
                // For example, with "12345" in "#### ####", offset 4 gives 5, and offset 5 gives 6
                // (out.length).
                mask.forEachIndexed { i, c -> if (c == '#' && seen++ == offset) return minOf(i, out.length) }
                return out.length
            }

            // Counts the '#' places before the shown offset; for example, shown offset 5 covers
            // "#### ", which gives raw 4.
            override fun transformedToOriginal(offset: Int): Int =
                mask.take(offset.coerceAtMost(out.length)).count { it == '#' }
        })
    }
}
