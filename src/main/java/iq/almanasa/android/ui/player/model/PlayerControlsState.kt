/*
 * Holds the whole player-controls UI state as one immutable value, with Arrow optics to read or
 * replace any one field. The companion's initial value is the starting state. Each PLens on the
 * companion returns a copy with one field changed. The later extension properties compose those
 * lenses onto any outer optic whose focus is PlayerControlsState, so a nested state can be updated
 * by a path such as outer.visibility. The iso converts the whole state to and from a Tuple9 in
 * constructor order.
 */
package iq.almanasa.android.ui.player.model

import arrow.core.Tuple9
import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.PEvery
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal
import kotlin.time.Duration

/**
 * Equality is structural over all nine fields. PausedTemporarily compares by its count, but
 * ShowTemporarily is a plain class, so two states holding different ShowTemporarily instances are
 * unequal even when their hideOn times match.
 */
data class PlayerControlsState(

        val title: PlayerTitle,
        val playState: PlayState,
        val loadState: PlayerLoadState,
        val videoProgress: VideoProgress,
        val visibility: PlayerControlsVisibility,
        val muted: Boolean,

        val favored: Boolean,

        val fullScreen: Boolean,

        /**
         * Picture in picture
         */
        val pip: Boolean,
) {
        /**
         * The companion is the receiver that every lens and iso extension below is declared on, so
         * it must stay even though its only member is initial.
         */
        companion object {
                /**
                 * Starts as Playing and Loading, with all three progress durations zero, a
                 * PlayerTitle built from two empty strings, every Boolean false and allControls
                 * HideAlways, so no control is visible until the visibility field is replaced.
                 */
                val initial =
                        PlayerControlsState(
                                title = PlayerTitle("", ""),
                                playState = PlayState.Playing,
                                loadState = PlayerLoadState.Loading,
                                videoProgress =
                                        VideoProgress(
                                                Duration.ZERO,
                                                Duration.ZERO,
                                                Duration.ZERO,
                                        ),
                                visibility =
                                        PlayerControlsVisibility(
                                                allControls = PeriodicVisibility.HideAlways,
                                                showSkipToNextButton = false,
                                                showSkipToPreviousButton = false,
                                                showSeekToForwardButton = false,
                                                showSeekToBackwardButton = false
                                        ),
                                muted = false,
                                favored = false,
                                fullScreen = false,
                                pip = false,
                        )
        }
}

/**
 * Tuple positions follow constructor order, from first as title to ninth as pip, and reverseGet
 * calls the primary constructor with those same nine values, so a get followed by a reverseGet
 * yields an equal state. The four trailing Booleans are told apart only by position: sixth muted,
 * seventh favored, eighth fullScreen and ninth pip. Reordering the constructor parameters
 * therefore changes what each slot means without any compile error.
 */
val PlayerControlsState.Companion.iso: PIso<PlayerControlsState, PlayerControlsState, Tuple9<PlayerTitle, PlayState, PlayerLoadState, VideoProgress, PlayerControlsVisibility, Boolean, Boolean, Boolean, Boolean>, Tuple9<PlayerTitle, PlayState, PlayerLoadState, VideoProgress, PlayerControlsVisibility, Boolean, Boolean, Boolean, Boolean>>
    /**
     * Because the getter is inline, each access builds a new PIso from two lambdas, and nothing is
     * cached between calls.
     */
    inline get() = PIso({ Tuple9(it.title, it.playState, it.loadState, it.videoProgress, it.visibility, it.muted, it.favored, it.fullScreen, it.pip) }, { PlayerControlsState(it.first, it.second, it.third, it.fourth, it.fifth, it.sixth, it.seventh, it.eighth, it.ninth) })
/**
 * The setter goes through the data-class copy, so the source state is left as it was and every
 * other field carries over into the result.
 */
val PlayerControlsState.Companion.title: PLens<PlayerControlsState, PlayerControlsState, PlayerTitle, PlayerTitle>
    inline get() = PLens({ it.title }, { a, b -> a.copy(title = b) })
