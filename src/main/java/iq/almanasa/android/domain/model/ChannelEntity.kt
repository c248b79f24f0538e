/*
 * Maps channels to Room rows in the channels table and picks English or Arabic names from the
 * layout direction.
 */
package iq.almanasa.android.domain.model

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, and Room keys rows by id; only id and sortId lack
 * defaults, so both must be given.
 */
@Parcelize
@Entity(tableName = "channels")
data class ChannelEntity(
    @PrimaryKey
    override val id: Int,
    override val nameAr: String = "",
    override val nameEn: String = "",
    override val image: String = "",
    override val logo: String = "",
    override val realName: String = "",
    override val groupId: Int = 0,
    override val adaptiveLink: String = "",
    override val sortId: Int,
    override val groupNameAr: String = "",
    override val groupNameEn: String = "",
) : Parcelable, Channel

/**
 * Left-to-right layouts get the English group name, and any other direction gets the Arabic one.
 */
val Channel.listName: String
    @Composable
    get() {
        return if (LocalLayoutDirection.current == LayoutDirection.Ltr) groupNameEn else groupNameAr
    }

val Channel.name: String
    @Composable
    get() {
        return if (LocalLayoutDirection.current == LayoutDirection.Ltr) nameEn else nameAr
    }
