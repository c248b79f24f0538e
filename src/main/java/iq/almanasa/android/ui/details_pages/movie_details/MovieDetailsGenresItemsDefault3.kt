/*
 * Maps an index to the result of block applied to the list element at that index, passing a null
 * result from block through unchanged.
 */
package iq.almanasa.android.ui.details_pages.movie_details

import kotlin.jvm.internal.Lambda

class MovieDetailsGenresItemsDefault3<T>(block: (T) -> Any?, list: List<T>) : Lambda<Any?>(1), (Int) -> Any? {
    val list : List<T> = list
    val block : (T) -> Any? = block
    public override operator fun invoke(index: Int): Any? = block.invoke(list.get(index))
}
