/*
 * Models the player's current quality, subtitle style, subtitle language, subtitle and audio
 * choices, and gives it Arrow optics for reading and updating without mutation. Five field lenses
 * each read one field or return a copy with only that field replaced. An iso converts the whole
 * value to and from a five-element tuple. The remaining extension properties add a field lens onto
 * any optic that focuses a PlayerSettingsSelection, so callers reach one field from an enclosing
 * value in one step; no optic changes its input.
 */
package iq.almanasa.android.ui.player.model.settings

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
import iq.almanasa.android.domain.video.model.VideoQuality

/**
 * Immutable record of the active choices; three fields are String, so their declaration order
 * matters to the iso below, which rebuilds instances by position.
 */
data class PlayerSettingsSelection(
    val quality: VideoQuality,
    val subtitleStyle: SubtitleStyle,
    val subtitleLanguage : String,
    val subtitle: String,
    val audio: String,
) {
    companion object {
        /**
         * Built with named arguments, so listing subtitle before subtitleLanguage here does not
         * change which field gets which value.
         */
        val initial = PlayerSettingsSelection(
            quality = VideoQuality.empty,
            subtitleStyle = SubtitleStyle.initial,
            subtitle = "",
            subtitleLanguage = "",
            audio = "",
        )
    }
}

/**
 * Maps a selection to Tuple5(quality, subtitleStyle, subtitleLanguage, subtitle, audio) and back
 * by passing tuple items to the constructor by position. Items three to five are all String, so
 * reordering those constructor parameters would still compile but would swap their values on every
 * round trip.
 */
val PlayerSettingsSelection.Companion.iso: PIso<PlayerSettingsSelection,PlayerSettingsSelection,Tuple5<VideoQuality,SubtitleStyle,String,String,String>,Tuple5<VideoQuality,SubtitleStyle,String,String,String>> 
		get() =
			PIso(
				{ playerSettingsSelection: PlayerSettingsSelection -> Tuple5(playerSettingsSelection.quality,
						 playerSettingsSelection.subtitleStyle, 
						 playerSettingsSelection.subtitleLanguage, 
						 playerSettingsSelection.subtitle,
						 playerSettingsSelection.audio
						,
					 
					) },
				{ tuple -> PlayerSettingsSelection(
						tuple.first, 
						tuple.second, 
						tuple.third, 
						tuple.fourth,
						tuple.fifth
						
					) }
			)

/**
 * get reads audio, and set returns copy(audio = value), leaving the other four fields and the
 * original instance as they were. Setting "x" on the initial selection gives a value equal to
 * initial except that audio is "x", and get then returns "x". Each read of this property builds a
 * new PLens.
 */
val PlayerSettingsSelection.Companion.audio: PLens<PlayerSettingsSelection,PlayerSettingsSelection,String,String> 
    inline get() = PLens(
			 get = { playerSettingsSelection -> playerSettingsSelection.audio },
			 set = { playerSettingsSelection, value -> playerSettingsSelection.copy(audio = value) }
		    )
    
/**
 * Built like the audio lens; replacing the quality leaves the subtitle and audio choices as they
 * were.
 */
val PlayerSettingsSelection.Companion.quality: PLens<PlayerSettingsSelection,PlayerSettingsSelection,VideoQuality,VideoQuality> 
    inline get() = PLens(
			 get = { playerSettingsSelection -> playerSettingsSelection.quality },
			 set = { playerSettingsSelection, value -> playerSettingsSelection.copy(quality = value) }
		    )
    
/**
 * Sets only subtitle and never touches subtitleLanguage, so callers that change both must set each
 * one.
 */
val PlayerSettingsSelection.Companion.subtitle: PLens<PlayerSettingsSelection,PlayerSettingsSelection,String,String> 
    inline get() = PLens(
			 get = { playerSettingsSelection -> playerSettingsSelection.subtitle },
			 set = { playerSettingsSelection, value -> playerSettingsSelection.copy(subtitle = value) }
		    )
    
