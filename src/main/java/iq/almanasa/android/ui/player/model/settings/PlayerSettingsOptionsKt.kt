/*
 * Provides Arrow optics for the three list fields of PlayerSettingsOptions, so code can read or
 * replace one field inside a larger structure without rebuilding it by hand. Each field has one
 * base lens on the companion, and its setter returns a copy with only that field changed. For each
 * of nine optic kinds, an extension with the field's name appends the base lens with +. That lets
 * a path such as outer.subtitles reach the list from any source type S1. An iso converts the whole
 * value to and from a Triple ordered subtitles, qualities, audios.
 */
@file:JvmName("PlayerSettingsOptionsKt")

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
import iq.almanasa.android.domain.video.model.VideoQuality

/**
 * Reading returns the stored list. Setting builds a copy, so the original value is left unchanged.
 * For example, setting [q1] on options that hold qualities [q1, q2] gives a new value with
 * qualities [q1] and the same subtitles and audios.
 */
val PlayerSettingsOptions.Companion.qualities: PLens<PlayerSettingsOptions, PlayerSettingsOptions, List<VideoQuality>, List<VideoQuality>> get() = 
	PLens(
		get = { playerSettingsOptions -> playerSettingsOptions.qualities },
		set = { playerSettingsOptions, qualities -> playerSettingsOptions.copy(qualities=qualities) }
	)
/**
 * An iso always reaches a PlayerSettingsOptions, so composing it with the lens still gives a lens
 * whose list is always present.
 */
val <S1> PIso<S1, S1, PlayerSettingsOptions, PlayerSettingsOptions>.qualities: PLens<S1, S1, List<VideoQuality>, List<VideoQuality>> get() = 
	this + PlayerSettingsOptions.qualities
/**
 * A prism may not match, so the result is an optional. When the prism misses, get finds no list
 * and set returns the source as it was.
 */
val <S1> PPrism<S1, S1, PlayerSettingsOptions, PlayerSettingsOptions>.qualities: POptional<S1, S1, List<VideoQuality>, List<VideoQuality>> get() = 
	this + PlayerSettingsOptions.qualities
val <S1> PLens<S1, S1, PlayerSettingsOptions, PlayerSettingsOptions>.qualities: PLens<S1, S1, List<VideoQuality>, List<VideoQuality>> get() = 
	this + PlayerSettingsOptions.qualities
/**
 * A setter cannot read, so after the lens is added only modifying the list is possible.
 */
val <S1> PSetter<S1, S1, PlayerSettingsOptions, PlayerSettingsOptions>.qualities: PSetter<S1, S1, List<VideoQuality>, List<VideoQuality>> get() = 
	this + PlayerSettingsOptions.qualities
/**
 * Through a traversal, the lens applies to every focused PlayerSettingsOptions, so a modify
 * reaches each of their quality lists.
 */
val <S1> PTraversal<S1, S1, PlayerSettingsOptions, PlayerSettingsOptions>.qualities: PTraversal<S1, S1, List<VideoQuality>, List<VideoQuality>> get() = 
	this + PlayerSettingsOptions.qualities
val <S1> POptional<S1, S1, PlayerSettingsOptions, PlayerSettingsOptions>.qualities: POptional<S1, S1, List<VideoQuality>, List<VideoQuality>> get() = 
	this + PlayerSettingsOptions.qualities
val <S1> PEvery<S1, S1, PlayerSettingsOptions, PlayerSettingsOptions>.qualities: PEvery<S1, S1, List<VideoQuality>, List<VideoQuality>> get() = 
	this + PlayerSettingsOptions.qualities
/**
 * Fold and Getter are read-only, so these compositions can only extract the list and never write
 * it back.
 */
val <S1> Fold<S1, PlayerSettingsOptions>.qualities: Fold<S1, List<VideoQuality>> get() = 
	this + PlayerSettingsOptions.qualities
val <S1> Getter<S1, PlayerSettingsOptions>.qualities: Getter<S1, List<VideoQuality>> get() = 
	this + PlayerSettingsOptions.qualities
/**
 * Built like the qualities lens, but it focuses the subtitles list. The extensions below compose
 * it with each optic kind in the same way.
 */
val PlayerSettingsOptions.Companion.subtitles: PLens<PlayerSettingsOptions, PlayerSettingsOptions, List<String>, List<String>> get() = 
	PLens(
		get = { playerSettingsOptions -> playerSettingsOptions.subtitles },
		set = { playerSettingsOptions, subtitles -> playerSettingsOptions.copy(subtitles=subtitles) }
	)
val <S1> PIso<S1, S1, PlayerSettingsOptions, PlayerSettingsOptions>.subtitles: PLens<S1, S1, List<String>, List<String>> get() = 
	this + PlayerSettingsOptions.subtitles