/**
 * The value is stored exactly as given. A transition such as pauseTemporarily has to be applied by
 * the caller, for example by modifying through this lens with that function.
 */
val PlayerControlsState.Companion.playState: PLens<PlayerControlsState, PlayerControlsState, PlayState, PlayState>
    inline get() = PLens({ it.playState }, { a, b -> a.copy(playState = b) })
/**
 * Replacing loadState with Error or Loaded leaves playState and videoProgress alone, because each
 * lens touches only its own field.
 */
val PlayerControlsState.Companion.loadState: PLens<PlayerControlsState, PlayerControlsState, PlayerLoadState, PlayerLoadState>
    inline get() = PLens({ it.loadState }, { a, b -> a.copy(loadState = b) })
/**
 * VideoProgress is replaced as one whole value, and this lens never looks inside it.
 */
val PlayerControlsState.Companion.videoProgress: PLens<PlayerControlsState, PlayerControlsState, VideoProgress, VideoProgress>
    inline get() = PLens({ it.videoProgress }, { a, b -> a.copy(videoProgress = b) })
/**
 * To reach allControls, compose this lens with the PlayerControlsVisibility lens extensions, as in
 * PlayerControlsState.visibility.allControls.
 */
val PlayerControlsState.Companion.visibility: PLens<PlayerControlsState, PlayerControlsState, PlayerControlsVisibility, PlayerControlsVisibility>
    inline get() = PLens({ it.visibility }, { a, b -> a.copy(visibility = b) })
/**
 * The four Boolean lenses share one type, so the compiler cannot catch picking the wrong one. Each
 * reads and copies only the field it names.
 */
val PlayerControlsState.Companion.muted: PLens<PlayerControlsState, PlayerControlsState, Boolean, Boolean>
    inline get() = PLens({ it.muted }, { a, b -> a.copy(muted = b) })
val PlayerControlsState.Companion.favored: PLens<PlayerControlsState, PlayerControlsState, Boolean, Boolean>
    inline get() = PLens({ it.favored }, { a, b -> a.copy(favored = b) })
val PlayerControlsState.Companion.fullScreen: PLens<PlayerControlsState, PlayerControlsState, Boolean, Boolean>
    inline get() = PLens({ it.fullScreen }, { a, b -> a.copy(fullScreen = b) })
/**
 * Setting pip does not change fullScreen or any other flag, so related flags must be updated as
 * separate steps.
 */
val PlayerControlsState.Companion.pip: PLens<PlayerControlsState, PlayerControlsState, Boolean, Boolean>
    inline get() = PLens({ it.pip }, { a, b -> a.copy(pip = b) })
/**
 * An iso composed with a lens gives a lens. It reads through the iso's get and then title, and it
 * writes by setting title and mapping back with reverseGet.
 */
val <S> PIso<S, S, PlayerControlsState, PlayerControlsState>.title: PLens<S, S, PlayerTitle, PlayerTitle>
    inline get() = this + PlayerControlsState.title
/**
 * Through an iso the focus always exists, so unlike the optional and prism forms further down, the
 * resulting lens can always read a PlayState.
 */
val <S> PIso<S, S, PlayerControlsState, PlayerControlsState>.playState: PLens<S, S, PlayState, PlayState>
    inline get() = this + PlayerControlsState.playState
val <S> PIso<S, S, PlayerControlsState, PlayerControlsState>.loadState: PLens<S, S, PlayerLoadState, PlayerLoadState>
    inline get() = this + PlayerControlsState.loadState
val <S> PIso<S, S, PlayerControlsState, PlayerControlsState>.videoProgress: PLens<S, S, VideoProgress, VideoProgress>
    inline get() = this + PlayerControlsState.videoProgress
val <S> PIso<S, S, PlayerControlsState, PlayerControlsState>.visibility: PLens<S, S, PlayerControlsVisibility, PlayerControlsVisibility>
    inline get() = this + PlayerControlsState.visibility
