/*
 * Looks up items by index and maps each to a non-null key.
 */
package iq.almanasa.android.ui.details_pages.movie_details

class ItemKeyMapper(
    val mapper: (Any?) -> Any,
    val items: List<Any?>,
) : (Int) -> Any {

    override fun invoke(index: Int) = mapper(items[index])

}
