/*
 * Builds a callback that loads the channels for whichever category is tapped.
 */
package iq.almanasa.android.ui.tv

import iq.almanasa.android.domain.tv.model.TVCategory

internal fun TVCategorySelected(viewModel: TVPageViewModel): (TVCategory) -> Unit = { category: TVCategory ->
    viewModel.getChannelsForSelectedCategory(category)
}
