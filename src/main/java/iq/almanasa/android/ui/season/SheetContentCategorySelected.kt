/*
 * Forwards a selected category to the TV page model, which loads the channels for that category.
 */
package iq.almanasa.android.ui.season

import iq.almanasa.android.domain.tv.model.TVCategory
import iq.almanasa.android.ui.tv.TVPageViewModel

internal class SheetContentCategorySelected(
    private val model: TVPageViewModel
) : (TVCategory) -> Unit {
    override fun invoke(category: TVCategory) {
        model.getChannelsForSelectedCategory(category)
    }
}
