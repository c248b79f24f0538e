package iq.almanasa.android.data.repository

/**
 * Only network is required; cached and update default to null.
 */
data class Cacheable<T>(
    val network: suspend () -> T,
    val cached: (suspend () -> T)? = null,
    override val update: (suspend (data: T) -> Unit)? = null,
) : CacheableSource<T>
