/*
 * Helper that reports whether an audio option is the English object.
 */
@file:JvmName("AudioOptionKt")

package iq.almanasa.android.domain.video.model

fun AudioOption.isEnglish(): Boolean = this is AudioOption.English
