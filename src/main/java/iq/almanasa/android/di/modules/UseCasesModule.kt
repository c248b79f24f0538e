/*
 * Maps each use-case interface to its Default implementation for ViewModel injection. Installed in
 * ViewModelComponent, so only ViewModels and other bindings in that component can request these
 * interfaces. No binding here is scoped, so each injection gets a fresh implementation instance.
 * Dagger must be able to construct every Default class, or the dependency graph fails to compile.
 */
package iq.almanasa.android.di.modules

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

import iq.almanasa.android.domain.collections.use_cases.contract.GetVodHomeCollectionsUseCase
import iq.almanasa.android.domain.collections.use_cases.implementation.DefaultGetVodHomeCollectionsUseCase
import iq.almanasa.android.domain.epom.usecases.contract.GetEpomUseCase
import iq.almanasa.android.domain.epom.usecases.implementation.DefaultGetEpomUseCase
import iq.almanasa.android.domain.explore.use_cases.contract.GetExploreUseCase
import iq.almanasa.android.domain.explore.use_cases.implementation.DefaultGetExploreUseCase
import iq.almanasa.android.domain.genres.use_cases.DefaultGetAllImagedGenresUseCase
import iq.almanasa.android.domain.genres.use_cases.GetAllImagedGenresUseCase
import iq.almanasa.android.domain.media.use_cases.contract.GetCollectionMediaUseCase
import iq.almanasa.android.domain.media.use_cases.implementation.DefaultGetCollectionMediaUseCase
import iq.almanasa.android.domain.moviedatails.use_cases.contract.GetMovieDetailsUseCase
import iq.almanasa.android.domain.moviedatails.use_cases.implementation.DefaultGetMovieDetailsUseCase
import iq.almanasa.android.domain.seriesdetails.use_cases.contract.GetEpisodeUseCase
import iq.almanasa.android.domain.seriesdetails.use_cases.implementation.DefaultGetEpisodeUseCase
import iq.almanasa.android.domain.tv.use_cases.contract.GetTVCollectionsUseCase
import iq.almanasa.android.domain.tv.use_cases.implementation.DefaultGetTVCollectionsUseCase

@Module
@InstallIn(ViewModelComponent::class)
interface UseCasesModule {

    @Binds
    fun bindDefaultGetAllGenresUseCase(
        defaultGetAllGenresUseCase: DefaultGetAllImagedGenresUseCase
    ): GetAllImagedGenresUseCase

    @Binds
    fun bindDefaultGetCollectionMediaUseCase(
        defaultGetCollectionShowsUseCase: DefaultGetCollectionMediaUseCase
    ): GetCollectionMediaUseCase

    @Binds
    fun bindDefaultGetHomeCollectionsUseCase(
        defaultGetHomeCollectionsUseCase: DefaultGetVodHomeCollectionsUseCase
    ): GetVodHomeCollectionsUseCase

    @Binds
    fun bindDefaultGetExploreUseCase(
        defaultGetExploreUseCase: DefaultGetExploreUseCase
    ): GetExploreUseCase

    @Binds
    fun bindDefaultGetMovieDetailsUseCase(
        defaultGetMovieDetailsUseCase: DefaultGetMovieDetailsUseCase
    ): GetMovieDetailsUseCase

    @Binds
    fun bindDefaultGetEpisodeUseCase(
        defaultGetEpisodeUseCase: DefaultGetEpisodeUseCase
    ): GetEpisodeUseCase

    @Binds
    fun bindDefaultGetEpomUseCase(
        defaultGetEpomUseCase: DefaultGetEpomUseCase
    ): GetEpomUseCase

    /**
     * Despite "Stream" in its name, this binds the TV collections use case; renaming the method
     * would not change which implementation is injected.
     */
    @Binds
    fun bindDefaultGetStreamCollectionsUseCase(
        defaultGetStreamCollectionsUseCase: DefaultGetTVCollectionsUseCase
    ): GetTVCollectionsUseCase
}
