/*
 * Adds a type check that tells whether a language is English.
 */
@file:JvmName("AppLanguageKt")

package iq.almanasa.android.domain.settings.model

fun AppLanguage.isEnglish(): Boolean =
    this is AppLanguage.English