val <S1> PPrism<S1, S1, PlayerSettingsOptions, PlayerSettingsOptions>.subtitles: POptional<S1, S1, List<String>, List<String>> get() = 
	this + PlayerSettingsOptions.subtitles
val <S1> PLens<S1, S1, PlayerSettingsOptions, PlayerSettingsOptions>.subtitles: PLens<S1, S1, List<String>, List<String>> get() = 
	this + PlayerSettingsOptions.subtitles
val <S1> PSetter<S1, S1, PlayerSettingsOptions, PlayerSettingsOptions>.subtitles: PSetter<S1, S1, List<String>, List<String>> get() = 
	this + PlayerSettingsOptions.subtitles
val <S1> PTraversal<S1, S1, PlayerSettingsOptions, PlayerSettingsOptions>.subtitles: PTraversal<S1, S1, List<String>, List<String>> get() = 
	this + PlayerSettingsOptions.subtitles
val <S1> POptional<S1, S1, PlayerSettingsOptions, PlayerSettingsOptions>.subtitles: POptional<S1, S1, List<String>, List<String>> get() = 
	this + PlayerSettingsOptions.subtitles
val <S1> PEvery<S1, S1, PlayerSettingsOptions, PlayerSettingsOptions>.subtitles: PEvery<S1, S1, List<String>, List<String>> get() = 
	this + PlayerSettingsOptions.subtitles
val <S1> Fold<S1, PlayerSettingsOptions>.subtitles: Fold<S1, List<String>> get() = 
	this + PlayerSettingsOptions.subtitles
val <S1> Getter<S1, PlayerSettingsOptions>.subtitles: Getter<S1, List<String>> get() = 
	this + PlayerSettingsOptions.subtitles
/**
 * Audios lens, built the same way: its setter copies the value and replaces only the audios list.
 */
val PlayerSettingsOptions.Companion.audios: PLens<PlayerSettingsOptions, PlayerSettingsOptions, List<String>, List<String>> get() = 
	PLens(
		get = { playerSettingsOptions -> playerSettingsOptions.audios },
		set = { playerSettingsOptions, audios -> playerSettingsOptions.copy(audios=audios) }
	)
val <S1> PIso<S1, S1, PlayerSettingsOptions, PlayerSettingsOptions>.audios: PLens<S1, S1, List<String>, List<String>> get() = 
	this + PlayerSettingsOptions.audios
val <S1> PPrism<S1, S1, PlayerSettingsOptions, PlayerSettingsOptions>.audios: POptional<S1, S1, List<String>, List<String>> get() = 
	this + PlayerSettingsOptions.audios
val <S1> PLens<S1, S1, PlayerSettingsOptions, PlayerSettingsOptions>.audios: PLens<S1, S1, List<String>, List<String>> get() = 
	this + PlayerSettingsOptions.audios
val <S1> PSetter<S1, S1, PlayerSettingsOptions, PlayerSettingsOptions>.audios: PSetter<S1, S1, List<String>, List<String>> get() = 
	this + PlayerSettingsOptions.audios
val <S1> PTraversal<S1, S1, PlayerSettingsOptions, PlayerSettingsOptions>.audios: PTraversal<S1, S1, List<String>, List<String>> get() = 
	this + PlayerSettingsOptions.audios
val <S1> POptional<S1, S1, PlayerSettingsOptions, PlayerSettingsOptions>.audios: POptional<S1, S1, List<String>, List<String>> get() = 
	this + PlayerSettingsOptions.audios
val <S1> PEvery<S1, S1, PlayerSettingsOptions, PlayerSettingsOptions>.audios: PEvery<S1, S1, List<String>, List<String>> get() = 
	this + PlayerSettingsOptions.audios
val <S1> Fold<S1, PlayerSettingsOptions>.audios: Fold<S1, List<String>> get() = 
	this + PlayerSettingsOptions.audios
val <S1> Getter<S1, PlayerSettingsOptions>.audios: Getter<S1, List<String>> get() = 
	this + PlayerSettingsOptions.audios
/**
 * get packs the fields as subtitles, qualities, audios, and reverseGet passes the triple to the
 * constructor by position. The round trip therefore holds only while the constructor takes its
 * parameters in that order. Both first and third are List<String>, so swapping subtitles and
 * audios in either place would still compile but would mix the two lists.
 */
val PlayerSettingsOptions.Companion.iso: PIso<PlayerSettingsOptions, PlayerSettingsOptions, Triple<List<String>, List<VideoQuality>, List<String>>, Triple<List<String>, List<VideoQuality>, List<String>>> get() =
	PIso(
		get = { playerSettingsOptions: PlayerSettingsOptions -> Triple(playerSettingsOptions.subtitles, playerSettingsOptions.qualities, playerSettingsOptions.audios) },
		reverseGet = { triple -> PlayerSettingsOptions(triple.first, triple.second, triple.third) }
	)
