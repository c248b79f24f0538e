/*
 * Room row storing the list of selected integer choices for a unique setting key.
 */
package iq.almanasa.android.data.settings.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "multi_choice_settings")
data class MultiChoiceSettingsEntity(
    @PrimaryKey val key: String,
    val choices: List<Int>
)
