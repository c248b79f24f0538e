package iq.almanasa.android.data.settings.remote.service

import iq.almanasa.android.data.settings.remote.dto.UserProfileInfoDto

/**
 * Service to communicate with SSO server to make API functions
 * for the user profile API operations.
 *
 * @see [UserProfileInfoDto] as the output response type
 */
interface UserProfileInfoService {

	/**
	 * Fetch a user profile information for a signed and authenticated user.
	 */
	suspend fun getUserProfileInfo(): UserProfileInfoDto
}
