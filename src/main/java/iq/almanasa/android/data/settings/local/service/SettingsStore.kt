/*
 * Defines a store for one setting type T with value type R: look up by feature, list or observe
 * all, seed, and update by key.
 */
package iq.almanasa.android.data.settings.local.service

import iq.almanasa.android.domain.settings.model.Settings
import kotlinx.coroutines.flow.Flow

interface SettingsStore<T : Settings.Types<R>, R> {
    fun flowAll(): Flow<List<T>>

    suspend fun get(feature: Settings.Feature<T>): R

    suspend fun getAll(): List<T>

    suspend fun store(feature: Settings.Feature<T>)

    suspend fun update(featureKey: String, newValue: T)
}
