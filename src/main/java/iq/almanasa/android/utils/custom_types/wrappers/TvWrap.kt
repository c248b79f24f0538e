package iq.almanasa.android.utils.custom_types.wrappers

import retrofit2.HttpException

/**
 * A Wrapper class for a cached (Loading state that already carries data),
 * Success state, Loading state or Error state
 *
 * Note that this wrapper has [isLoading] set by default to true
 * to specify initial data load, [isError] set by default to false,
 * and only [data] will be nullable
 * T is type of data but we need to indicate this is nullable: T?
 *
 * [states] lists the states held at once: Loading, Error and/or Success
 * (the latter only when [hasData]).
 */

data class TvWrap<out T>(
    val isLoading: Boolean = true, val data: T? = null, val isError: Boolean = false,
    val errorType: ErrorType? = null
) {
    val hasData: Boolean
        get() = if (data is Collection<*>) {
            data.isNotEmpty()
        } else
            data != null

    companion object {
        /**
         * isLoading stays true, so the cached data is shown while a load is still marked pending.
         */
        fun <T> cached(cache: T?): TvWrap<T> = TvWrap(data = cache)
        fun <T> loading(): TvWrap<T> = TvWrap()
        fun <T> success(data: T): TvWrap<T> =
            TvWrap(data = data, isError = false, isLoading = false)

        /**
         * The code and message are read from the HTTP response held in the exception.
         */
        fun <T> networkError(exception: HttpException, altData: T? = null) =
            TvWrap(
                data = altData, isLoading = false, isError = true,
                errorType = ErrorType.NetworkError(exception.code(), exception.message())
            )

        /**
         * An error keeps altData, so states can pair Error with Success when that data is
         * non-empty.
         */
        fun <T> ioError(throwable: Throwable, altData: T? = null): TvWrap<T> {
            return TvWrap(
                data = altData, isLoading = false, isError = true, errorType = ErrorType.IOError(
                    throwable
                )
            )
        }

        /**
         * throwable may be null; toString then yields "null".
         */
        fun <T> unknownError(throwable: Throwable?, altData: T? = null) =
            TvWrap(
                data = altData, isLoading = false, isError = true,
                errorType = ErrorType.UnknownError(throwable)
            )
    }

    sealed class ErrorType {
        data class NetworkError(val code: Int, val message: String) : ErrorType() {
            override fun toString(): String = "Network Error: $code $message"
        }

        data class IOError(val throwable: Throwable) : ErrorType() {
            override fun toString(): String {
                return throwable.toString()
            }
        }

        data class UnknownError(val throwable: Throwable?) : ErrorType() {
            override fun toString(): String {
                return throwable.toString()
            }
        }
    }

    /**
     * Several states can hold at once, always in the order Loading, Error, Success;
     * cached(listOf(1, 2)) gives [Loading, Success], and success(emptyList()) gives an empty list.
     */
    val states: List<ResultState>
        get() {
            val list = mutableListOf<ResultState>()
            if (isLoading) list.add(ResultState.Loading)
            if (isError) list.add(ResultState.Error(errorType))
            if (hasData) list.add(ResultState.Success(data))
            return list
        }

    sealed class ResultState {
        data class Success<out T>(val data: T) : ResultState() {
            override fun toString(): String = "Success with data: $data"
        }

        data class Error(val errorType: ErrorType?) : ResultState() {
            override fun toString(): String {
                return "Error: $errorType"
            }
        }

        object Loading : ResultState() {
            override fun toString(): String {
                return "Loading"
            }
        }
    }
}
