package iq.almanasa.android.ui.old_player

import androidx.compose.foundation.layout.BoxScope

/**
 * The [PlayerScope] to use inside a Box: its align/matchParentSize are Compose's own BoxScope
 * ones (BoxScopeInstance is internal to compose-foundation, so it is looked up by name).
 */
object PlayerScopeInstance : PlayerScope, BoxScope by boxScope()

private fun boxScope(): BoxScope =
    Class.forName("androidx.compose.foundation.layout.BoxScopeInstance").getField("INSTANCE").get(null) as BoxScope
