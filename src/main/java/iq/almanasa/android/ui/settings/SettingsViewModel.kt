package iq.almanasa.android.ui.settings

import ah.SettingsUseCases
import aj.SettingsState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dh.AppUseCases
import eh.AppUseCasesImpl
import hj.SessionManager
import iq.almanasa.android.ui.common.UiCache
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lh.DataSource
import mh.DataSourceImpl
import ok.LifecycleEvents
import we.UpdateProfileRequest
import yg.UserProfile

/**
 * Settings view model.
 *
 * @property settingsUseCases Settings use cases.
 * @property repository       Use cases used for profile updates.
 */
class SettingsViewModel(
    private val settingsUseCases: SettingsUseCases,
    repository: AppUseCasesImpl,
    dataSource: DataSourceImpl,
    private val sessionManager: SessionManager,
) : ViewModel() {

    /**
     * The concrete implementations are held only through their interfaces inside this class.
     */
    private val repository: AppUseCases = repository
    private val dataSource: DataSource = dataSource

    /**
     * Settings events
     */
    private val events = Channel<Any>()
    /**
     * receiveAsFlow hands each event to one collector only. The init collector below copies every
     * event into pendingState.
     */
    val eventFlow = events.receiveAsFlow()

    private val settingsState = MutableStateFlow(SettingsState.Default)
    val settingsStateFlow: StateFlow<SettingsState> = settingsState.asStateFlow()

    val pendingState = MutableStateFlow<Any?>(null)
    val pendingStateFlow = pendingState.asStateFlow()

    private val cache = UiCache()
    var refreshJob: Job? = null

    val sessionState = LifecycleEvents.uiStateFlow()
    val sessionStateFlow = sessionState.asStateFlow()

    init {
        // Exceptions are ignored, so a failed profile load or event collection ends quietly
        // instead of crashing.
        val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
        reloadSettings()
        settingsUseCases.getSettings().onEach { response ->
            pendingState.value = response
        }.launchIn(viewModelScope)

        viewModelScope.launch(exceptionHandler) {
            sessionState.value = dataSource.getProfile()
        }
        viewModelScope.launch(exceptionHandler) {
            eventFlow.collect { pendingState.value = it }
        }
    }

    /**
     * Reload settings.
     *
     */
    fun reloadSettings() {
        settingsState.update { it.copy(isRefreshing = true) }
        // Cancelling the previous job means only the newest reload clears isRefreshing.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            settingsState.update { it.copy(isRefreshing = false) }
        }
    }

    /**
     * Update profile.
     *
     * @param it Value sent with the signed-in account's email and id.
     */
    fun updateProfile(it: String) {

        // A non-null value of another type makes this cast throw. A null value leaves both fields
        // empty.
        val account = sessionState.value.getData() as UserProfile?
        val accountId = account?.id ?: ""
        val accountEmail = account?.email ?: ""


        // The request is sent only when both email and id are non-empty. Otherwise the call does
        // nothing.
        if (accountEmail.isNotEmpty() && accountId.isNotEmpty()) {

            repository.updateProfile(
                UpdateProfileRequest(
                    it,
                    accountEmail, accountId,
                ),
            ).onEach { response ->
                events.send(response)
            }.launchIn(viewModelScope)
        }
    }

}
