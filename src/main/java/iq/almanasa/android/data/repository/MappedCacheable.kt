/*
 * Groups suspending loaders of raw T values with a mapper that turns T into R.
 */
package iq.almanasa.android.data.repository

data class MappedCacheable<T, R>(
    val sourceNetwork: suspend () -> T,
    val sourceCached: (suspend () -> T?)? = null,
    val sourceUpdate: (suspend (value: T) -> Unit)? = null,
    val mapper: suspend (T) -> R,

    override val update: (suspend (value: R) -> Unit)? = null,
) : CacheableSource<R>
