/*
 * One playback quality: an optional label resource plus a resolution.
 */
package iq.almanasa.android.ui.old_player

import androidx.annotation.StringRes

data class Quality(@StringRes val nameRes: Int? = null, val resolution: Int)
