/*
 * Turns a category selection into a request for the view model to load that category's channels.
 */
package iq.almanasa.android.ui.tv

import iq.almanasa.android.domain.tv.model.TVCategory

class TVCategoryFilter(private val model: TVPageViewModel) : (TVCategory) -> Unit {
    override fun invoke(category: TVCategory) {
        model.getChannelsForSelectedCategory(category)
    }
}
