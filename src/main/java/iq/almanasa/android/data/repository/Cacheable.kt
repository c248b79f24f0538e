package iq.almanasa.android.data.repository

import kotlin.coroutines.cancellation.CancellationException

/**
 * Only network is required; cached and update default to null.
 */
data class Cacheable<T>(
    val network: suspend () -> T,
    val cached: (suspend () -> T?)? = null,
    override val update: (suspend (data: T) -> Unit)? = null,
) : CacheableSource<T>


fun <T> cacheable(networkSource: suspend () -> T): Cacheable<T> = Cacheable(networkSource)

infix fun <T> Cacheable<T>.cacheSource(cache: suspend () -> T?): Cacheable<T> {
    return copy(cached = cache)
}

infix fun <T> Cacheable<T>.persist(persist: suspend (value: T) -> Unit): Cacheable<T> {
    return copy(update = persist)
}

fun <T, R> Cacheable<T>.map(mapper: suspend (value: T) -> R): MappedCacheable<T, R> {
    return MappedCacheable(network, cached, update, mapper)
}

/**
 * Reads the cache first, then tries the network. A successful non-null network response is
 * persisted and returned; on network failure the cached value is returned instead.
 */
suspend fun <T> inventory(
    cache: (suspend () -> T?)? = null,
    network: suspend () -> T,
    persist: (suspend (value: T) -> Unit)? = null,
): T {
    // Cache is read first, even if the network then succeeds.
    val cachedResponse = cache?.invoke()
    // Cancellation is rethrown; other failures fall back to the cache.
    val response = runCatching { network() }
    response.exceptionOrNull()?.let { if (it is CancellationException) throw it }
    response.onSuccess { value -> if (value != null) persist?.invoke(value) }
    // The original network error is dropped.
    return response.getOrElse { cachedResponse ?: throw Throwable("null response and cache") }
}


suspend fun <R> Cacheable<R>.get(): R = inventory(cached, network, update)


/**
 * Mapping runs before sourceUpdate, so a mapper failure persists nothing and falls back to the
 * mapped cache.
 */
suspend fun <T, R> MappedCacheable<T, R>.get(): R? = inventory(
    cache = { sourceCached?.invoke()?.let { input -> mapper(input) } },
    network = {
        val inputResponse = sourceNetwork()
        val response = mapper(inputResponse)
        sourceUpdate?.invoke(inputResponse)
        response
    }
)