/**
 * Independent of the subtitle lens; neither lens keeps the two subtitle fields consistent with
 * each other.
 */
val PlayerSettingsSelection.Companion.subtitleLanguage: PLens<PlayerSettingsSelection,PlayerSettingsSelection,String,String> 
    inline get() = PLens(
			 get = { playerSettingsSelection -> playerSettingsSelection.subtitleLanguage },
			 set = { playerSettingsSelection, value -> playerSettingsSelection.copy(subtitleLanguage = value) }
		    )
    
val PlayerSettingsSelection.Companion.subtitleStyle: PLens<PlayerSettingsSelection,PlayerSettingsSelection,SubtitleStyle,SubtitleStyle> 
    inline get() = PLens(
			 get = { playerSettingsSelection -> playerSettingsSelection.subtitleStyle },
			 set = { playerSettingsSelection, value -> playerSettingsSelection.copy(subtitleStyle = value) }
		    )
    

/**
 * An iso composed with a field lens is a lens: get runs the iso forward and then reads the field,
 * and set writes the field and converts the result back to S.
 */
val <S> PIso<S,S,PlayerSettingsSelection,PlayerSettingsSelection>.audio: PLens<S,S,String,String>
    get() = this + PlayerSettingsSelection.audio
    

val <S> PIso<S,S,PlayerSettingsSelection,PlayerSettingsSelection>.quality: PLens<S,S,VideoQuality,VideoQuality>
    get() = this + PlayerSettingsSelection.quality
    

val <S> PIso<S,S,PlayerSettingsSelection,PlayerSettingsSelection>.subtitle: PLens<S,S,String,String>
    get() = this + PlayerSettingsSelection.subtitle
    

val <S> PIso<S,S,PlayerSettingsSelection,PlayerSettingsSelection>.subtitleLanguage: PLens<S,S,String,String>
    get() = this + PlayerSettingsSelection.subtitleLanguage
    

val <S> PIso<S,S,PlayerSettingsSelection,PlayerSettingsSelection>.subtitleStyle: PLens<S,S,SubtitleStyle,SubtitleStyle>
    get() = this + PlayerSettingsSelection.subtitleStyle
    

/**
 * A lens composed with a lens is still a lens. Given a lens from a parent S to its selection,
 * .audio reaches the audio string from S; setting "en" rebuilds the selection with audio "en" and
 * then rebuilds S around it. The next four properties do the same for the other fields.
 */
val <S> PLens<S,S,PlayerSettingsSelection,PlayerSettingsSelection>.audio: PLens<S,S,String,String>
    get() = this + PlayerSettingsSelection.audio
    

val <S> PLens<S,S,PlayerSettingsSelection,PlayerSettingsSelection>.quality: PLens<S,S,VideoQuality,VideoQuality>
    get() = this + PlayerSettingsSelection.quality
    

val <S> PLens<S,S,PlayerSettingsSelection,PlayerSettingsSelection>.subtitle: PLens<S,S,String,String>
    get() = this + PlayerSettingsSelection.subtitle
    

val <S> PLens<S,S,PlayerSettingsSelection,PlayerSettingsSelection>.subtitleLanguage: PLens<S,S,String,String>
    get() = this + PlayerSettingsSelection.subtitleLanguage
    

val <S> PLens<S,S,PlayerSettingsSelection,PlayerSettingsSelection>.subtitleStyle: PLens<S,S,SubtitleStyle,SubtitleStyle>
    get() = this + PlayerSettingsSelection.subtitleStyle
    

/**
 * An optional composed with a lens is still an optional: when the outer optic finds no selection
 * in S, get gives nothing and set returns S unchanged.
 */
val <S> POptional<S,S,PlayerSettingsSelection,PlayerSettingsSelection>.audio: POptional<S,S,String,String>
    get() = this + PlayerSettingsSelection.audio
    

