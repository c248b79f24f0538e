/*
 * Provides list-level mappers for TV data by wrapping the single-item mappers for sliders,
 * categories and channels in ListMapper, each exposed as a BaseMapper over lists. The single-item
 * mappers are injected by their concrete classes, while TvInterface binds the same classes under
 * their BaseMapper types.
 */
package iq.almanasa.android.di.modules.repository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import iq.almanasa.android.data.tv.remote.dto.TVCategoriesDto
import iq.almanasa.android.data.tv.remote.dto.TVChannelsDto
import iq.almanasa.android.data.tv.remote.dto.TVSliderDto
import iq.almanasa.android.data.tv.remote.mapper.CategoriesDtoToCategoriesMapper
import iq.almanasa.android.data.tv.remote.mapper.ChannelDtoToChannelMapper
import iq.almanasa.android.data.tv.remote.mapper.SliderDtoToSliderMapper
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.domain.mapper.ListMapper
import iq.almanasa.android.domain.tv.model.TVCategory
import iq.almanasa.android.domain.tv.model.TVChannels
import iq.almanasa.android.domain.tv.model.TVSlider
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object TVRepositoryModule {

    @Provides
    @Singleton
    fun provideSliderDtoToSliderListMapper(
        sliderDtoToSliderMapper: SliderDtoToSliderMapper
    ): BaseMapper<List<TVSliderDto>, List<TVSlider>> = ListMapper(sliderDtoToSliderMapper)

    /**
     * The return type is the Dagger key, so code must ask for exactly
     * BaseMapper<List<TVCategoriesDto>, List<TVCategory>> to receive this mapper.
     */
    @Provides
    @Singleton
    fun provideCategoryDtoToCategoryListMapper(
        categoryDtoToSliderMapper: CategoriesDtoToCategoriesMapper
    ): BaseMapper<List<TVCategoriesDto>, List<TVCategory>> = ListMapper(categoryDtoToSliderMapper)

    @Provides
    @Singleton
    fun provideChannelDtoToChannelListMapper(
        channelDtoToChannelMapper: ChannelDtoToChannelMapper
    ): BaseMapper<List<TVChannelsDto>, List<TVChannels>> = ListMapper(channelDtoToChannelMapper)

}
