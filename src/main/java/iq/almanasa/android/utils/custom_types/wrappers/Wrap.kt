package iq.almanasa.android.utils.custom_types.wrappers

/**
 * A wrapper that holds a loading, success or error state with optional data of generic type <T>
 */
sealed interface Wrap<out T> {
    val data: T?

    fun isEmpty(): Boolean = when (this) {
        is Success -> data == null
        is Error -> true
        is Loading -> data == null
    }

    data class Loading<out T>(override val data: T? = null) : Wrap<T>
    data class Success<out T>(override val data: T?) : Wrap<T>
    /**
     * isEmpty always reports an Error as empty, even when it carries fallback data.
     */
    data class Error<T>(val exception: Exception, override val data: T? = null) : Wrap<T>
}
