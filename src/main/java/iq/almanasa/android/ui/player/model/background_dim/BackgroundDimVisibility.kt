/*
 * Two dim visibility modes; BackgroundDimState.initial starts from FollowControls.
 */
package iq.almanasa.android.ui.player.model.background_dim

enum class BackgroundDimVisibility {
    FollowControls,
    Visible
}
