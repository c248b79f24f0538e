/*
 * Turns a network call, with an optional cache read and cache write, into a cold flow of TvWrap
 * states or raw values, and sends TvWrap states into channels. The emit helpers pick a TvWrap
 * factory for each state, and emitError chooses among them by exception type. wrapperFlow always
 * emits in this order: loading, then the cache value, then one success or error. The send helpers
 * start from a TvWrap the caller passes in and replace only the loading, error and data fields on
 * the copy they send.
 */
package iq.almanasa.android.utils

import iq.almanasa.android.utils.custom_types.wrappers.TvWrap
import java.io.IOException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/*
* Helpers that wrap values and errors in a TvWrap before emitting or sending them.
* */
suspend fun <T> FlowCollector<TvWrap<T>>.emitCache(cache: T?) {
    emit(TvWrap.cached(cache))
}

/**
 * HttpException maps to a network error and IOException to an IO error; any other throwable
 * becomes an unknown error, and cached rides along in each case.
 */
suspend fun <T> FlowCollector<TvWrap<T>>.emitError(exception: Throwable, cached: T? = null) {
    when (exception) {
        is HttpException -> emitNetworkError(exception, cached)
        is IOException -> emitIOError(exception, cached)
        else -> emitUnknownError(exception, cached)
    }
}

suspend fun <T> FlowCollector<TvWrap<T>>.emitIOError(throwable: Throwable, cached: T? = null) {
    emit(TvWrap.ioError(throwable, cached))
}

suspend fun <T> FlowCollector<TvWrap<T>>.emitLoading() {
    emit(TvWrap.loading())
}

suspend fun <T> FlowCollector<TvWrap<T>>.emitNetworkError(exception: HttpException, cached: T? = null) {
    emit(TvWrap.networkError(exception, cached))
}

suspend fun <T> FlowCollector<TvWrap<T>>.emitSuccess(data: T) {
    emit(TvWrap.success(data))
}

suspend fun <T> FlowCollector<TvWrap<T>>.emitUnknownError(throwable: Throwable, cached: T? = null) {
    emit(TvWrap.unknownError(throwable, cached))
}

inline fun <T> wrapperFlow(
    crossinline network: suspend () -> T,
    noinline cached: (suspend () -> T?)? = null,
    noinline updateCache: (suspend (T) -> Unit)? = null
): Flow<TvWrap<T>> {
    return flow {
        emitLoading()
        // With no cached lambda this is null, yet the next line still emits a cache state holding
        // null.
        val cacheValue = cached?.invoke()
        emitCache(cacheValue)
        runCatching {
            network()
        }.onFailure { throwable ->
            emitError(throwable, cacheValue)
            return@flow
        }.onSuccess { response ->
            if (response != null) {
                // The cache is written before success is emitted, so a collector that reads the
                // cache after success sees the new value.
                updateCache?.invoke(response)
                emitSuccess(response)
            } else {
                // Unlike a thrown failure, this error is emitted without the cached value and
                // falls through to the unknown-error case.
                emitError(Throwable("null response"))
            }
        }
    }
}

/**
 * Similar to @see [wrapperFlow], but emits the raw values without wrapping them;
 * failures and null responses are dropped silently.
 * */
inline fun <T> inventoryFlow(
    crossinline network: suspend () -> T,
    noinline cached: (suspend () -> T?)? = null,
    noinline updateCache: (suspend (T) -> Unit)? = null
): Flow<T> {
    return flow {
        // A null cache value is skipped here, so collectors see nothing until the network answers.
        cached?.invoke()?.let { cached ->
            emit(cached)
        }
        runCatching {
            network()
        }.onFailure {
            // Failures end the flow with nothing emitted; if the cache emitted, that stays the
            // last value.
            return@flow
        }.onSuccess { response->
            if (response != null) {
                updateCache?.invoke(response)
                emit(response)
            }
        }
    }

}


suspend fun <T> SendChannel<TvWrap<T>>.sendError(throwable: Throwable?, tvWrap: TvWrap<T>) {
    // A null throwable falls to the else branch and is sent as an unknown error with a null cause.
    when (throwable) {
        is HttpException -> sendNetworkError(throwable, tvWrap)
        is IOException -> sendIOError(throwable, tvWrap)
        else -> sendUnknownError(throwable, tvWrap)
    }
}

suspend fun <T> SendChannel<TvWrap<T>>.sendIOError(throwable: Throwable, homeListTvWrap: TvWrap<T>) {
    send(
        homeListTvWrap.copy(
            isLoading = false,
            isError = true,
            errorType = TvWrap.ErrorType.IOError(throwable)
        )
    )
}

suspend fun <T> SendChannel<TvWrap<T>>.sendNetworkError(
    throwable: HttpException,
    homeListTvWrap: TvWrap<T>
) {
    send(
        homeListTvWrap.copy(
            isLoading = false, isError = true, errorType = TvWrap.ErrorType.NetworkError(
                code = throwable.code(), message = throwable.message()
            )
        )
    )
}

suspend fun <T> SendChannel<TvWrap<T>>.sendSuccess(homeList: T, homeListTvWrap: TvWrap<T>) {
    send(
        homeListTvWrap.copy(
            isLoading = false,
            data = homeList,
            isError = false,
            errorType = null
        )
    )
}

suspend fun <T> SendChannel<TvWrap<T>>.sendUnknownError(throwable: Throwable?, homeListTvWrap: TvWrap<T>){
    send(
        homeListTvWrap.copy(
            isLoading = false,
            isError = true,
            errorType = TvWrap.ErrorType.UnknownError(throwable = throwable)
        )
    )
}
