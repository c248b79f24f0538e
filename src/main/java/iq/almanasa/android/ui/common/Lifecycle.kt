/*
 * Exposes the most recent lifecycle event of a LifecycleOwner as Compose state, so callers
 * recompose whenever that owner's lifecycle changes.
 */
package iq.almanasa.android.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@Composable
fun rememberLifecycleEvent(owner: LifecycleOwner = LocalLifecycleOwner.current): Lifecycle.Event {
    // Holds ON_ANY until the observer reports an event.
    var state by remember { mutableStateOf(Lifecycle.Event.ON_ANY) }
    // Keyed on owner, so passing a different owner removes the old observer and registers a new
    // one.
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, event -> state = event }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
    return state
}
