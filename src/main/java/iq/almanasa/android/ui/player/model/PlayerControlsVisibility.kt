package iq.almanasa.android.ui.player.model

import arrow.core.Tuple5
import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.PEvery
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal

data class PlayerControlsVisibility(
    val allControls: PeriodicVisibility,
    val showSkipToNextButton: Boolean,
    val showSkipToPreviousButton: Boolean,
    val showSeekToForwardButton: Boolean,
    val showSeekToBackwardButton: Boolean
) {
    /**
     * The empty companion lets extensions be called on the class name.
     */
    companion object
}

// ============================================================================
// OPTICS EXTENSION PROPERTIES
// ============================================================================

/**
 * Lens for accessing the allControls field.
 */
val PlayerControlsVisibility.Companion.allControls: PLens<PlayerControlsVisibility, PlayerControlsVisibility, PeriodicVisibility, PeriodicVisibility>
    get() = PLens(
        get = { it.allControls },
        set = { playerControlsVisibility, allControls -> playerControlsVisibility.copy(allControls = allControls) }
    )

/**
 * Lens for accessing the showSeekToBackwardButton field.
 */
val PlayerControlsVisibility.Companion.showSeekToBackwardButton: PLens<PlayerControlsVisibility, PlayerControlsVisibility, Boolean, Boolean>
    get() = PLens(
        get = { it.showSeekToBackwardButton },
        set = { playerControlsVisibility, showSeekToBackwardButton -> playerControlsVisibility.copy(showSeekToBackwardButton = showSeekToBackwardButton) }
    )

/**
 * Lens for accessing the showSeekToForwardButton field.
 */
val PlayerControlsVisibility.Companion.showSeekToForwardButton: PLens<PlayerControlsVisibility, PlayerControlsVisibility, Boolean, Boolean>
    get() = PLens(
        get = { it.showSeekToForwardButton },
        set = { playerControlsVisibility, showSeekToForwardButton -> playerControlsVisibility.copy(showSeekToForwardButton = showSeekToForwardButton) }
    )

/**
 * Lens for accessing the showSkipToNextButton field.
 */
val PlayerControlsVisibility.Companion.showSkipToNextButton: PLens<PlayerControlsVisibility, PlayerControlsVisibility, Boolean, Boolean>
    get() = PLens(
        get = { it.showSkipToNextButton },
        set = { playerControlsVisibility, showSkipToNextButton -> playerControlsVisibility.copy(showSkipToNextButton = showSkipToNextButton) }
    )

/**
 * Lens for accessing the showSkipToPreviousButton field.
 */
val PlayerControlsVisibility.Companion.showSkipToPreviousButton: PLens<PlayerControlsVisibility, PlayerControlsVisibility, Boolean, Boolean>
    get() = PLens(
        get = { it.showSkipToPreviousButton },
        set = { playerControlsVisibility, showSkipToPreviousButton -> playerControlsVisibility.copy(showSkipToPreviousButton = showSkipToPreviousButton) }
    )

/**
 * Specialized iso for converting to a tuple representation.
 */
val PlayerControlsVisibility.Companion.iso: PIso<PlayerControlsVisibility, PlayerControlsVisibility, Tuple5<PeriodicVisibility, Boolean, Boolean, Boolean, Boolean>, Tuple5<PeriodicVisibility, Boolean, Boolean, Boolean, Boolean>>
    get() = PIso(
        reverseGet = { tuple -> PlayerControlsVisibility(tuple.first, tuple.second, tuple.third, tuple.fourth, tuple.fifth) },
        get = { Tuple5(it.allControls, it.showSkipToNextButton, it.showSkipToPreviousButton, it.showSeekToForwardButton, it.showSeekToBackwardButton) }
    )

// ============================================================================
// COMPOSED OPTIC PROPERTIES - Generic extensions for each optic type
// ============================================================================

/**
 * Extension properties for PLens with focus type PlayerControlsVisibility.
 */

/**
 * Extension for creating a PLens that focuses on allControls.
 */
val <S> PLens<S, S, PlayerControlsVisibility, PlayerControlsVisibility>.allControls: PLens<S, S, PeriodicVisibility, PeriodicVisibility>
    get() = this + PlayerControlsVisibility.allControls

/**
 * Extension for creating a PLens that focuses on showSeekToBackwardButton.
 */
val <S> PLens<S, S, PlayerControlsVisibility, PlayerControlsVisibility>.showSeekToBackwardButton: PLens<S, S, Boolean, Boolean>
    get() = this + PlayerControlsVisibility.showSeekToBackwardButton

/**
 * Extension for creating a PLens that focuses on showSeekToForwardButton.
 */
