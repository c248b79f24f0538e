/*
 * Starts an update check in viewModelScope on creation and exposes UpdateState values sent through
 * a channel as a flow.
 */
package iq.almanasa.android.ui.common.update

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.Prefs
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import updatedata.UpdateRepository

class UpdateViewModel(
    private val updateRepository: UpdateRepository,
    private val prefs: Prefs,
) : ViewModel() {

    /**
     * With the default rendezvous channel, a send waits until a collector takes the value, and
     * receiveAsFlow hands each value to only one collector.
     */
    val updateChannel = Channel<UpdateState>()
    val updateState = updateChannel.receiveAsFlow()
    private val updateLock = Semaphore(2)
    init {
        viewModelScope.launch {
            checkForUpdates()
        }
    }

}
