/*
 * Converts Input to Output via invoke; in/out variance lets supertype mappers substitute.
 */
package iq.almanasa.android.domain.mapper

interface BaseMapper<in Input, out Output> {
    operator fun invoke(input: Input): Output
}
