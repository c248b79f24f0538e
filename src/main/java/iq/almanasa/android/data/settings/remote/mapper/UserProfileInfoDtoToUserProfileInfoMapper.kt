/*
 * Converts a remote UserProfileInfoDto into the domain UserProfileInfo, filling defaults for
 * missing fields so that the domain model gets non-null values wherever a default exists.
 */
package iq.almanasa.android.data.settings.remote.mapper

import iq.almanasa.android.data.settings.remote.dto.UserProfileInfoDto
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.domain.settings.model.UserProfileInfo
import javax.inject.Inject

/**
 * Mapper to convert [UserProfileInfoDto] into a [UserProfileInfo].
 */
class UserProfileInfoDtoToUserProfileInfoMapper @Inject constructor() :
	BaseMapper<UserProfileInfoDto, UserProfileInfo> {

	override fun invoke(input: UserProfileInfoDto): UserProfileInfo {
		// Only email is required: if it is null, a NullPointerException carrying the whole DTO in
		// its message is thrown. A null emailVerified becomes false, null strings become "", and
		// subscription is passed through as is.
		return UserProfileInfo(
			email = input.email ?: throw NullPointerException("email is null -> $input"),
			emailVerified = input.emailVerified ?: false,
			familyName = input.familyName.orEmpty(),
			givenName = input.givenName.orEmpty(),
			name = input.name.orEmpty(),
			preferredUsername = input.preferredUsername.orEmpty(),
			sub = input.sub.orEmpty(),
			subscription = input.subscription,
			accountId = input.accountId.orEmpty()
		)
	}
}
