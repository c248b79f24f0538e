/*
 * Draws a three-segment tab bar for the subtitle settings, with a rounded highlight that slides
 * behind the selected tab. SubtitlesSettingsTabs splits its measured width into three equal
 * TabPosition slots. It passes the selected tab's slot to tabIndicatorOffset to place the
 * highlight, then lays one SubtitlesSettingsTab per segment over it. The caller holds the
 * selection: a click only reports the tab through onTabClicked, and the highlight moves once the
 * caller passes a new selectedTab.
 */
package iq.almanasa.android.ui.settings

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.utils.custom_types.getLocalized

@Composable
fun SubtitlesSettingsTab(
    modifier: Modifier = Modifier,
    tab: SubtitlesSettingsTab,
    selectedTab: SubtitlesSettingsTab,
    onSelected: () -> Unit,
) {
    // Clipping comes before clickable so the press ripple stays inside the 6dp rounded corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .clickable(onClick = onSelected)
            .fillMaxHeight(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = tab.title.getLocalized(),
            color = if (tab == selectedTab)
                AlmanasaTheme.colors.text.primary
            else AlmanasaTheme.colors.text.secondary,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun SubtitlesSettingsTabs(
    selectedTab: SubtitlesSettingsTab,
    onTabClicked: (SubtitlesSettingsTab) -> Unit,
) {
    // BoxWithConstraints exposes maxWidth as measured inside the 20dp side padding, so the tab
    // slots come from the width the tabs actually get.
    BoxWithConstraints(
        modifier = Modifier
            .padding(horizontal = 20.dp, vertical = 0.dp)
            .clip(RoundedCornerShape(8.dp))
            .height(28.dp)
            .background(color = AlmanasaTheme.colors.tabs.background),
        contentAlignment = Alignment.Center
    ) {
        // Three equally wide tabs spanning the available width
        val tabPositions: List<TabPosition> = List(3) { index ->
            TabPosition(
                left = (maxWidth / 3) * index,
                width = maxWidth / 3
            )
        }

        // Declared before the Row so it is drawn underneath the tab labels. The slot is looked up
        // by selectedTab.index, so that index must be 0, 1 or 2. With maxWidth 300dp, index 1
        // gives left 100dp and width 100dp.
        Box(
            modifier = Modifier
                .tabIndicatorOffset(tabPositions[selectedTab.index])
                .fillMaxSize()
                .clip(RoundedCornerShape(6.dp))
                .background(color = AlmanasaTheme.colors.cards.lighterBorder)
        )

        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 on each of the three tabs gives them equal thirds of the width, matching
            // the indicator slots computed above.
            SubtitlesSettingsTab(
                modifier = Modifier
                    .weight(1f),
                tab = SubtitlesSettingsTab.Font,
                selectedTab = selectedTab,
                onSelected = { onTabClicked(SubtitlesSettingsTab.Font) }
            )

            SubtitlesSettingsTab(
                modifier = Modifier
                    .weight(1f),
                tab = SubtitlesSettingsTab.Size,
                selectedTab = selectedTab,
                onSelected = { onTabClicked(SubtitlesSettingsTab.Size) }
            )

            SubtitlesSettingsTab(
                modifier = Modifier
                    .weight(1f),
                tab = SubtitlesSettingsTab.Color,
                selectedTab = selectedTab,
                onSelected = { onTabClicked(SubtitlesSettingsTab.Color) }
            )
        }
    }
}

/**
 * Wrapped in composed so each use site keeps its own animation state, since animateDpAsState can
 * only run inside composition.
 */
fun Modifier.tabIndicatorOffset(
    currentTabPosition: TabPosition,
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "tabIndicatorOffset"
        value = currentTabPosition
    }
) {
    // Width and offset both animate over 250ms with the same easing, so a selection change slides
    // and resizes the highlight together instead of jumping.
    val currentTabWidth by animateDpAsState(
        targetValue = currentTabPosition.width,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
    )
    val indicatorOffset by animateDpAsState(
        targetValue = currentTabPosition.left,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
    )

    // wrapContentSize(BottomStart) lets the narrower fixed width sit at the start edge instead of
    // being stretched to the full width. The offset then shifts it right by the slot's left edge.
    this.fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset(x = indicatorOffset)
        .width(currentTabWidth)
}
