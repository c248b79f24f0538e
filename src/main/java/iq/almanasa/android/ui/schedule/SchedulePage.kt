/*
 * Renders the schedule screen as a list of league cards that expand to show that league's matches.
 * SchedulePage collects the view model's schedule and expanded-league flows as Compose state and
 * passes them to scheduleItems, which emits one ExpandableCard per league name, or an empty-state
 * item. Tapping a card header sends the league name to the view model's onCardArrowClicked, and a
 * card is open only while expandedCardIdsList contains its name. Each card animates its arrow
 * through a Boolean Transition and reveals its match rows with AnimatedVisibility, all on 200 ms
 * tweens.
 */
package iq.almanasa.android.ui.schedule

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import iq.almanasa.android.R
import iq.almanasa.android.domain.model.ScheduleEntity
import iq.almanasa.android.domain.model.gamesOf
import iq.almanasa.android.ui.common.CustomAppBar
import iq.almanasa.android.ui.common.VerticalSpacer
import iq.almanasa.android.ui.common.loadingItem
import iq.almanasa.android.ui.common.nothingToShowItem
import iq.almanasa.android.ui.common.rememberBackArrowState
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.utils.custom_types.wrappers.TvWrap

/**
 * Centred under the team row, in the theme's primary colour so the channel stands apart from the
 * team names.
 */
@Composable
private fun ChannelName(name: String) {
    Text(
        text = name,
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = AlmanasaTheme.type.styles.subtitle1.copy(color = AlmanasaTheme.colors.primaryColor)
    )
}

/**
 * Card for one league. The whole schedule is passed in, and the league's games are only picked out
 * when the content is visible.
 */
@Composable
fun ExpandableCard(
    schedule: TvWrap<List<ScheduleEntity>>,
    league: String,
    onCardArrowClick: (String) -> Unit,
    expanded: Boolean
) {
    // The transition state is remembered once per card, so a later change to expanded does not
    // rebuild it. The arrow angle comes from the captured expanded flag instead.
    val transitionState = rememberTransitionState(expanded)
    val transition = updateTransition(transitionState, label = "")
    val arrowRotation by animateArrowRotation(transition, expanded)

    Card(
        Modifier
            .padding(start = 16.dp, top = 12.dp, end = 16.dp)
            .background(AlmanasaTheme.colors.surface),
        shape = RoundedCornerShape(5.dp),
        backgroundColor = AlmanasaTheme.colors.surface,
        elevation = 2.dp
    ) {
        Column(Modifier.background(AlmanasaTheme.colors.surface)) {
            ExpandableCardHeader(league, onCardArrowClick, arrowRotation)
            ExpandableCardContent(expanded) {
                // A null data list becomes an empty list, so the card still renders its header
                // with no rows.
                Matches(schedule.data ?: listOf(), league)
            }
        }
    }
}

@Composable
fun ExpandableCardContent(
    visible: Boolean = true,
    content: @Composable() AnimatedVisibilityScope.() -> Unit,
) {
    // The `+` combines the transitions so they run together. Content grows vertically while fading
    // in, and shrinks while fading out, each over 200 ms.
    AnimatedVisibility(
        visible,
        enter = rememberExpandAnimation() + rememberFadeInTransition(),
        exit = rememberCollapseAnimation() + rememberFadeOutTransition(),
    ) {
        content()
    }
}

