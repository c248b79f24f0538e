/*
 * Builds Arrow optics that read and replace the background dim, controls and settings parts of
 * PlayerUIState without mutating it. Three companion lenses do the work: each reads one property
 * and writes it back through copy, which returns a new state and leaves the other two parts as
 * they were. An isomorphism views the whole state as a triple of its three parts. The remaining
 * extensions compose these lenses onto an outer optic that already focuses a PlayerUIState, so a
 * path from a larger state down to one part can be built in a single chained expression.
 */
package iq.almanasa.android.ui.player.model

import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.PEvery
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal

import iq.almanasa.android.ui.player.model.background_dim.BackgroundDimState
import iq.almanasa.android.ui.player.model.settings.PlayerSettingsState

/**
 * Each access of this property builds a new lens object because the getter has no backing field,
 * so code on a hot path can keep a reference to one lens and reuse it.
 */
val PlayerUIState.Companion.backgroundDim: PLens<PlayerUIState, PlayerUIState, BackgroundDimState, BackgroundDimState> get() = PLens(
    get = { playerUIState: PlayerUIState -> playerUIState.backgroundDim },
    set = { playerUIState: PlayerUIState, value: BackgroundDimState -> playerUIState.copy(backgroundDim = value) }
)

/**
 * Setting a value is a plain replacement of the controls part; the backgroundDim and settings
 * parts are carried over by copy.
 */
val PlayerUIState.Companion.controls: PLens<PlayerUIState, PlayerUIState, PlayerControlsState, PlayerControlsState> get() = PLens(
    get = { playerUIState: PlayerUIState -> playerUIState.controls },
    set = { playerUIState: PlayerUIState, value: PlayerControlsState -> playerUIState.copy(controls = value) }
)

/**
 * The triple is ordered controls, backgroundDim, settings, and reverseGet passes it to the
 * constructor by position. For example, a state with controls c, dim d and settings s becomes
 * Triple(c, d, s) and rebuilds as PlayerUIState(c, d, s), so the round trip holds only while the
 * constructor's first three parameters are in that order.
 */
val PlayerUIState.Companion.iso: PIso<PlayerUIState, PlayerUIState, Triple<PlayerControlsState, BackgroundDimState, PlayerSettingsState>, Triple<PlayerControlsState, BackgroundDimState, PlayerSettingsState>> get() = PIso(
    get = { playerUIState -> Triple(playerUIState.controls, playerUIState.backgroundDim, playerUIState.settings) },
    reverseGet = { triple -> PlayerUIState(triple.first, triple.second, triple.third) }
)

/**
 * Follows the same get and copy pattern as the other two lenses, focused on the settings part.
 */
val PlayerUIState.Companion.settings: PLens<PlayerUIState, PlayerUIState, PlayerSettingsState, PlayerSettingsState>
    get() = PLens(
        get = { playerUIState: PlayerUIState -> playerUIState.settings },
        set = { playerUIState: PlayerUIState, value: PlayerSettingsState -> playerUIState.copy(settings = value) }
    )

/**
 * Composing an isomorphism with a lens gives a lens, so the result can still both read and set the
 * dim from the outer type S.
 */
val <S> PIso<S, S, PlayerUIState, PlayerUIState>.backgroundDim: PLens<S, S, BackgroundDimState, BackgroundDimState>
    get() = this + PlayerUIState.backgroundDim

val <S> PIso<S, S, PlayerUIState, PlayerUIState>.controls: PLens<S, S, PlayerControlsState, PlayerControlsState>
    get() = this + PlayerUIState.controls

val <S> PIso<S, S, PlayerUIState, PlayerUIState>.settings: PLens<S, S, PlayerSettingsState, PlayerSettingsState>
    get() = this + PlayerUIState.settings

/**
 * A lens composed with a lens stays a lens, so reading and setting are both total.
 */
val <S> PLens<S, S, PlayerUIState, PlayerUIState>.backgroundDim: PLens<S, S, BackgroundDimState, BackgroundDimState>
    get() = this + PlayerUIState.backgroundDim

val <S> PLens<S, S, PlayerUIState, PlayerUIState>.controls: PLens<S, S, PlayerControlsState, PlayerControlsState>
    get() = this + PlayerUIState.controls

val <S> PLens<S, S, PlayerUIState, PlayerUIState>.settings: PLens<S, S, PlayerSettingsState, PlayerSettingsState>
    get() = this + PlayerUIState.settings

/**
 * The focus may be absent, so the composed optic stays optional: reads can find nothing, and sets
 * leave S unchanged when no PlayerUIState is present.
 */
