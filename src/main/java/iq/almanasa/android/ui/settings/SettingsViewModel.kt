/*
 * Holds the settings screen's state: full settings come both from a one-off load and from a
 * settings flow, the user profile feeds a derived subscription state, and voucher outcomes go out
 * as one-shot events through a channel. Setters write through the use cases in viewModelScope.
 * Construction starts the one-off load, the settings flow and the profile load.
 */
package iq.almanasa.android.ui.settings

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.google.gson.Gson
import iq.almanasa.android.data.remote.dto.ActivateVoucherRequest
import iq.almanasa.android.data.tv.repository.VoucherException
import iq.almanasa.android.data.voucher.remote.dto.VoucherErrorDto
import iq.almanasa.android.domain.settings.model.AppLanguage
import iq.almanasa.android.domain.settings.model.FullSettings
import iq.almanasa.android.domain.settings.model.SubtitleColor
import iq.almanasa.android.domain.settings.model.SubtitleFont
import iq.almanasa.android.domain.settings.model.SubtitleLanguage
import iq.almanasa.android.domain.settings.model.SubtitleSize
import iq.almanasa.android.domain.settings.model.UserProfileInfo
import iq.almanasa.android.domain.settings.use_cases.SettingsUseCases
import iq.almanasa.android.domain.tv.use_cases.contract.GetTVCollectionsUseCase
import iq.almanasa.android.ui.common.TimeMachine
import iq.almanasa.android.ui.settings.state.SubscriptionState
import iq.almanasa.android.utils.SessionManager
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Settings view model.
 *
 * @property settingsUseCases Settings use cases.
 * @property getTVCollectionsUseCase TV use cases (vouchers).
 * @property sessionManager Tokens of the signed-in account.
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val settingsUseCases: SettingsUseCases,
    private val getTVCollectionsUseCase: GetTVCollectionsUseCase,
    private val sessionManager: SessionManager,
) : ViewModel() {

    /**
     * Null until the first load or flow emission. Both reloadSettings and the settings flow
     * started in init write here, so whichever writes last wins.
     */
    private val settingsState = MutableStateFlow<FullSettings?>(null)
    val settingsStateFlow: StateFlow<FullSettings?> = settingsState.asStateFlow()
    val settings: StateFlow<FullSettings?> get() = settingsStateFlow

    sealed interface Destinations : TimeMachine.Destination {
        object Loading : Destinations
        object Loaded : Destinations
    }

    /**
     * Starts at Loading. Every completed reloadSettings calls newDestination(Loaded) again,
     * including later refreshes, not only the first.
     */
    val timeMachine = TimeMachine<Destinations>(Destinations.Loading)

    private val userProfileInfo = MutableStateFlow<Wrap<UserProfileInfo>>(Wrap.Loading())
    val userProfileInfoItem: StateFlow<Wrap<UserProfileInfo>> = userProfileInfo.asStateFlow()
    /**
     * Kept so loadUserProfile can cancel the earlier collection before starting a new one, leaving
     * a single collector writing userProfileInfo.
     */
    private var profileJob: Job? = null

    /**
     * Active while the account's subscription expires after now; the name is its type.
     */
    val subscriptionState: StateFlow<SubscriptionState> = userProfileInfo.map { wrap ->
        val info = wrap.data
        // A date that throws while being read becomes null, so the state shows inactive with the
        // default expiry instead of failing the whole mapped flow.
        val expiry = info?.let { runCatching { it.subscriptionExpiryDate() }.getOrNull() }
        // Worked case: a Loading wrap without data gives loading = true, active = false (null
        // expiry is not == true), an empty name and the default expiry date.
        SubscriptionState(
            loading = wrap is Wrap.Loading,
            active = expiry?.isAfterNow == true,
            name = info?.subscriptionType().orEmpty(),
            expiryDate = expiry ?: SubscriptionState().expiryDate,
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, SubscriptionState())

    /**
     * A rendezvous channel: send suspends until a collector takes the event, and receiveAsFlow
     * hands each event to one collector only, so events are neither replayed nor shared.
     */
    private val voucherEvents = Channel<VoucherEvent>()
    val vouchers = voucherEvents.receiveAsFlow()

    val isRefreshing = MutableStateFlow(false)
    var refreshJob: Job? = null

    init {
        reloadSettings()
        settingsUseCases.flowFullSettings().onEach { response ->
            settingsState.value = response
        }.launchIn(viewModelScope)
        loadUserProfile()
    }

    private fun loadUserProfile() {
        profileJob?.cancel()
        profileJob = settingsUseCases.getUserProfileInfo().onEach { userProfileInfo.value = it }
            .launchIn(viewModelScope)
    }

    /** Back from the subscribe page: the subscription may have changed. */
    fun onSubscriptionPurchaseCompleted() = loadUserProfile()

    /**
     * Saves the language first, then applies it to the activity and recreates it so the screen is
     * rebuilt; the activity reference is held until this coroutine finishes.
     */
    fun setLanguage(language: AppLanguage, activity: Activity) {
        viewModelScope.launch {
            settingsUseCases.setAppLanguage(language)
            activity.language { changeLanguage(language.language) }
            activity.recreate()
        }
    }

    fun setSubtitleLanguage(language: SubtitleLanguage) {
        viewModelScope.launch { settingsUseCases.setSubtitleLanguage(language) }
    }

    fun setSubtitleFont(font: SubtitleFont) {
        viewModelScope.launch { settingsUseCases.setSubtitleFont(font) }
    }

    fun setSubtitleSize(size: SubtitleSize) {
        viewModelScope.launch { settingsUseCases.setSubtitleSize(size) }
    }

    fun setSubtitleColor(color: SubtitleColor) {
        viewModelScope.launch { settingsUseCases.setSubtitleColor(color) }
    }

    /**
     * Activates the voucher for the signed-in account; the outcome comes as a [vouchers] event.
     */
    fun submitVoucher(code: String) {
        // With no profile data loaded there is no sub or accountId to send, so no request is made
        // and GeneralError is emitted instead.
        val profile = userProfileInfo.value.data
        if (profile == null) {
            viewModelScope.launch { voucherEvents.send(GeneralError) }
            return
        }
        // Loading emissions are ignored. Success emits VoucherActivated and then reloads the
        // profile, so subscriptionState picks up the new expiry.
        getTVCollectionsUseCase.activateVoucher(ActivateVoucherRequest(code, profile.sub, profile.accountId))
            .onEach { result ->
                when (result) {
                    is Wrap.Loading -> Unit
                    is Wrap.Success -> {
                        voucherEvents.send(VoucherActivated)
                        loadUserProfile()
                    }
                    is Wrap.Error -> voucherEvents.send(voucherError(result.exception))
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Only a VoucherException's message is parsed as a JSON error body; any other exception, a
     * message that fails to parse, or a missing type gives GeneralError. Example: type
     * "VoucherAlreadyUsed" maps to VoucherAlreadyUsed, while any other type string maps to
     * InvalidVoucher.
     */
    private fun voucherError(exception: Exception): VoucherEvent {
        val type = (exception as? VoucherException)?.let {
            runCatching { Gson().fromJson(it.message, VoucherErrorDto::class.java).type }.getOrNull()
        }
        return when (type) {
            null -> GeneralError
            "VoucherAlreadyUsed" -> VoucherAlreadyUsed
            else -> InvalidVoucher
        }
    }

    /**
     * Reload settings.
     *
     */
    fun reloadSettings() {
        // Set before the job starts so the indicator shows at once; a cancelled earlier load never
        // reaches its reset, so only the newest load clears the flag.
        isRefreshing.value = true
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            settingsState.value = settingsUseCases.getFullSettings()
            isRefreshing.value = false
            timeMachine.newDestination(Destinations.Loaded)
        }
    }

}
