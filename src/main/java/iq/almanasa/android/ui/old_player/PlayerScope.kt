package iq.almanasa.android.ui.old_player

import androidx.compose.foundation.layout.BoxScope

/**
 * Scope of the Box content of a Player.
 * */
interface PlayerScope : BoxScope