val <S> POptional<S,S,PlayerSettingsSelection,PlayerSettingsSelection>.quality: POptional<S,S,VideoQuality,VideoQuality>
    get() = this + PlayerSettingsSelection.quality
    

val <S> POptional<S,S,PlayerSettingsSelection,PlayerSettingsSelection>.subtitle: POptional<S,S,String,String>
    get() = this + PlayerSettingsSelection.subtitle
    

val <S> POptional<S,S,PlayerSettingsSelection,PlayerSettingsSelection>.subtitleLanguage: POptional<S,S,String,String>
    get() = this + PlayerSettingsSelection.subtitleLanguage
    

val <S> POptional<S,S,PlayerSettingsSelection,PlayerSettingsSelection>.subtitleStyle: POptional<S,S,SubtitleStyle,SubtitleStyle>
    get() = this + PlayerSettingsSelection.subtitleStyle
    

/**
 * A prism composed with a lens gives an optional, not a prism, because a single field cannot
 * rebuild a whole S; the field is in focus only when the prism matches.
 */
val <S> PPrism<S,S,PlayerSettingsSelection,PlayerSettingsSelection>.audio: POptional<S,S,String,String>
    get() = this + PlayerSettingsSelection.audio
    

val <S> PPrism<S,S,PlayerSettingsSelection,PlayerSettingsSelection>.quality: POptional<S,S,VideoQuality,VideoQuality>
    get() = this + PlayerSettingsSelection.quality
    

val <S> PPrism<S,S,PlayerSettingsSelection,PlayerSettingsSelection>.subtitle: POptional<S,S,String,String>
    get() = this + PlayerSettingsSelection.subtitle
    

val <S> PPrism<S,S,PlayerSettingsSelection,PlayerSettingsSelection>.subtitleLanguage: POptional<S,S,String,String>
    get() = this + PlayerSettingsSelection.subtitleLanguage
    

val <S> PPrism<S,S,PlayerSettingsSelection,PlayerSettingsSelection>.subtitleStyle: POptional<S,S,SubtitleStyle,SubtitleStyle>
    get() = this + PlayerSettingsSelection.subtitleStyle
    

/**
 * Composing with a getter is read-only: each property gives a function from S to the field, with
 * no way to write the field back.
 */
val <S> Getter<S,PlayerSettingsSelection>.audio: Getter<S,String>
    get() = this + PlayerSettingsSelection.audio
    

val <S> Getter<S,PlayerSettingsSelection>.quality: Getter<S,VideoQuality>
    get() = this + PlayerSettingsSelection.quality
    

val <S> Getter<S,PlayerSettingsSelection>.subtitle: Getter<S,String>
    get() = this + PlayerSettingsSelection.subtitle
    

val <S> Getter<S,PlayerSettingsSelection>.subtitleLanguage: Getter<S,String>
    get() = this + PlayerSettingsSelection.subtitleLanguage
    

val <S> Getter<S,PlayerSettingsSelection>.subtitleStyle: Getter<S,SubtitleStyle>
    get() = this + PlayerSettingsSelection.subtitleStyle
    

/**
 * Composing with a setter is write-only: the results can change the field inside S but cannot read
 * it.
 */
val <S> PSetter<S,S,PlayerSettingsSelection,PlayerSettingsSelection>.audio: PSetter<S,S,String,String>
    get() = this + PlayerSettingsSelection.audio
    

val <S> PSetter<S,S,PlayerSettingsSelection,PlayerSettingsSelection>.quality: PSetter<S,S,VideoQuality,VideoQuality>
    get() = this + PlayerSettingsSelection.quality
    

val <S> PSetter<S,S,PlayerSettingsSelection,PlayerSettingsSelection>.subtitle: PSetter<S,S,String,String>
    get() = this + PlayerSettingsSelection.subtitle
    