@Composable
fun ExpandableCardHeader(
    league: String,
    onCardArrowClick: (String) -> Unit,
    arrowRotation: Float
) {
    Row(
        Modifier
            .fillMaxWidth()
            .clickable {
                onCardArrowClick(league)
            }
            .padding(start = 24.dp, end = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,

        ) {
        HeaderText(league)
        RotatingArrow(arrowRotation)
    }
}

/**
 * The two team texts take weight 1 and the time takes weight 0.5, so the row splits 2:1:2. On a
 * 360 dp row less 32 dp padding, each team gets 131.2 dp and the time gets 65.6 dp.
 */
@Composable
fun RowScope.FirstTeamText(team1: String) {
    // Long names wrap to two lines and then ellipsize. End alignment pushes the first team against
    // the time column.
    Text(
        text = team1,
        modifier = Modifier.weight(1f),
        textAlign = TextAlign.End,
        overflow = TextOverflow.Ellipsis,
        softWrap = true,
        maxLines = 2,
        style = AlmanasaTheme.type.styles.h6
    )
}

@Composable
fun HeaderText(league: String) {
    Text(
        text = league,
        modifier = Modifier.padding(vertical = 10.dp),
        style = AlmanasaTheme.type.styles.subtitle2
    )
}

/**
 * Drawn in the background colour, so on the surface-coloured card it reads as a thin gap between
 * rows.
 */
@Composable
fun MatchDivider() {
    Divider(
        color = AlmanasaTheme.colors.background,
        thickness = 1.dp
    )
}

@Composable
fun MatchTimeAndTeams(scheduleEntity: ScheduleEntity) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        FirstTeamText(scheduleEntity.team1)
        MatchTimeText(scheduleEntity.time)
        SecondTeamText(scheduleEntity.team2)
    }
}

@Composable
fun RowScope.MatchTimeText(time: String) {
    // Kept to one unwrapped line at 40% alpha so it stays visually lighter than the team names.
    Text(
        text = time,
        modifier = Modifier.weight(.5f),
        softWrap = false,
        maxLines = 1,
        style = AlmanasaTheme.type.styles.h6.copy(
            color = AlmanasaTheme.colors.onBackground.copy(alpha = .4f),
            textAlign = TextAlign.Center,
        ),
    )
}

@Composable
fun Matches(list: List<ScheduleEntity>, league: String) {
    Column(modifier = Modifier.background(AlmanasaTheme.colors.surface)) {
        // gamesOf selects this league's entries from the full list. Rows appear in the order it
        // returns.
        list.gamesOf(league).forEach {
            ScheduleItem(it)
        }
    }
}

/**
 * The icon points up at 0 degrees. A rotation of 180 flips it down.
 */
@Composable
fun RotatingArrow(rotation: Float) {
    Icon(
        rememberVectorPainter(Icons.Default.KeyboardArrowUp),
        contentDescription = stringResource(id = R.string.txt_expand),
        modifier = Modifier
            .height(24.dp)
            .rotate(rotation),
        tint = AlmanasaTheme.colors.primaryColor
    )
}

@Composable
fun ScheduleItem(scheduleEntity: ScheduleEntity) {
    // The divider comes first in every item, so it also separates the first match from the card
    // header.
    MatchDivider()
    VerticalSpacer(height = 16.dp)
    MatchTimeAndTeams(scheduleEntity)
    VerticalSpacer(height = 8.dp)
    ChannelName(scheduleEntity.realChannelName)
    VerticalSpacer(height = 16.dp)
}

@Composable
fun SchedulePage(
    model: ScheduleViewModel = hiltViewModel(),
    navController: NavController,
) {
    // Both collectAsState calls recompose the page whenever the view model emits a new schedule or
    // a new expanded list.
    val scheduleState = model.schedule.collectAsState()

    val expandedState = model.expandedCardIdsList.collectAsState()

    // isRefreshing is fixed at false, so the swipe indicator is not tied to the model's loading
    // flag. Progress is shown by loadingItem instead.
    val swipeState = rememberSwipeRefreshState(isRefreshing = false)

    // The flag passed here is whether the controller has a current back stack entry. The action
    // pops the back stack.
    val backArrowState = rememberBackArrowState(navController.currentBackStackEntry != null) {
        navController.popBackStack()
    }

    Column {
        CustomAppBar(backArrowState = backArrowState, title = stringResource(R.string.txt_schedule))

        // A pull gesture only calls fetch. New data arrives through the schedule flow collected
        // above.
        SwipeRefresh(state = swipeState, onRefresh = { model.fetch() }) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(bottom = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Emitted before the cards, so any loading row sits at the top of the list.
                loadingItem(scheduleState.value.isLoading)

                // The expanded State object itself is passed, not its value. Each card therefore
                // reads the list when its item is composed.
                scheduleItems(scheduleState.value, model.leagues, expandedState, model::onCardArrowClicked)
            }
        }
    }
}

