/*
 * Builds Arrow optics for PlayerSettingsState so callers can read or replace its options and
 * selection without writing copy calls by hand. The iso and the two lenses work on a state
 * directly. The extension properties below compose those same two lenses with `+` onto an existing
 * optic whose focus is a PlayerSettingsState, so a path from some outer type S reaches either
 * field in one expression. Each property is an inline getter with no backing field, so it builds a
 * new optic on every access. The result kind follows Arrow's composition rules: an iso or lens
 * gives a lens, a prism gives an optional, and every other kind keeps its own kind.
 */
package iq.almanasa.android.ui.player.model.settings

import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.PEvery
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal

/**
 * Maps a state to the pair (options, selection) and back through the constructor. Both directions
 * use the same order, options first, so changing the order on one side only would swap the two
 * fields on the way back.
 */
val PlayerSettingsState.Companion.iso: PIso<PlayerSettingsState, PlayerSettingsState, Pair<PlayerSettingsOptions, PlayerSettingsSelection>, Pair<PlayerSettingsOptions, PlayerSettingsSelection>>
    inline get() = PIso(
        { state -> state.options to state.selection },
        { (options, selection) -> PlayerSettingsState(options, selection) }
    )

/**
 * Reads options and writes a new value through copy, so selection is carried over unchanged and
 * the original state is not modified.
 */
public val PlayerSettingsState.Companion.options: PLens<PlayerSettingsState, PlayerSettingsState, PlayerSettingsOptions, PlayerSettingsOptions>
    inline get() = PLens(
        { it.options },
        { s, b -> s.copy(options = b) }
    )

public val PlayerSettingsState.Companion.selection: PLens<PlayerSettingsState, PlayerSettingsState, PlayerSettingsSelection, PlayerSettingsSelection>
    inline get() = PLens(
        { it.selection },
        { s, b -> s.copy(selection = b) }
    )

/**
 * For any optic from an outer type S to a PlayerSettingsState, `.options` and `.selection` extend
 * the path one step further, for example turning a lens S → PlayerSettingsState into a lens S →
 * PlayerSettingsOptions.
 */
public val <S> PIso<S, S, PlayerSettingsState, PlayerSettingsState>.options: PLens<S, S, PlayerSettingsOptions, PlayerSettingsOptions>
    inline get() = this + PlayerSettingsState.options

public val <S> PIso<S, S, PlayerSettingsState, PlayerSettingsState>.selection: PLens<S, S, PlayerSettingsSelection, PlayerSettingsSelection>
    inline get() = this + PlayerSettingsState.selection

public val <S> PLens<S, S, PlayerSettingsState, PlayerSettingsState>.options: PLens<S, S, PlayerSettingsOptions, PlayerSettingsOptions>
    inline get() = this + PlayerSettingsState.options

public val <S> PLens<S, S, PlayerSettingsState, PlayerSettingsState>.selection: PLens<S, S, PlayerSettingsSelection, PlayerSettingsSelection>
    inline get() = this + PlayerSettingsState.selection

public val <S> POptional<S, S, PlayerSettingsState, PlayerSettingsState>.options: POptional<S, S, PlayerSettingsOptions, PlayerSettingsOptions>
    inline get() = this + PlayerSettingsState.options

public val <S> POptional<S, S, PlayerSettingsState, PlayerSettingsState>.selection: POptional<S, S, PlayerSettingsSelection, PlayerSettingsSelection>
    inline get() = this + PlayerSettingsState.selection

/**
 * A prism may not match its source, so adding a lens gives an optional: getting yields nothing and
 * setting returns the source unchanged when the prism does not match.
 */
public val <S> PPrism<S, S, PlayerSettingsState, PlayerSettingsState>.options: POptional<S, S, PlayerSettingsOptions, PlayerSettingsOptions>
    inline get() = this + PlayerSettingsState.options

public val <S> PPrism<S, S, PlayerSettingsState, PlayerSettingsState>.selection: POptional<S, S, PlayerSettingsSelection, PlayerSettingsSelection>
    inline get() = this + PlayerSettingsState.selection

/**
 * Getter and Fold compositions are read-only and can expose the field but never set it.
 */
public val <S> Getter<S, PlayerSettingsState>.options: Getter<S, PlayerSettingsOptions>
    inline get() = this + PlayerSettingsState.options

public val <S> Getter<S, PlayerSettingsState>.selection: Getter<S, PlayerSettingsSelection>
    inline get() = this + PlayerSettingsState.selection

/**
 * A setter composition can modify options or selection but cannot read them.
 */
public val <S> PSetter<S, S, PlayerSettingsState, PlayerSettingsState>.options: PSetter<S, S, PlayerSettingsOptions, PlayerSettingsOptions>
    inline get() = this + PlayerSettingsState.options

public val <S> PSetter<S, S, PlayerSettingsState, PlayerSettingsState>.selection: PSetter<S, S, PlayerSettingsSelection, PlayerSettingsSelection>
    inline get() = this + PlayerSettingsState.selection

/**
 * Traversal and Every compositions reach the field in each focused state, so a modify changes
 * every one, and zero focused states means no change.
 */
public val <S> PTraversal<S, S, PlayerSettingsState, PlayerSettingsState>.options: PTraversal<S, S, PlayerSettingsOptions, PlayerSettingsOptions>
    inline get() = this + PlayerSettingsState.options

public val <S> PTraversal<S, S, PlayerSettingsState, PlayerSettingsState>.selection: PTraversal<S, S, PlayerSettingsSelection, PlayerSettingsSelection>
    inline get() = this + PlayerSettingsState.selection

public val <S> Fold<S, PlayerSettingsState>.options: Fold<S, PlayerSettingsOptions>
    inline get() = this + PlayerSettingsState.options

public val <S> Fold<S, PlayerSettingsState>.selection: Fold<S, PlayerSettingsSelection>
    inline get() = this + PlayerSettingsState.selection

public val <S> PEvery<S, S, PlayerSettingsState, PlayerSettingsState>.options: PEvery<S, S, PlayerSettingsOptions, PlayerSettingsOptions>
    inline get() = this + PlayerSettingsState.options

public val <S> PEvery<S, S, PlayerSettingsState, PlayerSettingsState>.selection: PEvery<S, S, PlayerSettingsSelection, PlayerSettingsSelection>
    inline get() = this + PlayerSettingsState.selection
