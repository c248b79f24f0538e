/*
 * Implements TVService by running each injected AlmanasaTvApi call inside a responseErrorExtractor
 * block, then returning just one list field of that block's result: categories, channels or
 * sliders. The methods share no state beyond the two injected dependencies, so they can be called
 * in any order.
 */
package iq.almanasa.android.data.tv.remote.service

import iq.almanasa.android.data.remote.api.AlmanasaTvApi
import iq.almanasa.android.data.tv.remote.dto.TVCategoriesDto
import iq.almanasa.android.data.tv.remote.dto.TVChannelsDto
import iq.almanasa.android.data.tv.remote.dto.TVSliderDto
import iq.almanasa.android.utils.network.ResponseErrorExtractor
import javax.inject.Inject

class DefaultTVService @Inject constructor(
	private val responseErrorExtractor: ResponseErrorExtractor,
	private val almanasaApi: AlmanasaTvApi
) : TVService {

	override suspend fun getStreamCategoryList(): List<TVCategoriesDto> =
		responseErrorExtractor {
			almanasaApi.getStreamCategoryList()
		}.categories

	override suspend fun getStreamChannelsCategory(
		categoryId: String,
		skip: Int,
		take: Int
	) = responseErrorExtractor {
		// The API takes the paging values first and the category id last, which is the reverse of
		// this method's parameter order.
		almanasaApi.getStreamByCategory(skip, take, categoryId)
	}.channels

	override suspend fun getStreamChannelsList(skip: Int, take: Int): List<TVChannelsDto> =
		responseErrorExtractor {
			almanasaApi.getStreamChannelsList(skip, take)
		}.channels

	override suspend fun getStreamChannelsSlider(): List<TVSliderDto> =
		responseErrorExtractor {
			almanasaApi.getStreamChannelsSlider()
		}.sliders

}