@Composable
fun RowScope.SecondTeamText(team2: String) {
    Text(
        text = team2,
        modifier = Modifier.weight(1f),
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        softWrap = true,
        maxLines = 2,
        style = AlmanasaTheme.type.styles.h6
    )
}

/**
 * The lint suppression is needed because the target lambda ignores the transition's state and
 * reads expanded directly. The result is 0 degrees (arrow up) when open and 180 degrees (arrow
 * down) when closed, eased over tween200.
 */
@SuppressLint("UnusedTransitionTargetStateParameter")
@Composable
private fun animateArrowRotation(
    transition: Transition<Boolean>,
    expanded: Boolean
) = transition.animateFloat(
    label = "arrowRotation",
    transitionSpec = tween200
) {
    if (expanded) 0f else 180f
}

/**
 * Shared transition spec: a 200 ms tween that matches the durations of the expand and collapse
 * animations.
 */
val tween200: @Composable() Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = {
    tween(durationMillis = 200)
}

/**
 * Returns a remembered [MutableTransitionState] that starts at [expanded] and targets the opposite state.
 */
@Composable
fun rememberTransitionState(
    expanded: Boolean
): MutableTransitionState<Boolean> {
    // remember has no keys, so this runs once per call site. Because the target is set to the
    // opposite of the start, the transition is already running toward !expanded when first
    // composed.
    return remember { MutableTransitionState(expanded).apply { targetState = !expanded } }
}

/**
 * Returns the [EnterTransition] to be used to show expandable items in a list.
 */
@Composable
fun rememberExpandAnimation(): EnterTransition {
    return remember { expandVertically(animationSpec = tween(durationMillis = 200)) }
}

/**
 * Returns the [ExitTransition] to be used to collapse previously shown expandable items in a list.
 */
@Composable
fun rememberCollapseAnimation(): ExitTransition {
    return remember { shrinkVertically(animationSpec = tween(durationMillis = 200)) }
}

/**
 * Returns the fade-in [EnterTransition] used when expandable content is shown.
 */
@Composable
fun rememberFadeInTransition(): EnterTransition {
    return remember {
        // Fade-in eases fast-out-linear-in, while fade-out below uses linear-out-slow-in. Neither
        // is delayed, so each starts with its size animation.
        fadeIn(
            animationSpec = tween(
                durationMillis = 200,
                delayMillis = 0,
                easing = FastOutLinearInEasing
            )
        )
    }
}

/**
 * Returns the fade-out [ExitTransition] used when expandable content is hidden.
 */
@Composable
fun rememberFadeOutTransition(): ExitTransition {
    return remember {
        fadeOut(
            animationSpec = tween(
                durationMillis = 200,
                delayMillis = 0,
                easing = LinearOutSlowInEasing
            )
        )
    }
}

/**
 * Adds the body rows of the list. The caller adds the loading row separately.
 */
fun LazyListScope.scheduleItems(
    schedule: TvWrap<List<ScheduleEntity>>,
    leagues: List<String>,
    expandedState: State<List<String>>,
    onCardArrowClick: (String) -> Unit,
) {
    // Null and empty data both fall through. nothingToShowItem appears only when not loading, so
    // an empty list mid-fetch shows just the loading row.
    if (!schedule.data.isNullOrEmpty()) {
        // One card for each entry in leagues, however many games gamesOf finds for it. No item
        // keys are given, so items are matched by position.
        items(leagues) { league ->
            ExpandableCard(
                schedule = schedule,
                league = league,
                onCardArrowClick = onCardArrowClick,
                expanded = expandedState.value.contains(league)
            )
        }
    } else if (!schedule.isLoading) {
        nothingToShowItem()
    }
}
