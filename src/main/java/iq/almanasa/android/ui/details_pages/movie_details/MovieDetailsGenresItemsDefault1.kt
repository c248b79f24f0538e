/*
 * A function that ignores its argument and returns null on every call.
 */
package iq.almanasa.android.ui.details_pages.movie_details

import kotlin.jvm.internal.Lambda

object MovieDetailsGenresItemsDefault1 : Lambda<Nothing?>(1), (Any?) -> Nothing? {
    public override operator fun invoke(it: Any?): Nothing? = null
}
