/*
 * Maps stored multi-choice rows to Settings.Types.Choice.MultiChoice values, one anonymous object
 * per row holding its key and choice ids. Reads fall back to a feature's default choices when its
 * key has no row. store seeds a row from those defaults. update only rewrites a row that already
 * exists, so a key must be stored before its updates take effect.
 */
package iq.almanasa.android.data.settings.local.service

import iq.almanasa.android.data.settings.local.db.MultiChoiceSettingsDao
import iq.almanasa.android.data.settings.local.entity.MultiChoiceSettingsEntity
import iq.almanasa.android.domain.settings.model.Settings
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class MultiChoiceSettingsStore @Inject constructor(
    private val multiChoiceSettingsDao: MultiChoiceSettingsDao,
) : SettingsStore<Settings.Types.Choice.MultiChoice, List<Int>> {

    override fun flowAll(): Flow<List<Settings.Types.Choice.MultiChoice>> {
        // Every list the DAO flow emits is mapped again, so collectors get fresh objects on each
        // change.
        return multiChoiceSettingsDao.flowAll().map { entities ->
            entities.map { entity ->
                object : Settings.Types.Choice.MultiChoice {
                    override val featureKey: String = entity.key

                    override val choicesIds: List<Int> = entity.choices
                }
            }
        }
    }

    override suspend fun get(feature: Settings.Feature<Settings.Types.Choice.MultiChoice>): List<Int> {
        // A missing row yields the feature's default choices without writing them.
        return multiChoiceSettingsDao.get(feature.key)?.choices
            ?: feature.default.choicesIds
    }

    override suspend fun getAll(): List<Settings.Types.Choice.MultiChoice> {
        return multiChoiceSettingsDao.getAll().map { entity ->
            object : Settings.Types.Choice.MultiChoice {
                override val featureKey: String = entity.key

                override val choicesIds: List<Int> = entity.choices
            }
        }
    }

    override suspend fun store(feature: Settings.Feature<Settings.Types.Choice.MultiChoice>) {
        // The saved choices are always the feature's defaults, never a caller-supplied value.
        multiChoiceSettingsDao.insert(
            MultiChoiceSettingsEntity(
                key = feature.key,
                choices = feature.default.choicesIds
            )
        )
    }

    override suspend fun update(
        featureKey: String,
        newValue: Settings.Types.Choice.MultiChoice
    ) {
        // A missing row makes this a no-op. copy keeps the row's key and other fields and replaces
        // only the choices.
        multiChoiceSettingsDao.get(featureKey)?.let { oldSetting ->
            multiChoiceSettingsDao.update(oldSetting.copy(choices = newValue.choicesIds))
        }
    }
}
