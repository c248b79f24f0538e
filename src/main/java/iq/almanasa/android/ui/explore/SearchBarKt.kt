/*
 * Builds the Explore search bar, the page shown when a search finds nothing, and a dark-theme
 * preview of text fields. SearchBar keeps the query in two places: a local userInput copy and
 * viewModel.searchParam, which is the text the field shows. A search can start in three ways: a
 * debounced effect keyed on userInput, the leading search icon, and the keyboard's Search action.
 * Each of these first checks the query against viewModel.previousSearch, so the same query is not
 * searched twice in a row. EmptySearchPage stacks EmptySearchIcon, EmptySearchTitle and
 * EmptySearchDescription in the centre of the screen.
 */
package iq.almanasa.android.ui.explore

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.darkColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import iq.almanasa.android.R
import iq.almanasa.android.ui.setFocusedSearch
import iq.almanasa.android.ui.common.VerticalSpacer
import iq.almanasa.android.ui.theme.AlmanasaColors
import iq.almanasa.android.ui.theme.AlmanasaTheme
import kotlinx.coroutines.delay

/**
 * a function to test dark mode in preview
 * */
@Composable
@Preview
fun DarkModeTest() {
    // These custom colors go only to the first field below, so the preview shows a themed field
    // next to a field with default colors.
    val colors = TextFieldDefaults.textFieldColors(
        textColor = Color(0xFF000000),
        backgroundColor = Color(0xFFFFFFFF),
        cursorColor = AlmanasaColors.CharlestonGreen,
        leadingIconColor = AlmanasaColors.CharlestonGreen,
        trailingIconColor = AlmanasaColors.CharlestonGreen,
        focusedLabelColor = Color.White,
        unfocusedLabelColor = AlmanasaColors.CharlestonGreen
    )

    // Wrapping in darkColors() makes the default-colored second field render with the dark
    // palette.
    MaterialTheme(colors = darkColors()) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The Surface gives the first field a themed background and content color; the second
            // field sits directly in the Column without one.
            Surface {
                OutlinedTextField(
                    value = "good", onValueChange = {
                    }, colors = colors
                )
            }
            OutlinedTextField(
                value = "bad", onValueChange = {
                }
            )
        }
    }
}


@Preview
@Composable
fun DefaultPreview() {
}


/**
 * Draws one line of gray 12sp text with the no-result description, cut with an ellipsis if it is
 * too long.
 */
