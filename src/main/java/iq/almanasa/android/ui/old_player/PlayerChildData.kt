/*
 * Carries a child's alignment and size-matching flag as parent data, replacing whatever parent
 * data came before with itself.
 */
package iq.almanasa.android.ui.old_player

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

private data class PlayerChildData(
    var alignment: Alignment,
    var matchParentSize: Boolean = false
) : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any? = this@PlayerChildData
}
