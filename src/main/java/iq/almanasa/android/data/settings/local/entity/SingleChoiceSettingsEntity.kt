/*
 * Room row storing the single selected integer choice for a unique setting key.
 */
package iq.almanasa.android.data.settings.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "single_choice_settings")
data class SingleChoiceSettingsEntity(
    @PrimaryKey val key: String,
    val choice: Int
)