val <S> PIso<S, S, PlayerControlsState, PlayerControlsState>.muted: PLens<S, S, Boolean, Boolean>
    inline get() = this + PlayerControlsState.muted
val <S> PIso<S, S, PlayerControlsState, PlayerControlsState>.favored: PLens<S, S, Boolean, Boolean>
    inline get() = this + PlayerControlsState.favored
val <S> PIso<S, S, PlayerControlsState, PlayerControlsState>.fullScreen: PLens<S, S, Boolean, Boolean>
    inline get() = this + PlayerControlsState.fullScreen
val <S> PIso<S, S, PlayerControlsState, PlayerControlsState>.pip: PLens<S, S, Boolean, Boolean>
    inline get() = this + PlayerControlsState.pip
/**
 * A lens composed with a lens stays a lens. For example, a lens from a screen state to
 * PlayerControlsState gains .playState to reach the PlayState inside it.
 */
val <S> PLens<S, S, PlayerControlsState, PlayerControlsState>.title: PLens<S, S, PlayerTitle, PlayerTitle>
    inline get() = this + PlayerControlsState.title
/**
 * Example: if the outer focus holds PausedTemporarily(1), modifying through this lens with
 * resumeTemporalPause writes Playing back through both copies.
 */
val <S> PLens<S, S, PlayerControlsState, PlayerControlsState>.playState: PLens<S, S, PlayState, PlayState>
    inline get() = this + PlayerControlsState.playState
val <S> PLens<S, S, PlayerControlsState, PlayerControlsState>.loadState: PLens<S, S, PlayerLoadState, PlayerLoadState>
    inline get() = this + PlayerControlsState.loadState
val <S> PLens<S, S, PlayerControlsState, PlayerControlsState>.videoProgress: PLens<S, S, VideoProgress, VideoProgress>
    inline get() = this + PlayerControlsState.videoProgress
val <S> PLens<S, S, PlayerControlsState, PlayerControlsState>.visibility: PLens<S, S, PlayerControlsVisibility, PlayerControlsVisibility>
    inline get() = this + PlayerControlsState.visibility
val <S> PLens<S, S, PlayerControlsState, PlayerControlsState>.muted: PLens<S, S, Boolean, Boolean>
    inline get() = this + PlayerControlsState.muted
val <S> PLens<S, S, PlayerControlsState, PlayerControlsState>.favored: PLens<S, S, Boolean, Boolean>
    inline get() = this + PlayerControlsState.favored
val <S> PLens<S, S, PlayerControlsState, PlayerControlsState>.fullScreen: PLens<S, S, Boolean, Boolean>
    inline get() = this + PlayerControlsState.fullScreen
val <S> PLens<S, S, PlayerControlsState, PlayerControlsState>.pip: PLens<S, S, Boolean, Boolean>
    inline get() = this + PlayerControlsState.pip
/**
 * An optional focus may be absent, so the composed optic is optional too. When the outer optional
 * finds no PlayerControlsState, getOrNull gives null and set returns the source unchanged.
 */
val <S> POptional<S, S, PlayerControlsState, PlayerControlsState>.title: POptional<S, S, PlayerTitle, PlayerTitle>
    inline get() = this + PlayerControlsState.title
/**
 * Example: modifying with pauseTemporarily turns Playing into PausedTemporarily(1), but only when
 * the outer optional matches.
 */
val <S> POptional<S, S, PlayerControlsState, PlayerControlsState>.playState: POptional<S, S, PlayState, PlayState>
    inline get() = this + PlayerControlsState.playState
val <S> POptional<S, S, PlayerControlsState, PlayerControlsState>.loadState: POptional<S, S, PlayerLoadState, PlayerLoadState>
    inline get() = this + PlayerControlsState.loadState
val <S> POptional<S, S, PlayerControlsState, PlayerControlsState>.videoProgress: POptional<S, S, VideoProgress, VideoProgress>
    inline get() = this + PlayerControlsState.videoProgress
