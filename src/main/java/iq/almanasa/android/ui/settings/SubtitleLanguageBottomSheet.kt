/*
 * Builds a bottom sheet under the preferred-language title that offers three subtitle languages.
 * Each option's key is the language's choiceId as a string. A tap turns that key back into a
 * SubtitleLanguage for optionClicked, and close taps are passed on unchanged.
 */
package iq.almanasa.android.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import iq.almanasa.android.R
import iq.almanasa.android.domain.settings.model.SubtitleLanguage

@Composable
fun SubtitleLanguageBottomSheet(
    closeClicked: () -> Unit,
    optionClicked: (SubtitleLanguage) -> Unit,
) {
    val title = stringResource(id = R.string.txt_preferred_language)
    // Each key must be an integer string, because the click handler calls toInt on it and throws
    // on anything else.
    val options = listOf(
        BottomSheetListItem(
            key = SubtitleLanguage.Arabic.choiceId.toString(),
            title = SubtitleLanguage.Arabic.languageTitle
        ),
        BottomSheetListItem(
            key = SubtitleLanguage.ArabicSpecial.choiceId.toString(),
            title = SubtitleLanguage.ArabicSpecial.languageTitle
        ),
        BottomSheetListItem(
            key = SubtitleLanguage.English.choiceId.toString(),
            title = SubtitleLanguage.English.languageTitle
        )
    )

    OptionsListBottomSheetContent(
        title = title,
        list = options,
        closeClicked = closeClicked,
        onItemClicked = { clickedOption ->
            val language = SubtitleLanguage.fromId(clickedOption.key.toInt())
            optionClicked(language)
        }
    )
}
