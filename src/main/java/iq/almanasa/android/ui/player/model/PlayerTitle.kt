package iq.almanasa.android.ui.player.model

/**
 * Title and subtitle over the player controls; MediaMetaDataToPlayerTitleMapper makes it from the
 * media item's metadata.
 */
data class PlayerTitle(
    val title: String,
    val subtitle: String
)