val <S> POptional<S, S, PlayerControlsState, PlayerControlsState>.visibility: POptional<S, S, PlayerControlsVisibility, PlayerControlsVisibility>
    inline get() = this + PlayerControlsState.visibility
val <S> POptional<S, S, PlayerControlsState, PlayerControlsState>.muted: POptional<S, S, Boolean, Boolean>
    inline get() = this + PlayerControlsState.muted
val <S> POptional<S, S, PlayerControlsState, PlayerControlsState>.favored: POptional<S, S, Boolean, Boolean>
    inline get() = this + PlayerControlsState.favored
val <S> POptional<S, S, PlayerControlsState, PlayerControlsState>.fullScreen: POptional<S, S, Boolean, Boolean>
    inline get() = this + PlayerControlsState.fullScreen
val <S> POptional<S, S, PlayerControlsState, PlayerControlsState>.pip: POptional<S, S, Boolean, Boolean>
    inline get() = this + PlayerControlsState.pip
/**
 * A prism followed by a lens can no longer build the source from the field alone, so the result is
 * widened to POptional rather than kept as a PPrism.
 */
val <S> PPrism<S, S, PlayerControlsState, PlayerControlsState>.title: POptional<S, S, PlayerTitle, PlayerTitle>
    inline get() = this + PlayerControlsState.title
val <S> PPrism<S, S, PlayerControlsState, PlayerControlsState>.playState: POptional<S, S, PlayState, PlayState>
    inline get() = this + PlayerControlsState.playState
val <S> PPrism<S, S, PlayerControlsState, PlayerControlsState>.loadState: POptional<S, S, PlayerLoadState, PlayerLoadState>
    inline get() = this + PlayerControlsState.loadState
val <S> PPrism<S, S, PlayerControlsState, PlayerControlsState>.videoProgress: POptional<S, S, VideoProgress, VideoProgress>
    inline get() = this + PlayerControlsState.videoProgress
val <S> PPrism<S, S, PlayerControlsState, PlayerControlsState>.visibility: POptional<S, S, PlayerControlsVisibility, PlayerControlsVisibility>
    inline get() = this + PlayerControlsState.visibility
val <S> PPrism<S, S, PlayerControlsState, PlayerControlsState>.muted: POptional<S, S, Boolean, Boolean>
    inline get() = this + PlayerControlsState.muted
val <S> PPrism<S, S, PlayerControlsState, PlayerControlsState>.favored: POptional<S, S, Boolean, Boolean>
    inline get() = this + PlayerControlsState.favored
val <S> PPrism<S, S, PlayerControlsState, PlayerControlsState>.fullScreen: POptional<S, S, Boolean, Boolean>
    inline get() = this + PlayerControlsState.fullScreen
val <S> PPrism<S, S, PlayerControlsState, PlayerControlsState>.pip: POptional<S, S, Boolean, Boolean>
    inline get() = this + PlayerControlsState.pip
/**
 * Setters only write: the composed setter can set or modify the chosen field but offers no way to
 * read it.
 */
val <S> PSetter<S, S, PlayerControlsState, PlayerControlsState>.title: PSetter<S, S, PlayerTitle, PlayerTitle>
    inline get() = this + PlayerControlsState.title
val <S> PSetter<S, S, PlayerControlsState, PlayerControlsState>.playState: PSetter<S, S, PlayState, PlayState>
    inline get() = this + PlayerControlsState.playState
val <S> PSetter<S, S, PlayerControlsState, PlayerControlsState>.loadState: PSetter<S, S, PlayerLoadState, PlayerLoadState>
    inline get() = this + PlayerControlsState.loadState
val <S> PSetter<S, S, PlayerControlsState, PlayerControlsState>.videoProgress: PSetter<S, S, VideoProgress, VideoProgress>
    inline get() = this + PlayerControlsState.videoProgress
val <S> PSetter<S, S, PlayerControlsState, PlayerControlsState>.visibility: PSetter<S, S, PlayerControlsVisibility, PlayerControlsVisibility>
    inline get() = this + PlayerControlsState.visibility
