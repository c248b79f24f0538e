/*
 * Marks a source of values with an optional suspending update callback.
 */
package iq.almanasa.android.data.repository

interface CacheableSource<T> {

    val update: (suspend (value: T) -> Unit)?
}
