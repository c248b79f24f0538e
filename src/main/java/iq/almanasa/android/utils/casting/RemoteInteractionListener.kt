package iq.almanasa.android.utils.casting

/**
 * Clicks of the remote-control buttons (layout activity_remote_control).
 */
interface RemoteInteractionListener {
    fun off()
    fun volUp()
    fun volDown()
    fun prevChannel()
    fun nextChannel()
    fun muteUnmute()
}
