/*
 * Shows the app-language choice as an options bottom sheet with an Arabic and an English entry,
 * each keyed by its language's choiceId as text.
 */
package iq.almanasa.android.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import iq.almanasa.android.R
import iq.almanasa.android.domain.settings.model.AppLanguage

@Composable
internal fun AppLanguageBottomSheet(
    closeClicked: () -> Unit,
    optionClicked: (AppLanguage) -> Unit
) {
    OptionsListBottomSheetContent(
        title = stringResource(id = R.string.txt_app_language),
        list = listOf(
            BottomSheetListItem(AppLanguage.Arabic.choiceId.toString(), AppLanguage.Arabic.languageTitle),
            BottomSheetListItem(AppLanguage.English.choiceId.toString(), AppLanguage.English.languageTitle)
        ),
        closeClicked = closeClicked,
        onItemClicked = { optionClicked(AppLanguage.fromId(it.key.toInt())) }
    )
}
