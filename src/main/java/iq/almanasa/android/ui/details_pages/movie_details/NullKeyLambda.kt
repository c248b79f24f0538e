/*
 * Item mapper that ignores its input and always returns null.
 */
package iq.almanasa.android.ui.details_pages.movie_details

object NullKeyLambda : (Any?) -> Any? {

    override fun invoke(item: Any?) = null

}
