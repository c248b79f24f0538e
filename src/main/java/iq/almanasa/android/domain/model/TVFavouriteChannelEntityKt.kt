/*
 * Adds composable name and category getters to TVChannel that return English text under a
 * left-to-right layout and localized text otherwise. Because they read LocalLayoutDirection, they
 * can only be called during composition.
 */
@file:JvmName("TVFavouriteChannelEntityKt")

package iq.almanasa.android.domain.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

val TVChannel.categoryName: String
    @Composable
    get() {
        return if (LocalLayoutDirection.current == LayoutDirection.Ltr) {
            this.englishCategory
        } else {
            this.localizedCategory
        }
    }

val TVChannel.name: String
    @Composable
    get() {
        // Compose's only other direction is Rtl, and it selects localizedName.
        return if (LocalLayoutDirection.current == LayoutDirection.Ltr) {
            this.englishName
        } else {
            this.localizedName
        }
    }
