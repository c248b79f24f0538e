package iq.almanasa.android.ui.tv

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import iq.almanasa.android.R
import iq.almanasa.android.domain.tv.model.TVCategory
import iq.almanasa.android.ui.common.VerticalSpacer
import iq.almanasa.android.utils.custom_types.wrappers.Wrap

/**
 * The spacer and title always render. The category list appears only when categoriesState holds
 * non-null data. That data is cast unchecked to a List of TVCategory, so a wrong element type
 * fails only when an element is read.
 */
@Composable
fun LazyItemScope.TVCategorySection(
    categoriesState: State<Wrap<*>>,
    selectedCategory: MutableState<TVCategory?>,
    viewModel: TVPageViewModel
) {
    VerticalSpacer(10.dp)
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start
    ) {
        TVSegmentTitle(title = stringResource(R.string.txt_tv_channel))
    }

    (categoriesState.value.data as List<TVCategory>?)?.let { categories ->
        Categories(
            list = categories,
            selectedID = selectedCategory.value?.id ?: "",
            onCategoryClicked = TVCategorySelected(viewModel)
        )
    }
}
