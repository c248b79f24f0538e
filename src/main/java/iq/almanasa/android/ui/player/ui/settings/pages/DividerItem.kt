package iq.almanasa.android.ui.player.ui.settings.pages

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable

// List item that draws a plain divider.
internal val dividerItem: @Composable LazyItemScope.() -> Unit = { Divider() }
