/*
 * Turns a single-item mapper into a list mapper that drops items whose mapping throws.
 */
package iq.almanasa.android.domain.mapper

import android.util.Log
import iq.almanasa.android.utils.TAG

class ListMapper<Input, Output>(
    private val itemMapper: BaseMapper<Input, Output>
) : BaseMapper<List<Input>, List<Output>> {
    /**
     * Three inputs with one throwing yield two outputs in input order; null results are dropped
     * too.
     */
    override fun invoke(input: List<Input>): List<Output> = input.mapNotNull {
        try {
            itemMapper.invoke(it)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to map item -> $it\nReason -> ${e.message}")
            null
        }
    }
}
