/*
 * Callback that passes a chosen subtitle colour straight to the settings view model's setter.
 */
package iq.almanasa.android.ui.settings

import iq.almanasa.android.domain.settings.model.SubtitleColor

class SubtitleColorChangeAction( private val model: SettingsViewModel) : Function1<SubtitleColor, Unit> {
    override fun invoke(it: SubtitleColor) {
        model.setSubtitleColor(it)
    }

}
