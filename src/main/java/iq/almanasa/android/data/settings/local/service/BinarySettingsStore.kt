/*
 * Reads and writes boolean settings through the DAO, and falls back to each feature's default when
 * no row exists. update only changes rows that are already stored, so store must run for a key
 * first.
 */
package iq.almanasa.android.data.settings.local.service

import iq.almanasa.android.data.settings.local.db.BinarySettingsDao
import iq.almanasa.android.data.settings.local.entity.BinarySettingsEntity
import iq.almanasa.android.domain.settings.model.Settings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BinarySettingsStore @Inject constructor(
    private val binarySettingsDao: BinarySettingsDao
) : SettingsStore<Settings.Types.Binary, Boolean> {
    override suspend fun get(feature: Settings.Feature<Settings.Types.Binary>): Boolean {
        // A missing row yields the feature's default, so reads work before store has run.
        return binarySettingsDao.get(feature.key)?.value ?: feature.default.value
    }
    override suspend fun store(feature: Settings.Feature<Settings.Types.Binary>) {
        // Seeds the row with the feature's default value, not a changed one.
        val entity = BinarySettingsEntity(feature.key, feature.default.value)
        binarySettingsDao.insert(entity)
    }
    override suspend fun update(featureKey: String, newValue: Settings.Types.Binary) {
        // Unknown keys are ignored: when get returns null, nothing is inserted or updated.
        binarySettingsDao.get(featureKey)?.let {
            val updated = it.copy(value = newValue.value)
            binarySettingsDao.update(updated)
        }
    }

    override suspend fun getAll(): List<Settings.Types.Binary> {
        return binarySettingsDao.getAll().map {
            // Wraps each row as an anonymous Binary that carries the row's key and value.
            object : Settings.Types.Binary {
                override val value: Boolean = it.value
                override val featureKey: String = it.key
            }
        }
    }

    override fun flowAll(): Flow<List<Settings.Types.Binary>> {
        // Emits a freshly mapped list on each DAO emission, with the same wrapping as getAll.
        return binarySettingsDao.flowAll().map { list ->
            list.map {
                object : Settings.Types.Binary {
                    override val value: Boolean = it.value
                    override val featureKey: String = it.key
                }
            }
        }
    }

}
