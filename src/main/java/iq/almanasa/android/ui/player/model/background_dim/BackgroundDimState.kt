/*
 * Immutable dim settings: a visibility mode and an on-top-of-controls flag, with a FollowControls,
 * not-on-top default.
 */
package iq.almanasa.android.ui.player.model.background_dim

data class BackgroundDimState(
    val visibility: BackgroundDimVisibility,
    val showOnTopOfControls: Boolean,
) {

    companion object {
        val initial = BackgroundDimState(
            visibility = BackgroundDimVisibility.FollowControls,
            showOnTopOfControls = false,
        )
    }
}