val <S> PSetter<S, S, PlayerControlsState, PlayerControlsState>.muted: PSetter<S, S, Boolean, Boolean>
    inline get() = this + PlayerControlsState.muted
val <S> PSetter<S, S, PlayerControlsState, PlayerControlsState>.favored: PSetter<S, S, Boolean, Boolean>
    inline get() = this + PlayerControlsState.favored
val <S> PSetter<S, S, PlayerControlsState, PlayerControlsState>.fullScreen: PSetter<S, S, Boolean, Boolean>
    inline get() = this + PlayerControlsState.fullScreen
val <S> PSetter<S, S, PlayerControlsState, PlayerControlsState>.pip: PSetter<S, S, Boolean, Boolean>
    inline get() = this + PlayerControlsState.pip
/**
 * A traversal may focus zero or many PlayerControlsState values. Composing with a lens changes the
 * chosen field in every one of them, and it leaves the source unchanged when there are none.
 */
val <S> PTraversal<S, S, PlayerControlsState, PlayerControlsState>.title: PTraversal<S, S, PlayerTitle, PlayerTitle>
    inline get() = this + PlayerControlsState.title
val <S> PTraversal<S, S, PlayerControlsState, PlayerControlsState>.playState: PTraversal<S, S, PlayState, PlayState>
    inline get() = this + PlayerControlsState.playState
val <S> PTraversal<S, S, PlayerControlsState, PlayerControlsState>.loadState: PTraversal<S, S, PlayerLoadState, PlayerLoadState>
    inline get() = this + PlayerControlsState.loadState
val <S> PTraversal<S, S, PlayerControlsState, PlayerControlsState>.videoProgress: PTraversal<S, S, VideoProgress, VideoProgress>
    inline get() = this + PlayerControlsState.videoProgress
val <S> PTraversal<S, S, PlayerControlsState, PlayerControlsState>.visibility: PTraversal<S, S, PlayerControlsVisibility, PlayerControlsVisibility>
    inline get() = this + PlayerControlsState.visibility
val <S> PTraversal<S, S, PlayerControlsState, PlayerControlsState>.muted: PTraversal<S, S, Boolean, Boolean>
    inline get() = this + PlayerControlsState.muted
val <S> PTraversal<S, S, PlayerControlsState, PlayerControlsState>.favored: PTraversal<S, S, Boolean, Boolean>
    inline get() = this + PlayerControlsState.favored
val <S> PTraversal<S, S, PlayerControlsState, PlayerControlsState>.fullScreen: PTraversal<S, S, Boolean, Boolean>
    inline get() = this + PlayerControlsState.fullScreen
val <S> PTraversal<S, S, PlayerControlsState, PlayerControlsState>.pip: PTraversal<S, S, Boolean, Boolean>
    inline get() = this + PlayerControlsState.pip
/**
 * Folds are read-only and may see many states, so results come back as a collection, such as every
 * muted flag, rather than as one value.
 */
val <S> Fold<S, PlayerControlsState>.title: Fold<S, PlayerTitle>
    inline get() = this + PlayerControlsState.title
val <S> Fold<S, PlayerControlsState>.playState: Fold<S, PlayState>
    inline get() = this + PlayerControlsState.playState
val <S> Fold<S, PlayerControlsState>.loadState: Fold<S, PlayerLoadState>
    inline get() = this + PlayerControlsState.loadState
val <S> Fold<S, PlayerControlsState>.videoProgress: Fold<S, VideoProgress>
    inline get() = this + PlayerControlsState.videoProgress
val <S> Fold<S, PlayerControlsState>.visibility: Fold<S, PlayerControlsVisibility>
    inline get() = this + PlayerControlsState.visibility
val <S> Fold<S, PlayerControlsState>.muted: Fold<S, Boolean>
    inline get() = this + PlayerControlsState.muted
