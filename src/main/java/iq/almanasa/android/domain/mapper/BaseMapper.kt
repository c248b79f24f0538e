package iq.almanasa.android.domain.mapper

/**
 * in/out variance means a BaseMapper<Any, String> can be used where a BaseMapper<Int,
 * CharSequence> is expected.
 */
interface BaseMapper<in Input, out Output> {
    /**
     * Not declared operator, so callers must write mapper.invoke(x), not mapper(x).
     */
    fun invoke(input: Input): Output
}
