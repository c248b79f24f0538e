/*
 * Adapts a stored single-choice row to the domain SingleChoice type, copying key and choice at
 * construction for the store's flowAll mapping.
 */
package iq.almanasa.android.data.settings.local.service

import iq.almanasa.android.data.settings.local.entity.SingleChoiceSettingsEntity
import iq.almanasa.android.domain.settings.model.Settings

class FlowAllSingleChoice(entity: SingleChoiceSettingsEntity) : Settings.Types.Choice.SingleChoice {
    override val choiceId = entity.choice
    override val featureKey = entity.key
}
