/*
 * Fetches the user profile DTO from the SSO API for UserProfileInfoService callers, wrapping the
 * network call in ResponseErrorExtractor.
 */
package iq.almanasa.android.data.settings.remote.service

import iq.almanasa.android.data.remote.api.AlmanasaSsoApi
import iq.almanasa.android.data.settings.remote.dto.UserProfileInfoDto
import iq.almanasa.android.utils.network.ResponseErrorExtractor
import javax.inject.Inject

/**
 * Default implementation of [UserProfileInfoService].
 */
class DefaultUserProfileInfoService @Inject constructor(
	private val responseErrorExtractor: ResponseErrorExtractor,
	private val almanasaSsoApi: AlmanasaSsoApi
) : UserProfileInfoService {

	override suspend fun getUserProfileInfo(): UserProfileInfoDto {
		// The API call is passed as a lambda to responseErrorExtractor, and the DTO it yields is
		// what this method returns.
		return responseErrorExtractor { almanasaSsoApi.getUserProfileInfo() }
	}
}
