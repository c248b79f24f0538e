package iq.almanasa.android.ui.tv.ads

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import iq.almanasa.android.domain.epom.model.EpomAds
import iq.almanasa.android.domain.epom.usecases.contract.GetEpomUseCase
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class AdsViewModel @Inject constructor(
    private val getEpomUseCase: GetEpomUseCase
) : ViewModel() {

    val mutableAd = MutableStateFlow<EpomAds?>(null)
    val ad: StateFlow<EpomAds?> = mutableAd

    fun loadAd(key: String) {
        // Fetches only while no ad is held; when no ad is served, the value stays null and a later
        // call fetches again.
        if (mutableAd.value != null) return
        viewModelScope.launch {

            val clientIP = getEpomUseCase.getClientIP().first { it !is Wrap.Loading }.data ?: return@launch

            val response = getEpomUseCase.getEntireEpomAds(clientIP, key).first { it !is Wrap.Loading }

            mutableAd.value = response.data?.takeIf { it.success }
        }

    }



}