val <S> PSetter<S,S,PlayerSettingsSelection,PlayerSettingsSelection>.subtitleLanguage: PSetter<S,S,String,String>
    get() = this + PlayerSettingsSelection.subtitleLanguage
    

val <S> PSetter<S,S,PlayerSettingsSelection,PlayerSettingsSelection>.subtitleStyle: PSetter<S,S,SubtitleStyle,SubtitleStyle>
    get() = this + PlayerSettingsSelection.subtitleStyle
    

/**
 * Composing with a traversal keeps every focus: if the outer traversal reaches several selections
 * in S, the field is updated in each of them, and in none if it reaches zero.
 */
val <S> PTraversal<S,S,PlayerSettingsSelection,PlayerSettingsSelection>.audio: PTraversal<S,S,String,String>
    get() = this + PlayerSettingsSelection.audio
    

val <S> PTraversal<S,S,PlayerSettingsSelection,PlayerSettingsSelection>.quality: PTraversal<S,S,VideoQuality,VideoQuality>
    get() = this + PlayerSettingsSelection.quality
    

val <S> PTraversal<S,S,PlayerSettingsSelection,PlayerSettingsSelection>.subtitle: PTraversal<S,S,String,String>
    get() = this + PlayerSettingsSelection.subtitle
    

val <S> PTraversal<S,S,PlayerSettingsSelection,PlayerSettingsSelection>.subtitleLanguage: PTraversal<S,S,String,String>
    get() = this + PlayerSettingsSelection.subtitleLanguage
    

val <S> PTraversal<S,S,PlayerSettingsSelection,PlayerSettingsSelection>.subtitleStyle: PTraversal<S,S,SubtitleStyle,SubtitleStyle>
    get() = this + PlayerSettingsSelection.subtitleStyle
    

/**
 * Composing with a fold gathers the field from each selection the fold reaches and offers no way
 * to update it.
 */
val <S> Fold<S,PlayerSettingsSelection>.audio: Fold<S,String>
    get() = this + PlayerSettingsSelection.audio
    

val <S> Fold<S,PlayerSettingsSelection>.quality: Fold<S,VideoQuality>
    get() = this + PlayerSettingsSelection.quality
    

val <S> Fold<S,PlayerSettingsSelection>.subtitle: Fold<S,String>
    get() = this + PlayerSettingsSelection.subtitle
    

val <S> Fold<S,PlayerSettingsSelection>.subtitleLanguage: Fold<S,String>
    get() = this + PlayerSettingsSelection.subtitleLanguage
    

val <S> Fold<S,PlayerSettingsSelection>.subtitleStyle: Fold<S,SubtitleStyle>
    get() = this + PlayerSettingsSelection.subtitleStyle
    

/**
 * Composing with PEvery keeps both the fold and the traversal abilities, so one optic can read and
 * change the field across all selections in S.
 */
val <S> PEvery<S,S,PlayerSettingsSelection,PlayerSettingsSelection>.audio: PEvery<S,S,String,String>
    get() = this + PlayerSettingsSelection.audio
    

val <S> PEvery<S,S,PlayerSettingsSelection,PlayerSettingsSelection>.quality: PEvery<S,S,VideoQuality,VideoQuality>
    get() = this + PlayerSettingsSelection.quality
    

val <S> PEvery<S,S,PlayerSettingsSelection,PlayerSettingsSelection>.subtitle: PEvery<S,S,String,String>
    get() = this + PlayerSettingsSelection.subtitle
    

val <S> PEvery<S,S,PlayerSettingsSelection,PlayerSettingsSelection>.subtitleLanguage: PEvery<S,S,String,String>
    get() = this + PlayerSettingsSelection.subtitleLanguage
    

val <S> PEvery<S,S,PlayerSettingsSelection,PlayerSettingsSelection>.subtitleStyle: PEvery<S,S,SubtitleStyle,SubtitleStyle>
    get() = this + PlayerSettingsSelection.subtitleStyle
