/*
 * Persists single-choice settings through the DAO and exposes them as domain SingleChoice values,
 * with flowAll re-mapping each list the DAO emits. store seeds a row holding the feature's default
 * choice, and reads and updates work from those rows.
 */
package iq.almanasa.android.data.settings.local.service

import iq.almanasa.android.data.settings.local.db.SingleChoiceSettingsDao
import iq.almanasa.android.data.settings.local.entity.SingleChoiceSettingsEntity
import iq.almanasa.android.domain.settings.model.Settings
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class SingleChoiceSettingsStore @Inject constructor(
    private val singleChoiceSettingsDao: SingleChoiceSettingsDao
) : SettingsStore<Settings.Types.Choice.SingleChoice, Int> {
    override fun flowAll(): Flow<List<Settings.Types.Choice.SingleChoice>> {
        return singleChoiceSettingsDao.flowAll().map(transform = { it.map { FlowAllSingleChoice(it) } })
    }

    override suspend fun get(feature: Settings.Feature<Settings.Types.Choice.SingleChoice>): Int {
        // A missing row falls back to the feature's default choiceId, so an absent key whose
        // default is 2 returns 2.
        return singleChoiceSettingsDao.get(feature.key)?.choice ?: feature.default.choiceId
    }

    override suspend fun getAll(): List<Settings.Types.Choice.SingleChoice> {
        return singleChoiceSettingsDao.getAll().map { GetAllSingleChoice(it) }
    }

    override suspend fun store(feature: Settings.Feature<Settings.Types.Choice.SingleChoice>) {
        SingleChoiceSettingsEntity(
            key = feature.key,
            choice = feature.default.choiceId
        ).run { singleChoiceSettingsDao.insert(this) }
    }

    override suspend fun update(
        featureKey: String,
        newValue: Settings.Types.Choice.SingleChoice
    ) {
        // If no row exists for featureKey, the safe-call chain stops and nothing is written, so
        // update never creates a row and only takes effect after store.
        singleChoiceSettingsDao.get(featureKey)
            ?.copy(choice = newValue.choiceId)
            ?.run { singleChoiceSettingsDao.update(this) }
    }
}
