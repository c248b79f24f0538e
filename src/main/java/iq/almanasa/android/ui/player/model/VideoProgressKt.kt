/*
 * Builds Arrow optics for VideoProgress so callers can read and replace its played, buffered and
 * max durations without writing copy calls by hand. Three companion lenses each focus one field,
 * and an iso trades the whole value for a Triple in the order played, buffered, max. Every other
 * property composes one of those lenses onto an outer optic with +, so a path that ends at a
 * VideoProgress can go one field deeper. The companion properties need VideoProgress to declare a
 * companion object, and each getter builds a new optic on every access.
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
import kotlin.time.Duration

/**
 * Setting returns a copy with only buffered changed; for VideoProgress(10s, 20s, 60s), setting 25s
 * gives (10s, 25s, 60s).
 */
val VideoProgress.Companion.buffered: PLens<VideoProgress, VideoProgress, Duration, Duration>
  get() = PLens(
    get = { it.buffered },
    set = { it, buffered -> it.copy(buffered = buffered) },
  )

/**
 * The Triple order must match the constructor's positional order, or reverseGet would swap fields;
 * get followed by reverseGet gives back an equal value.
 */
val VideoProgress.Companion.iso: PIso<VideoProgress, VideoProgress, Triple<Duration, Duration, Duration>, Triple<Duration, Duration, Duration>>
  get() = PIso(
    get = { Triple(it.played, it.buffered, it.max) },
    reverseGet = { VideoProgress(it.first, it.second, it.third) },
  )

val VideoProgress.Companion.max: PLens<VideoProgress, VideoProgress, Duration, Duration>
  get() = PLens(
    get = { it.max },
    set = { it, max -> it.copy(max = max) },
  )

val VideoProgress.Companion.played: PLens<VideoProgress, VideoProgress, Duration, Duration>
  get() = PLens(
    get = { it.played },
    set = { it, played -> it.copy(played = played) },
  )

/**
 * An iso composed with a lens yields a lens, since the iso always reaches the VideoProgress.
 */
val <S> PIso<S, S, VideoProgress, VideoProgress>.buffered: PLens<S, S, Duration, Duration>
  get() = this + VideoProgress.buffered

val <S> PIso<S, S, VideoProgress, VideoProgress>.max: PLens<S, S, Duration, Duration>
  get() = this + VideoProgress.max

val <S> PIso<S, S, VideoProgress, VideoProgress>.played: PLens<S, S, Duration, Duration>
  get() = this + VideoProgress.played

val <S> PLens<S, S, VideoProgress, VideoProgress>.buffered: PLens<S, S, Duration, Duration>
  get() = this + VideoProgress.buffered

val <S> PLens<S, S, VideoProgress, VideoProgress>.max: PLens<S, S, Duration, Duration>
  get() = this + VideoProgress.max

val <S> PLens<S, S, VideoProgress, VideoProgress>.played: PLens<S, S, Duration, Duration>
  get() = this + VideoProgress.played

/**
 * The outer optional may find no VideoProgress; then get yields nothing and set returns the source
 * unchanged.
 */
val <S> POptional<S, S, VideoProgress, VideoProgress>.buffered: POptional<S, S, Duration, Duration>
  get() = this + VideoProgress.buffered

val <S> POptional<S, S, VideoProgress, VideoProgress>.max: POptional<S, S, Duration, Duration>
  get() = this + VideoProgress.max

val <S> POptional<S, S, VideoProgress, VideoProgress>.played: POptional<S, S, Duration, Duration>
  get() = this + VideoProgress.played

/**
 * A prism composed with a lens weakens to an optional because the prism can fail to match.
 */
val <S> PPrism<S, S, VideoProgress, VideoProgress>.buffered: POptional<S, S, Duration, Duration>
  get() = this + VideoProgress.buffered

val <S> PPrism<S, S, VideoProgress, VideoProgress>.max: POptional<S, S, Duration, Duration>
  get() = this + VideoProgress.max

val <S> PPrism<S, S, VideoProgress, VideoProgress>.played: POptional<S, S, Duration, Duration>
  get() = this + VideoProgress.played

/**
 * Getter and fold compositions are read-only, so these paths offer no way to set the field.
 */
val <S> Getter<S, VideoProgress>.buffered: Getter<S, Duration>
  get() = this + VideoProgress.buffered

val <S> Getter<S, VideoProgress>.max: Getter<S, Duration>
  get() = this + VideoProgress.max

val <S> Getter<S, VideoProgress>.played: Getter<S, Duration>
  get() = this + VideoProgress.played

val <S> PSetter<S, S, VideoProgress, VideoProgress>.buffered: PSetter<S, S, Duration, Duration>
  get() = this + VideoProgress.buffered

val <S> PSetter<S, S, VideoProgress, VideoProgress>.max: PSetter<S, S, Duration, Duration>
  get() = this + VideoProgress.max

val <S> PSetter<S, S, VideoProgress, VideoProgress>.played: PSetter<S, S, Duration, Duration>
  get() = this + VideoProgress.played

/**
 * Modifying through a traversal changes the field in each VideoProgress it focuses, leaving the
 * other two fields as they were.
 */
val <S> PTraversal<S, S, VideoProgress, VideoProgress>.buffered: PTraversal<S, S, Duration, Duration>
  get() = this + VideoProgress.buffered

val <S> PTraversal<S, S, VideoProgress, VideoProgress>.max: PTraversal<S, S, Duration, Duration>
  get() = this + VideoProgress.max

val <S> PTraversal<S, S, VideoProgress, VideoProgress>.played: PTraversal<S, S, Duration, Duration>
  get() = this + VideoProgress.played

val <S> Fold<S, VideoProgress>.buffered: Fold<S, Duration>
  get() = this + VideoProgress.buffered

val <S> Fold<S, VideoProgress>.max: Fold<S, Duration>
  get() = this + VideoProgress.max

val <S> Fold<S, VideoProgress>.played: Fold<S, Duration>
  get() = this + VideoProgress.played

/**
 * These behave like the traversal forms but keep the result in the PEvery type.
 */
val <S> PEvery<S, S, VideoProgress, VideoProgress>.buffered: PEvery<S, S, Duration, Duration>
  get() = this + VideoProgress.buffered

val <S> PEvery<S, S, VideoProgress, VideoProgress>.max: PEvery<S, S, Duration, Duration>
  get() = this + VideoProgress.max

val <S> PEvery<S, S, VideoProgress, VideoProgress>.played: PEvery<S, S, Duration, Duration>
  get() = this + VideoProgress.played