val <S> Fold<S, PlayerControlsState>.favored: Fold<S, Boolean>
    inline get() = this + PlayerControlsState.favored
val <S> Fold<S, PlayerControlsState>.fullScreen: Fold<S, Boolean>
    inline get() = this + PlayerControlsState.fullScreen
val <S> Fold<S, PlayerControlsState>.pip: Fold<S, Boolean>
    inline get() = this + PlayerControlsState.pip
/**
 * Getter composition reads exactly one value, first the outer getter's state and then its field,
 * and it has no write path.
 */
val <S> Getter<S, PlayerControlsState>.title: Getter<S, PlayerTitle>
    inline get() = this + PlayerControlsState.title
val <S> Getter<S, PlayerControlsState>.playState: Getter<S, PlayState>
    inline get() = this + PlayerControlsState.playState
val <S> Getter<S, PlayerControlsState>.loadState: Getter<S, PlayerLoadState>
    inline get() = this + PlayerControlsState.loadState
val <S> Getter<S, PlayerControlsState>.videoProgress: Getter<S, VideoProgress>
    inline get() = this + PlayerControlsState.videoProgress
val <S> Getter<S, PlayerControlsState>.visibility: Getter<S, PlayerControlsVisibility>
    inline get() = this + PlayerControlsState.visibility
val <S> Getter<S, PlayerControlsState>.muted: Getter<S, Boolean>
    inline get() = this + PlayerControlsState.muted
val <S> Getter<S, PlayerControlsState>.favored: Getter<S, Boolean>
    inline get() = this + PlayerControlsState.favored
val <S> Getter<S, PlayerControlsState>.fullScreen: Getter<S, Boolean>
    inline get() = this + PlayerControlsState.fullScreen
val <S> Getter<S, PlayerControlsState>.pip: Getter<S, Boolean>
    inline get() = this + PlayerControlsState.pip
/**
 * PEvery behaves like PTraversal here: the field lens is applied to every PlayerControlsState the
 * outer optic focuses.
 */
val <S> PEvery<S, S, PlayerControlsState, PlayerControlsState>.title: PEvery<S, S, PlayerTitle, PlayerTitle>
    inline get() = this + PlayerControlsState.title
val <S> PEvery<S, S, PlayerControlsState, PlayerControlsState>.playState: PEvery<S, S, PlayState, PlayState>
    inline get() = this + PlayerControlsState.playState
val <S> PEvery<S, S, PlayerControlsState, PlayerControlsState>.loadState: PEvery<S, S, PlayerLoadState, PlayerLoadState>
    inline get() = this + PlayerControlsState.loadState
val <S> PEvery<S, S, PlayerControlsState, PlayerControlsState>.videoProgress: PEvery<S, S, VideoProgress, VideoProgress>
    inline get() = this + PlayerControlsState.videoProgress
val <S> PEvery<S, S, PlayerControlsState, PlayerControlsState>.visibility: PEvery<S, S, PlayerControlsVisibility, PlayerControlsVisibility>
    inline get() = this + PlayerControlsState.visibility
val <S> PEvery<S, S, PlayerControlsState, PlayerControlsState>.muted: PEvery<S, S, Boolean, Boolean>
    inline get() = this + PlayerControlsState.muted
val <S> PEvery<S, S, PlayerControlsState, PlayerControlsState>.favored: PEvery<S, S, Boolean, Boolean>
    inline get() = this + PlayerControlsState.favored
val <S> PEvery<S, S, PlayerControlsState, PlayerControlsState>.fullScreen: PEvery<S, S, Boolean, Boolean>
    inline get() = this + PlayerControlsState.fullScreen
/**
 * pip is the last Tuple9 slot and the last of each group of nine extensions. A new field in the
 * class needs its own companion lens, one extension for each optic kind, and a wider iso tuple.
 */
val <S> PEvery<S, S, PlayerControlsState, PlayerControlsState>.pip: PEvery<S, S, Boolean, Boolean>
    inline get() = this + PlayerControlsState.pip