val <S> PLens<S, S, PlayerControlsVisibility, PlayerControlsVisibility>.showSeekToForwardButton: PLens<S, S, Boolean, Boolean>
    get() = this + PlayerControlsVisibility.showSeekToForwardButton

/**
 * Extension for creating a PLens that focuses on showSkipToNextButton.
 */
val <S> PLens<S, S, PlayerControlsVisibility, PlayerControlsVisibility>.showSkipToNextButton: PLens<S, S, Boolean, Boolean>
    get() = this + PlayerControlsVisibility.showSkipToNextButton

/**
 * Extension for creating a PLens that focuses on showSkipToPreviousButton.
 */
val <S> PLens<S, S, PlayerControlsVisibility, PlayerControlsVisibility>.showSkipToPreviousButton: PLens<S, S, Boolean, Boolean>
    get() = this + PlayerControlsVisibility.showSkipToPreviousButton


/**
 * Extension properties for PTraversal with focus type PlayerControlsVisibility.
 */

/**
 * Extension for creating a PTraversal that focuses on allControls.
 */
val <S> PTraversal<S, S, PlayerControlsVisibility, PlayerControlsVisibility>.allControls: PTraversal<S, S, PeriodicVisibility, PeriodicVisibility>
    get() = this + PlayerControlsVisibility.allControls

/**
 * Extension for creating a PTraversal that focuses on showSeekToBackwardButton.
 */
val <S> PTraversal<S, S, PlayerControlsVisibility, PlayerControlsVisibility>.showSeekToBackwardButton: PTraversal<S, S, Boolean, Boolean>
    get() = this + PlayerControlsVisibility.showSeekToBackwardButton

/**
 * Extension for creating a PTraversal that focuses on showSeekToForwardButton.
 */
val <S> PTraversal<S, S, PlayerControlsVisibility, PlayerControlsVisibility>.showSeekToForwardButton: PTraversal<S, S, Boolean, Boolean>
    get() = this + PlayerControlsVisibility.showSeekToForwardButton

/**
 * Extension for creating a PTraversal that focuses on showSkipToNextButton.
 */
val <S> PTraversal<S, S, PlayerControlsVisibility, PlayerControlsVisibility>.showSkipToNextButton: PTraversal<S, S, Boolean, Boolean>
    get() = this + PlayerControlsVisibility.showSkipToNextButton

/**
 * Extension for creating a PTraversal that focuses on showSkipToPreviousButton.
 */
val <S> PTraversal<S, S, PlayerControlsVisibility, PlayerControlsVisibility>.showSkipToPreviousButton: PTraversal<S, S, Boolean, Boolean>
    get() = this + PlayerControlsVisibility.showSkipToPreviousButton


/**
 * Extension properties for PEvery with focus type PlayerControlsVisibility.
 */

/**
 * Extension for creating a PEvery that focuses on allControls.
 */
val <S> PEvery<S, S, PlayerControlsVisibility, PlayerControlsVisibility>.allControls: PEvery<S, S, PeriodicVisibility, PeriodicVisibility>
    get() = this + PlayerControlsVisibility.allControls

/**
 * Extension for creating a PEvery that focuses on showSeekToBackwardButton.
 */
val <S> PEvery<S, S, PlayerControlsVisibility, PlayerControlsVisibility>.showSeekToBackwardButton: PEvery<S, S, Boolean, Boolean>
    get() = this + PlayerControlsVisibility.showSeekToBackwardButton

/**
 * Extension for creating a PEvery that focuses on showSeekToForwardButton.
 */
val <S> PEvery<S, S, PlayerControlsVisibility, PlayerControlsVisibility>.showSeekToForwardButton: PEvery<S, S, Boolean, Boolean>
    get() = this + PlayerControlsVisibility.showSeekToForwardButton

/**
 * Extension for creating a PEvery that focuses on showSkipToNextButton.
 */
val <S> PEvery<S, S, PlayerControlsVisibility, PlayerControlsVisibility>.showSkipToNextButton: PEvery<S, S, Boolean, Boolean>
    get() = this + PlayerControlsVisibility.showSkipToNextButton

/**
 * Extension for creating a PEvery that focuses on showSkipToPreviousButton.
 */
val <S> PEvery<S, S, PlayerControlsVisibility, PlayerControlsVisibility>.showSkipToPreviousButton: PEvery<S, S, Boolean, Boolean>
    get() = this + PlayerControlsVisibility.showSkipToPreviousButton


/**
 * Extension properties for POptional with focus type PlayerControlsVisibility.
 */

/**
 * Extension for creating a POptional that focuses on allControls.
 */
val <S> POptional<S, S, PlayerControlsVisibility, PlayerControlsVisibility>.allControls: POptional<S, S, PeriodicVisibility, PeriodicVisibility>
    get() = this + PlayerControlsVisibility.allControls

