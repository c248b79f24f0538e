/*
 * Channel lookups for playback, each running its repository call on the IO dispatcher so a caller
 * on the main thread can suspend without blocking it.
 */
package iq.almanasa.android.domain.use_cases

import iq.almanasa.android.data.repository.ChannelsRepository
import iq.almanasa.android.domain.model.ChannelEntity
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class PlayerUseCases @Inject constructor(
    private val channelsRepository: ChannelsRepository
) {
    /**
     * Suspends until the repository call finishes on IO, then resumes in the caller's own context.
     */
    suspend fun channelListOf(groupId: Int): List<ChannelEntity> = withContext(Dispatchers.IO) {
        channelsRepository.channelsOf(groupId)
    }

    suspend fun getChannelOfId(channelId: Int): ChannelEntity = withContext(Dispatchers.IO) {
        channelsRepository.channelOfId(channelId)
    }
}
