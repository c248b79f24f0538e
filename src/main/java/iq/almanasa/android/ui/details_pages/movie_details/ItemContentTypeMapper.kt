/*
 * Turns an item mapper into a lookup by list index.
 */
package iq.almanasa.android.ui.details_pages.movie_details

class ItemContentTypeMapper(
    val mapper: (Any?) -> Any?,
    val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(index: Int) = mapper(items[index])

}
