/*
 * Binds the single mapper from EpomAdsDto to the domain EpomAds, so each class injecting that
 * BaseMapper key gets one shared EpomAdsDtoToEpomAdsMapper for the app's lifetime.
 */
package iq.almanasa.android.di.modules.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import iq.almanasa.android.data.explore.remote.dto.EpomAdsDto
import iq.almanasa.android.data.explore.remote.mapper.EpomAdsDtoToEpomAdsMapper
import iq.almanasa.android.domain.epom.model.EpomAds
import iq.almanasa.android.domain.mapper.BaseMapper
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface EpomRepositoryModule {

    @Binds
    @Singleton
    fun bindEpomAdsDtoToEpomAdsMapper(epomAdsDtoToEpomAdsMapper: EpomAdsDtoToEpomAdsMapper): BaseMapper<EpomAdsDto, EpomAds>
}
