/*
 * Tells Hilt to supply DefaultResponseErrorExtractor wherever a ResponseErrorExtractor is
 * injected.
 */
package iq.almanasa.android.di.modules

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import iq.almanasa.android.utils.network.DefaultResponseErrorExtractor
import iq.almanasa.android.utils.network.ResponseErrorExtractor

@InstallIn(SingletonComponent::class)
@Module
interface ErrorModule {

    @Binds
    fun bindResponseErrorExtractor(
        defaultResponseErrorExtractor: DefaultResponseErrorExtractor
    ): ResponseErrorExtractor

}
