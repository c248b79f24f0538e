/*
 * Binds the TV implementations to their abstractions: DefaultTVService as TVService,
 * DefaultTVRepository as TVRepository, and three single-item mappers as BaseMapper keys for
 * categories, channels and sliders. Every binding is abstract and application-scoped, and Dagger
 * fails the build if an implementation cannot be constructed. The list forms of the same mappers
 * come from TVRepositoryModule.
 */
package iq.almanasa.android.di.modules.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import iq.almanasa.android.data.tv.remote.dto.TVCategoriesDto
import iq.almanasa.android.data.tv.remote.dto.TVChannelsDto
import iq.almanasa.android.data.tv.remote.dto.TVSliderDto
import iq.almanasa.android.data.tv.remote.mapper.CategoriesDtoToCategoriesMapper
import iq.almanasa.android.data.tv.remote.mapper.ChannelDtoToChannelMapper
import iq.almanasa.android.data.tv.remote.mapper.SliderDtoToSliderMapper
import iq.almanasa.android.data.tv.remote.service.DefaultTVService
import iq.almanasa.android.data.tv.remote.service.TVService
import iq.almanasa.android.data.tv.repository.DefaultTVRepository
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.domain.tv.model.TVCategory
import iq.almanasa.android.domain.tv.model.TVChannels
import iq.almanasa.android.domain.tv.model.TVSlider
import iq.almanasa.android.domain.tv.repository.TVRepository
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
interface TvInterface {

    /**
     * Dagger ignores the method name and keys only on the return type TVService, so renaming this
     * method changes no injection point.
     */
    @Binds
    @Singleton
    fun bindDefaultStreamService(defaultStreamService: DefaultTVService): TVService

    @Binds
    @Singleton
    fun bindDefaultStreamRepository(defaultStreamRepository: DefaultTVRepository): TVRepository

    @Binds
    @Singleton
    fun bindCategoriesDtoToCategoriesMapper(categoriesDtoToCategoriesMapper: CategoriesDtoToCategoriesMapper): BaseMapper<TVCategoriesDto, TVCategory>

    @Binds
    @Singleton
    fun bindChannelDtoToChannelMapper(channelDtoToChannelMapper: ChannelDtoToChannelMapper): BaseMapper<TVChannelsDto, TVChannels>

    @Binds
    @Singleton
    fun bindSliderDtoToSliderMapper(sliderDtoToSliderMapper: SliderDtoToSliderMapper): BaseMapper<TVSliderDto, TVSlider>

}
