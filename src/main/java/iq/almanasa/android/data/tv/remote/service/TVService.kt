/*
 * Declares suspending calls that fetch TV stream categories, paged channel lists (all channels or
 * one category's) and slider items, each returned as a list of remote DTOs.
 */
package iq.almanasa.android.data.tv.remote.service

import iq.almanasa.android.data.tv.remote.dto.TVCategoriesDto
import iq.almanasa.android.data.tv.remote.dto.TVChannelsDto
import iq.almanasa.android.data.tv.remote.dto.TVSliderDto

interface TVService {

	suspend fun getStreamCategoryList(): List<TVCategoriesDto>

	suspend fun getStreamChannelsCategory(categoryId: String, skip: Int, take: Int): List<TVChannelsDto>

	suspend fun getStreamChannelsList(skip: Int, take: Int): List<TVChannelsDto>

	suspend fun getStreamChannelsSlider(): List<TVSliderDto>

}
