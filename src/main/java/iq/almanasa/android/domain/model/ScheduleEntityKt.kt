/*
 * Null-safe list helpers that group schedule entries by league.
 */
@file:JvmName("ScheduleEntityKt")

package iq.almanasa.android.domain.model

fun List<ScheduleEntity>?.gamesOf(league: String): List<ScheduleEntity> =
    this?.filter { it.league == league } ?: emptyList()

/**
 * Leagues keep first-seen order, and a null list gives an empty result.
 */
fun List<ScheduleEntity>?.leagues(): List<String> =
    this?.map { it.league }?.distinct() ?: emptyList()
