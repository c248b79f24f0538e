/*
 * Gathers settings from three stores, one each for binary, single-choice and multi-choice
 * features, behind one injected class. Reads either merge all three stores into one list of Types,
 * as a Flow or as a single suspend snapshot, or go to one store by feature kind. Writes go to the
 * store matching the feature's type argument.
 */
package iq.almanasa.android.data.settings.local.service

import iq.almanasa.android.domain.settings.model.Settings.Feature
import iq.almanasa.android.domain.settings.model.Settings.Types
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class DefaultSettingsStore @Inject constructor(
    private val binarySettingsStore: BinarySettingsStore,
    private val multiChoiceSettingsStore: MultiChoiceSettingsStore,
    private val singleChoiceSettingsStore: SingleChoiceSettingsStore
) {


    /**
     * Emits nothing until all three store flows have emitted once, then emits a fresh merged list
     * each time any of them emits. The order is binary, then single-choice, then multi-choice.
     */
    fun flowAll(): Flow<List<Types<*>>> =
        combine(
            binarySettingsStore.flowAll(),
            singleChoiceSettingsStore.flowAll(),
            multiChoiceSettingsStore.flowAll()
        ) { binaryTypes, singleTypes, multiTypes ->
            val generals = mutableListOf<Types<*>>()
            generals.addAll(binaryTypes)
            generals.addAll(singleTypes)
            generals.addAll(multiTypes)
            generals
        }

    fun flowSingleChoiceSettings(): Flow<List<Types.Choice.SingleChoice>> {
        return singleChoiceSettingsStore.flowAll()
    }

    /**
     * Reads the stores one after another. The order here is multi-choice, then single-choice, then
     * binary, which differs from flowAll.
     */
    suspend fun getAll(): List<Types<*>> {
        val result = mutableListOf<Types<*>>()
        result.addAll(multiChoiceSettingsStore.getAll())
        result.addAll(singleChoiceSettingsStore.getAll())
        result.addAll(binarySettingsStore.getAll())
        return result
    }

    suspend fun getBinaryTypeSetting(feature: Feature<Types.Binary>): Boolean {
        return binarySettingsStore.get(feature)
    }

    suspend fun getMultiChoiceTypeSetting(feature: Feature<Types.Choice.MultiChoice>): List<Int> {
        return multiChoiceSettingsStore.get(feature)
    }

    suspend fun getSingleChoiceTypeSetting(feature: Feature<Types.Choice.SingleChoice>): Int {
        return singleChoiceSettingsStore.get(feature)
    }

    /**
     * The feature passed in is handed whole to the binary store, as each store method here does
     * with its own kind.
     */
    suspend fun storeBinaryTypeSetting(feature: Feature<Types.Binary>) {
        binarySettingsStore.store(feature)
    }

    suspend fun storeMultiChoiceTypeSetting(feature: Feature<Types.Choice.MultiChoice>) {
        multiChoiceSettingsStore.store(feature)
    }

    suspend fun storeSingleChoiceTypeSetting(feature: Feature<Types.Choice.SingleChoice>) {
        singleChoiceSettingsStore.store(feature)
    }
}
