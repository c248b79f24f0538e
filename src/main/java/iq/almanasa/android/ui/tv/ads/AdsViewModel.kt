package iq.almanasa.android.ui.tv.ads

import androidx.lifecycle.ViewModel
import contexts.LaunchContext
import data.AdsRepositoryImpl
import domain.AdsRepository
import flags.MutableFlag
import flags.MutableFlags
import jobs.JobLauncher
import scopes.ScopeFactory

class AdsViewModel(
    repository: AdsRepositoryImpl
) : ViewModel() {

    val repository: AdsRepository = repository

    val mutableAd: MutableFlag = MutableFlags.of(null)
    val ad = mutableAd

    fun loadAd(key: String) {
        // Fetches only while no ad is held; when no ad matches, the value stays null and a later
        // call fetches again.
        if (mutableAd.value != null) return
        JobLauncher.launch(ScopeFactory.scopeOf(this), LaunchContext(5)) {

            val adsList = repository.getAdsList(key)


            val response =adsList.data.ads.find { it.mediaType == "video" || it  .mediaType =="image"}

            mutableAd.value = response
        }

    }



}