/**
 * Extension for creating a POptional that focuses on showSeekToBackwardButton.
 */
val <S> POptional<S, S, PlayerControlsVisibility, PlayerControlsVisibility>.showSeekToBackwardButton: POptional<S, S, Boolean, Boolean>
    get() = this + PlayerControlsVisibility.showSeekToBackwardButton

/**
 * Extension for creating a POptional that focuses on showSeekToForwardButton.
 */
val <S> POptional<S, S, PlayerControlsVisibility, PlayerControlsVisibility>.showSeekToForwardButton: POptional<S, S, Boolean, Boolean>
    get() = this + PlayerControlsVisibility.showSeekToForwardButton

/**
 * Extension for creating a POptional that focuses on showSkipToNextButton.
 */
val <S> POptional<S, S, PlayerControlsVisibility, PlayerControlsVisibility>.showSkipToNextButton: POptional<S, S, Boolean, Boolean>
    get() = this + PlayerControlsVisibility.showSkipToNextButton

/**
 * Extension for creating a POptional that focuses on showSkipToPreviousButton.
 */
val <S> POptional<S, S, PlayerControlsVisibility, PlayerControlsVisibility>.showSkipToPreviousButton: POptional<S, S, Boolean, Boolean>
    get() = this + PlayerControlsVisibility.showSkipToPreviousButton


/**
 * Extension properties for PPrism with focus type PlayerControlsVisibility.
 */

/**
 * Extension on PPrism for creating a POptional that focuses on allControls.
 */
val <S> PPrism<S, S, PlayerControlsVisibility, PlayerControlsVisibility>.allControls: POptional<S, S, PeriodicVisibility, PeriodicVisibility>
    get() = this + PlayerControlsVisibility.allControls

/**
 * Extension on PPrism for creating a POptional that focuses on showSeekToBackwardButton.
 */
val <S> PPrism<S, S, PlayerControlsVisibility, PlayerControlsVisibility>.showSeekToBackwardButton: POptional<S, S, Boolean, Boolean>
    get() = this + PlayerControlsVisibility.showSeekToBackwardButton

/**
 * Extension on PPrism for creating a POptional that focuses on showSeekToForwardButton.
 */
val <S> PPrism<S, S, PlayerControlsVisibility, PlayerControlsVisibility>.showSeekToForwardButton: POptional<S, S, Boolean, Boolean>
    get() = this + PlayerControlsVisibility.showSeekToForwardButton

/**
 * Extension on PPrism for creating a POptional that focuses on showSkipToNextButton.
 */
val <S> PPrism<S, S, PlayerControlsVisibility, PlayerControlsVisibility>.showSkipToNextButton: POptional<S, S, Boolean, Boolean>
    get() = this + PlayerControlsVisibility.showSkipToNextButton

/**
 * Extension on PPrism for creating a POptional that focuses on showSkipToPreviousButton.
 */
val <S> PPrism<S, S, PlayerControlsVisibility, PlayerControlsVisibility>.showSkipToPreviousButton: POptional<S, S, Boolean, Boolean>
    get() = this + PlayerControlsVisibility.showSkipToPreviousButton


/**
 * Extension properties for PIso with focus type PlayerControlsVisibility.
 */

/**
 * Extension on PIso for creating a PLens that focuses on allControls.
 */
val <S> PIso<S, S, PlayerControlsVisibility, PlayerControlsVisibility>.allControls: PLens<S, S, PeriodicVisibility, PeriodicVisibility>
    get() = this + PlayerControlsVisibility.allControls

/**
 * Extension on PIso for creating a PLens that focuses on showSeekToBackwardButton.
 */
val <S> PIso<S, S, PlayerControlsVisibility, PlayerControlsVisibility>.showSeekToBackwardButton: PLens<S, S, Boolean, Boolean>
    get() = this + PlayerControlsVisibility.showSeekToBackwardButton

/**
 * Extension on PIso for creating a PLens that focuses on showSeekToForwardButton.
 */
val <S> PIso<S, S, PlayerControlsVisibility, PlayerControlsVisibility>.showSeekToForwardButton: PLens<S, S, Boolean, Boolean>
    get() = this + PlayerControlsVisibility.showSeekToForwardButton

/**
 * Extension on PIso for creating a PLens that focuses on showSkipToNextButton.
 */
val <S> PIso<S, S, PlayerControlsVisibility, PlayerControlsVisibility>.showSkipToNextButton: PLens<S, S, Boolean, Boolean>
    get() = this + PlayerControlsVisibility.showSkipToNextButton

/**
 * Extension on PIso for creating a PLens that focuses on showSkipToPreviousButton.
 */
val <S> PIso<S, S, PlayerControlsVisibility, PlayerControlsVisibility>.showSkipToPreviousButton: PLens<S, S, Boolean, Boolean>
    get() = this + PlayerControlsVisibility.showSkipToPreviousButton


