/*
 * Callback that passes a chosen subtitle font straight to the settings view model's setter.
 */
package iq.almanasa.android.ui.settings

import iq.almanasa.android.domain.settings.model.SubtitleFont

class SubtitleFontChangeAction( private val model: SettingsViewModel) : Function1<SubtitleFont, Unit> {
    override fun invoke(it: SubtitleFont) {
        model.setSubtitleFont(it)
    }

}
