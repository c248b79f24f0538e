/*
 * Arrow optics for BackgroundDimState: an iso to a (visibility, showOnTopOfControls) pair, and one
 * lens per field whose set builds a new state through the data class copy. The remaining extension
 * properties add those two lenses onto any outer optic that focuses a BackgroundDimState, so a
 * caller can reach one field of the dim state from a larger structure in a single chain. Composing
 * with + keeps the outer optic's kind: an iso or lens gives a lens, a prism or optional gives an
 * optional, and getters, setters, traversals, folds and PEvery optics stay what they are.
 */
package iq.almanasa.android.ui.player.model.background_dim

import arrow.optics.Getter
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal

/** DSL Optics that allow you to perform sets and gets on the state with optics */
public val BackgroundDimState.Companion.iso: PIso<BackgroundDimState, BackgroundDimState, Pair<BackgroundDimVisibility, Boolean>, Pair<
    BackgroundDimVisibility, Boolean>> get() = PIso(
      get = { backgroundDimState -> Pair(backgroundDimState.visibility, backgroundDimState.showOnTopOfControls) },
  reverseGet = { pair -> BackgroundDimState(pair.first, pair.second) }
)

/**
 * Get and set touch the same field, so setting true then getting returns true, and the visibility
 * value is carried over unchanged by copy.
 */
public val BackgroundDimState.Companion.showOnTopOfControls: PLens<BackgroundDimState, BackgroundDimState, Boolean, Boolean> get() = PLens(
  get = { backgroundDimState -> backgroundDimState.showOnTopOfControls },
  set = { backgroundDimState, showOnTopOfControls ->
    backgroundDimState.copy(
      showOnTopOfControls = showOnTopOfControls
    )
  }
)

/**
 * Mirrors the flag lens; set replaces only the mode, keeping showOnTopOfControls as it was.
 */
public val BackgroundDimState.Companion.visibility: PLens<BackgroundDimState, BackgroundDimState, BackgroundDimVisibility, BackgroundDimVisibility> get() = PLens(
  get = { backgroundDimState -> backgroundDimState.visibility },
  set = { backgroundDimState, visibility -> backgroundDimState.copy(visibility = visibility) }
)

/**
 * An iso composed with a lens gives a lens that narrows the whole state to the flag.
 */
public val <S> PIso<S, S, BackgroundDimState, BackgroundDimState>.showOnTopOfControls: PLens<S, S, Boolean,
    Boolean> get() = this + BackgroundDimState.showOnTopOfControls

public val <S> PIso<S, S, BackgroundDimState, BackgroundDimState>.visibility: PLens<S, S, BackgroundDimVisibility,
    BackgroundDimVisibility> get() = this + BackgroundDimState.visibility

/**
 * Extends a lens from a parent to its dim state, e.g. parentLens.showOnTopOfControls.set(parent,
 * true) rebuilds the parent with only the flag changed.
 */
public val <S> PLens<S, S, BackgroundDimState, BackgroundDimState>.showOnTopOfControls: PLens<S, S, Boolean,
    Boolean> get() = this + BackgroundDimState.showOnTopOfControls

public val <S> PLens<S, S, BackgroundDimState, BackgroundDimState>.visibility: PLens<S, S,
    BackgroundDimVisibility, BackgroundDimVisibility> get() = this + BackgroundDimState.visibility

/**
 * The result stays optional; when no dim state is present, getOrNull yields null and set returns
 * the source unchanged.
 */
public val <S> POptional<S, S, BackgroundDimState, BackgroundDimState>.showOnTopOfControls: POptional<S, S, Boolean,
    Boolean> get() = this + BackgroundDimState.showOnTopOfControls

public val <S> POptional<S, S, BackgroundDimState, BackgroundDimState>.visibility: POptional<S, S,
    BackgroundDimVisibility, BackgroundDimVisibility> get() = this + BackgroundDimState.visibility

/**
 * A prism may fail to match, so adding a lens widens the result to an optional rather than a lens.
 */
public val <S> PPrism<S, S, BackgroundDimState, BackgroundDimState>.showOnTopOfControls: POptional<S, S, Boolean,
    Boolean> get() = this + BackgroundDimState.showOnTopOfControls

public val <S> PPrism<S, S, BackgroundDimState, BackgroundDimState>.visibility: POptional<S, S,
    BackgroundDimVisibility, BackgroundDimVisibility> get() = this + BackgroundDimState.visibility

/**
 * Read-only: only the lens's get half is used.
 */
public val <S> Getter<S, BackgroundDimState>.showOnTopOfControls: Getter<S, Boolean> get() = this +
    BackgroundDimState.showOnTopOfControls

public val <S> Getter<S, BackgroundDimState>.visibility: Getter<S, BackgroundDimVisibility> get() = this +
    BackgroundDimState.visibility

/**
 * Write-only: modify passes through the outer setter, then copies in the new field.
 */
public val <S> PSetter<S, S, BackgroundDimState, BackgroundDimState>.showOnTopOfControls: PSetter<S, S, Boolean,
    Boolean> get() = this + BackgroundDimState.showOnTopOfControls

public val <S> PSetter<S, S, BackgroundDimState, BackgroundDimState>.visibility: PSetter<S, S,
    BackgroundDimVisibility, BackgroundDimVisibility> get() = this + BackgroundDimState.visibility

/**
 * Updates the field in each focused state, e.g. a traversal over three states sets the flag in all
 * three.
 */
public val <S> PTraversal<S, S, BackgroundDimState, BackgroundDimState>.showOnTopOfControls: PTraversal<S, S, Boolean,
    Boolean> get() = this + BackgroundDimState.showOnTopOfControls

public val <S> PTraversal<S, S, BackgroundDimState, BackgroundDimState>.visibility: PTraversal<S, S,
    BackgroundDimVisibility, BackgroundDimVisibility> get() = this + BackgroundDimState.visibility

/**
 * Reads the field from every focused state, such as checking whether any dim state is on top.
 */
public val <S> arrow.optics.Fold<S, BackgroundDimState>.showOnTopOfControls: arrow.optics.Fold<S, Boolean> get() =
    this + BackgroundDimState.showOnTopOfControls

public val <S> arrow.optics.Fold<S, BackgroundDimState>.visibility: arrow.optics.Fold<S, BackgroundDimVisibility> get()
    = this + BackgroundDimState.visibility

/**
 * Keeps both the fold and traversal abilities after adding the field lens.
 */
public val <S> arrow.optics.PEvery<S, S, BackgroundDimState, BackgroundDimState>.showOnTopOfControls:
    arrow.optics.PEvery<S, S, Boolean, Boolean> get() = this + BackgroundDimState.showOnTopOfControls

public val <S> arrow.optics.PEvery<S, S, BackgroundDimState, BackgroundDimState>.visibility: arrow.optics.PEvery<S, S,
    BackgroundDimVisibility, BackgroundDimVisibility> get() = this + BackgroundDimState.visibility
