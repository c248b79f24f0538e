package iq.almanasa.android.utils

import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import kotlin.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

fun <T : Any> buildWrapFlow(
    getData: suspend () -> T,
) = flow {
    // Loading is emitted before getData runs, so collectors see it first.
    emit(Wrap.Loading())
    try {
        val data = getData()
        emit(Wrap.Success(data))
    } catch (e: Exception) {
        emit(Wrap.Error(e))
    }
}

/**
 * Returns a flow that mirrors the original flow, but filters out values
 * that follow a previous value within a given [windowDuration].
 */
fun <T> Flow<T>.throttleFirst(windowDuration: Long): Flow<T> {
    // Starts completed, so the first value always passes.
    var job: Job = Job().apply { complete() }
    // Cancel the pending window on completion, since coroutineScope waits for its children and
    // would otherwise finish only after the delay.
    val upstream = onCompletion { job.cancel() }
    return flow {
        coroutineScope {
            upstream.collect {
                // Values arriving inside the window are dropped, not queued.
                if (job.isActive) return@collect
                emit(it)
                job = launch { delay(windowDuration) }
            }
        }
    }
}

/**
 * Produces a ticker which emits tick every [period] and after the
 * optional [initialDelay].
 */
fun tickerFlow(period: Duration, initialDelay: Duration = Duration.ZERO) = flow {
    delay(initialDelay) // wait for the initial delay
    emit(Unit) // emit the first tick immediately
    while (true) {
        delay(period) // wait for `period`
        emit(Unit) // emit a tick
    }
}
