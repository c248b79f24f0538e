/*
 * Forwards a chosen subtitle size to the view model without touching any bottom sheet.
 */
package iq.almanasa.android.ui.settings

import iq.almanasa.android.domain.settings.model.SubtitleSize

class SubtitleSizeChangeListener(
    private val model: SettingsViewModel
) : Function1<SubtitleSize, Unit> {
    override fun invoke(it: SubtitleSize) {
        model.setSubtitleSize(it)
    }
}
