package iq.almanasa.android.ui.tv.ads

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import iq.almanasa.android.domain.epom.model.EpomAds
import iq.almanasa.android.domain.epom.usecases.contract.GetEpomUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import javax.inject.Inject

@HiltViewModel
class AdsViewModel @Inject constructor(
    private val getEpomUseCase: GetEpomUseCase
) : ViewModel() {

    val mutableAd = MutableStateFlow<EpomAds?>(null)
    val ads: StateFlow<EpomAds?> = mutableAd

    fun getEpomAds(key: String) {
        // Fetches only while no ad is held; when no ad is served, the value stays null and a later
        // call fetches again.
        if (mutableAd.value != null) return
        viewModelScope.launch {
            // A placement shows its ad once a day at most: the time it was last shown is kept
            // per key (a key never shown counts as one day ago).
            val lastShown = getEpomUseCase.getTimeForKey(key)
            if (lastShown != null && lastShown.plusDays(1).isAfterNow) return@launch

            // last(): the flows end after their answer, and first() would cancel them while they
            // still emit, which they turn into an error
            val clientIP = getEpomUseCase.getClientIP().last().data ?: return@launch

            val response = getEpomUseCase.getEntireEpomAds(clientIP, key).last()

            mutableAd.value = response.data?.takeIf { it.success }
            if (mutableAd.value != null) getEpomUseCase.setTimeForKey(key, DateTime.now())
        }

    }

    /** The ad's close button: the ad goes until its placement may show again. */
    fun closeClicked(key: String) {
        mutableAd.value = null
    }

}
