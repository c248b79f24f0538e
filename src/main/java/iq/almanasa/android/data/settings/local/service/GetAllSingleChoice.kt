/*
 * Adapts a stored row to SingleChoice in the same way, but for the store's one-shot getAll list
 * rather than its flow.
 */
package iq.almanasa.android.data.settings.local.service

import iq.almanasa.android.data.settings.local.entity.SingleChoiceSettingsEntity
import iq.almanasa.android.domain.settings.model.Settings

class GetAllSingleChoice(entity: SingleChoiceSettingsEntity) : Settings.Types.Choice.SingleChoice {
    override val choiceId = entity.choice
    override val featureKey = entity.key
}