/**
 * Extension properties for PSetter with focus type PlayerControlsVisibility.
 */

/**
 * Extension for creating a PSetter that focuses on allControls.
 */
val <S> PSetter<S, S, PlayerControlsVisibility, PlayerControlsVisibility>.allControls: PSetter<S, S, PeriodicVisibility, PeriodicVisibility>
    get() = this + PlayerControlsVisibility.allControls

/**
 * Extension for creating a PSetter that focuses on showSeekToBackwardButton.
 */
val <S> PSetter<S, S, PlayerControlsVisibility, PlayerControlsVisibility>.showSeekToBackwardButton: PSetter<S, S, Boolean, Boolean>
    get() = this + PlayerControlsVisibility.showSeekToBackwardButton

/**
 * Extension for creating a PSetter that focuses on showSeekToForwardButton.
 */
val <S> PSetter<S, S, PlayerControlsVisibility, PlayerControlsVisibility>.showSeekToForwardButton: PSetter<S, S, Boolean, Boolean>
    get() = this + PlayerControlsVisibility.showSeekToForwardButton

/**
 * Extension for creating a PSetter that focuses on showSkipToNextButton.
 */
val <S> PSetter<S, S, PlayerControlsVisibility, PlayerControlsVisibility>.showSkipToNextButton: PSetter<S, S, Boolean, Boolean>
    get() = this + PlayerControlsVisibility.showSkipToNextButton

/**
 * Extension for creating a PSetter that focuses on showSkipToPreviousButton.
 */
val <S> PSetter<S, S, PlayerControlsVisibility, PlayerControlsVisibility>.showSkipToPreviousButton: PSetter<S, S, Boolean, Boolean>
    get() = this + PlayerControlsVisibility.showSkipToPreviousButton


/**
 * Extension properties for Getter with focus type PlayerControlsVisibility.
 */

/**
 * Extension for creating a Getter that focuses on allControls.
 */
val <S> Getter<S, PlayerControlsVisibility>.allControls: Getter<S, PeriodicVisibility>
    get() = this + PlayerControlsVisibility.allControls

/**
 * Extension for creating a Getter that focuses on showSeekToBackwardButton.
 */
val <S> Getter<S, PlayerControlsVisibility>.showSeekToBackwardButton: Getter<S, Boolean>
    get() = this + PlayerControlsVisibility.showSeekToBackwardButton

/**
 * Extension for creating a Getter that focuses on showSeekToForwardButton.
 */
val <S> Getter<S, PlayerControlsVisibility>.showSeekToForwardButton: Getter<S, Boolean>
    get() = this + PlayerControlsVisibility.showSeekToForwardButton

/**
 * Extension for creating a Getter that focuses on showSkipToNextButton.
 */
val <S> Getter<S, PlayerControlsVisibility>.showSkipToNextButton: Getter<S, Boolean>
    get() = this + PlayerControlsVisibility.showSkipToNextButton

/**
 * Extension for creating a Getter that focuses on showSkipToPreviousButton.
 */
val <S> Getter<S, PlayerControlsVisibility>.showSkipToPreviousButton: Getter<S, Boolean>
    get() = this + PlayerControlsVisibility.showSkipToPreviousButton


/**
 * Extension properties for Fold with focus type PlayerControlsVisibility.
 */

/**
 * Extension for creating a Fold that focuses on allControls.
 */
val <S> Fold<S, PlayerControlsVisibility>.allControls: Fold<S, PeriodicVisibility>
    get() = this + PlayerControlsVisibility.allControls

/**
 * Extension for creating a Fold that focuses on showSeekToBackwardButton.
 */
val <S> Fold<S, PlayerControlsVisibility>.showSeekToBackwardButton: Fold<S, Boolean>
    get() = this + PlayerControlsVisibility.showSeekToBackwardButton

/**
 * Extension for creating a Fold that focuses on showSeekToForwardButton.
 */
val <S> Fold<S, PlayerControlsVisibility>.showSeekToForwardButton: Fold<S, Boolean>
    get() = this + PlayerControlsVisibility.showSeekToForwardButton

/**
 * Extension for creating a Fold that focuses on showSkipToNextButton.
 */
val <S> Fold<S, PlayerControlsVisibility>.showSkipToNextButton: Fold<S, Boolean>
    get() = this + PlayerControlsVisibility.showSkipToNextButton

/**
 * Extension for creating a Fold that focuses on showSkipToPreviousButton.
 */
val <S> Fold<S, PlayerControlsVisibility>.showSkipToPreviousButton: Fold<S, Boolean>
    get() = this + PlayerControlsVisibility.showSkipToPreviousButton
