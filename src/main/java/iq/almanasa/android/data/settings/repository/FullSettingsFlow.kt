/*
 * Adapts a flow of settings lists into a flow of FullSettings, and each collect call runs the
 * upstream through a new FullSettingsCollector. Unlike flowFullSettings, it drops no repeated
 * lists, so an identical list emits again.
 */
package iq.almanasa.android.data.settings.repository

import iq.almanasa.android.domain.settings.model.AppLanguage
import iq.almanasa.android.domain.settings.model.FullSettings
import iq.almanasa.android.domain.settings.model.Settings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FullSettingsFlow(
    private val upstream: Flow<List<Settings.Types<*>>>,
    private val repository: DefaultSettingsRepository,
    private val defaultLanguage: AppLanguage,
) : Flow<FullSettings> {
    override suspend fun collect(collector: FlowCollector<FullSettings>) {
        upstream.collect(FullSettingsCollector(collector, repository, defaultLanguage))
    }
}