val <S> POptional<S, S, PlayerUIState, PlayerUIState>.backgroundDim: POptional<S, S, BackgroundDimState, BackgroundDimState>
    get() = this + PlayerUIState.backgroundDim

val <S> POptional<S, S, PlayerUIState, PlayerUIState>.controls: POptional<S, S, PlayerControlsState, PlayerControlsState>
    get() = this + PlayerUIState.controls

val <S> POptional<S, S, PlayerUIState, PlayerUIState>.settings: POptional<S, S, PlayerSettingsState, PlayerSettingsState>
    get() = this + PlayerUIState.settings

/**
 * A prism followed by a lens weakens to an optional, because the prism may fail to match and the
 * lens cannot restore that case.
 */
val <S> PPrism<S, S, PlayerUIState, PlayerUIState>.backgroundDim: POptional<S, S, BackgroundDimState, BackgroundDimState>
    get() = this + PlayerUIState.backgroundDim

val <S> PPrism<S, S, PlayerUIState, PlayerUIState>.controls: POptional<S, S, PlayerControlsState, PlayerControlsState>
    get() = this + PlayerUIState.controls

val <S> PPrism<S, S, PlayerUIState, PlayerUIState>.settings: POptional<S, S, PlayerSettingsState, PlayerSettingsState>
    get() = this + PlayerUIState.settings

/**
 * A getter can only read, so composing it with a lens gives a read-only path with no way to set.
 */
val <S> Getter<S, PlayerUIState>.backgroundDim: Getter<S, BackgroundDimState>
    get() = this + PlayerUIState.backgroundDim

val <S> Getter<S, PlayerUIState>.controls: Getter<S, PlayerControlsState>
    get() = this + PlayerUIState.controls

val <S> Getter<S, PlayerUIState>.settings: Getter<S, PlayerSettingsState>
    get() = this + PlayerUIState.settings

/**
 * A setter can only modify, so the composed result can write the part but cannot read it.
 */
val <S> PSetter<S, S, PlayerUIState, PlayerUIState>.backgroundDim: PSetter<S, S, BackgroundDimState, BackgroundDimState>
    get() = this + PlayerUIState.backgroundDim

val <S> PSetter<S, S, PlayerUIState, PlayerUIState>.controls: PSetter<S, S, PlayerControlsState, PlayerControlsState>
    get() = this + PlayerUIState.controls

val <S> PSetter<S, S, PlayerUIState, PlayerUIState>.settings: PSetter<S, S, PlayerSettingsState, PlayerSettingsState>
    get() = this + PlayerUIState.settings

/**
 * Applies the lens to every PlayerUIState that the traversal focuses, so a modify call updates
 * each one of them.
 */
val <S> PTraversal<S, S, PlayerUIState, PlayerUIState>.backgroundDim: PTraversal<S, S, BackgroundDimState, BackgroundDimState>
    get() = this + PlayerUIState.backgroundDim

val <S> PTraversal<S, S, PlayerUIState, PlayerUIState>.controls: PTraversal<S, S, PlayerControlsState, PlayerControlsState>
    get() = this + PlayerUIState.controls

val <S> PTraversal<S, S, PlayerUIState, PlayerUIState>.settings: PTraversal<S, S, PlayerSettingsState, PlayerSettingsState>
    get() = this + PlayerUIState.settings

/**
 * A fold only collects values, so this returns the dim of every focused state and offers no way to
 * write.
 */
val <S> Fold<S, PlayerUIState>.backgroundDim: Fold<S, BackgroundDimState>
    get() = this + PlayerUIState.backgroundDim

val <S> Fold<S, PlayerUIState>.controls: Fold<S, PlayerControlsState>
    get() = this + PlayerUIState.controls

val <S> Fold<S, PlayerUIState>.settings: Fold<S, PlayerSettingsState>
    get() = this + PlayerUIState.settings

/**
 * Composing the lens with an Every keeps the Every type, so the result still offers both the
 * traversal and fold operations across all focused states.
 */
val <S> PEvery<S, S, PlayerUIState, PlayerUIState>.backgroundDim: PEvery<S, S, BackgroundDimState, BackgroundDimState>
    get() = this + PlayerUIState.backgroundDim

val <S> PEvery<S, S, PlayerUIState, PlayerUIState>.controls: PEvery<S, S, PlayerControlsState, PlayerControlsState>
    get() = this + PlayerUIState.controls

val <S> PEvery<S, S, PlayerUIState, PlayerUIState>.settings: PEvery<S, S, PlayerSettingsState, PlayerSettingsState>
    get() = this + PlayerUIState.settings