@Composable
fun EmptySearchDescription() {
    Text(
        modifier = Modifier.padding(horizontal = 16.dp),
        text = stringResource(id = R.string.txt_no_search_result_description),
        color = Color.Gray,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        style = AlmanasaTheme.type.styles.h6,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * The icon is sized from a dimension resource and tinted with the theme's onPrimary color; it has
 * no content description, so accessibility services skip it.
 */
@Composable
fun EmptySearchIcon() {
    Icon(
        painter = painterResource(id = R.drawable.ic_empty_search_state),
        modifier = Modifier.size(dimensionResource(id = R.dimen.error_icon_size)),
        contentDescription = null,
        tint = AlmanasaTheme.colors.onPrimary
    )
}

/**
 * Fills all available space and centres icon, title and description, with 10dp and then 6dp of
 * spacing between them.
 */
@Composable
fun EmptySearchPage() {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxSize()
    ) {
        EmptySearchIcon()
        VerticalSpacer(10.dp)
        EmptySearchTitle()
        VerticalSpacer(6.dp)
        EmptySearchDescription()
    }
}

/**
 * Draws the title in bold white 24sp on a single ellipsized line; the fontSize and fontWeight
 * given here take precedence over those in the h6 style.
 */
@Composable
fun EmptySearchTitle() {
    Text(
        modifier = Modifier.padding(horizontal = 16.dp),
        text = stringResource(id = R.string.txt_no_search_result_title),
        color = Color.White,
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        style = AlmanasaTheme.type.styles.h6,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}


/**
 * a composable used to handle Search Bar In Explore
 * @param focused Boolean
 * @param viewModel ExploreViewModel
 * @param onSearch Function0<Unit>
 * */
@Composable
fun SearchBar(
    focused: Boolean,
    viewModel: ExploreViewModel,
    onSearch: () -> Unit
) {
    // The padding has no bottom value, so content placed below the bar sits right against it.
    Box(
        modifier = Modifier.padding(
            start = 6.dp,
            top = 10.dp,
            end = 6.dp
        )
    ) {
        // This is composition-local and is seeded from searchParam, which keeps its value in the
        // view model, each time the bar enters composition.
        var userInput by remember { mutableStateOf(viewModel.searchParam.value) }
        // The same requester is attached to the text field through Modifier.focusRequester, which
        // lets the focus effect below target that field.
        val requester = remember { FocusRequester() }
        // The manager is used to clear focus, which hides the keyboard, whenever a search is
        // started or the query is cleared.
        val manager = LocalFocusManager.current

        // The effect runs again only when focused changes; when it is false, it does nothing.
        LaunchedEffect(key1 = focused) {
            if (focused) {
                try {
                    // Any Throwable thrown while requesting focus is discarded, so
                    // setFocusedSearch(false) still runs after every focus attempt.
                    requester.requestFocus()
                } catch (e: Throwable) {
                }

                setFocusedSearch(false)
            }
        }

        // debounced search: restarts on every input change and searches after 750 ms
        LaunchedEffect(key1 = userInput) {
            // The effect is keyed on userInput but checks searchParam, which onValueChange sets to
            // the same text. For example, typing "a" then "ab" within 750 ms cancels the first
            // coroutine during its delay, so onSearch runs only for "ab", and only if "ab" differs
            // from previousSearch.
            if (viewModel.searchParam.value.trim().isNotEmpty() && viewModel.searchParam.value.trim() != viewModel.previousSearch.value) {
                delay(750)
                onSearch()
                // This path stores the trimmed text and calls only onSearch. The icon and keyboard
                // paths store the untrimmed userInput and also call viewModel.getSearchResult().
                viewModel.previousSearch.value = userInput.trim()
            }
        }

        val layoutDirection = LocalLayoutDirection.current
        val textDirection = when (layoutDirection) {
            LayoutDirection.Ltr -> LayoutDirection.Ltr

            LayoutDirection.Rtl -> LayoutDirection.Ltr
        }
        // Only the listed colors are overridden; every other field color comes from the outlined
        // text field defaults.
        val colors = TextFieldDefaults.outlinedTextFieldColors(
            backgroundColor = AlmanasaColors.White,
            cursorColor = AlmanasaColors.CharlestonGreen,
            leadingIconColor = AlmanasaColors.CharlestonGreen,
            trailingIconColor = AlmanasaColors.CharlestonGreen,
            focusedLabelColor = Color.White,
            unfocusedLabelColor = AlmanasaColors.CharlestonGreen
        )

        // Children of the text field that read LocalContentColor get onPrimary, unless the colors
        // object sets their color explicitly.
        CompositionLocalProvider(
            LocalContentColor provides MaterialTheme.colors.onPrimary
        ) {
            // The field shows viewModel.searchParam rather than userInput, so changes to
            // searchParam made elsewhere also show up in the field.
            OutlinedTextField(
                value = viewModel.searchParam.value,
                onValueChange = {
                    userInput = if (it.trim().isNotEmpty()) {
                        // Text with any non-space character is kept as typed, spaces included, for
                        // example " a ". Text made only of whitespace, for example "  ", becomes
                        // "", which hides the clear button and makes every search path skip it.
                        it
                    } else {
                        ""
                    }
                    viewModel.searchParam.value = userInput
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .focusRequester(requester)
                    .padding(horizontal = 20.dp),
                singleLine = true,
                textStyle = TextStyle(
                    fontSize = 14.sp,
                    color = MaterialTheme.colors.primary
                ),
                placeholder = {
                    Text(
                        modifier = Modifier.align(Alignment.TopStart),
                        text = stringResource(id = R.string.txt_search_bar_empty_state),
                        fontSize = 12.sp,
                        color = AlmanasaColors.SonicSilver.copy(alpha = 0.8f)
                    )
                },
                leadingIcon = {
                    IconButton(
                        onClick = {
                            if (viewModel.searchParam.value.trim().isNotEmpty()) {
                                // The search icon clears focus, copies userInput into searchParam
                                // and searches only when userInput differs from previousSearch.
                                // The order matters: previousSearch is set before
                                // getSearchResult() and onSearch() run.
                                manager.clearFocus()
                                viewModel.searchParam.value = userInput
                                if (userInput != viewModel.previousSearch.value) {
                                    viewModel.previousSearch.value = userInput
                                    viewModel.getSearchResult()
                                    onSearch()
                                }
                            }
                        }
                    ) {
                        // The icon has no content description, so accessibility services do not
                        // announce the search button.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_search),
                            contentDescription = null
                        )
                    }
                },
                trailingIcon = {
                    AnimatedVisibility(visible = viewModel.searchParam.value.trim().isNotEmpty()) {
                        // The clear button is shown and hidden with an animation, and only while
                        // the trimmed query is non-empty.
                        Row(
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // Clearing resets userInput and searchParam but leaves previousSearch
                            // unchanged. Typing that same query again therefore does not start a
                            // new search on any of the three paths.
                            IconButton(
                                onClick = {
                                    manager.clearFocus()
                                    userInput = ""
                                    viewModel.searchParam.value = ""
                                }
                            ) {
                                // The icon has no content description, so accessibility services
                                // do not announce the clear button.
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_close),
                                    contentDescription = null
                                )
                            }
                        }
                    }
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Search
                ),
                keyboardActions = KeyboardActions(
                    onSearch = {
                        if (viewModel.searchParam.value.trim().isNotEmpty()) {
                            // The keyboard's Search action runs the same steps as the leading
                            // search icon.
                            manager.clearFocus()
                            viewModel.searchParam.value = userInput
                            if (userInput != viewModel.previousSearch.value) {
                                viewModel.previousSearch.value = userInput
                                viewModel.getSearchResult()
                                onSearch()
                            }
                        }
                    }
                ),
                colors = colors,
                shape = RoundedCornerShape(10.dp)
            )
        }
    }
}
