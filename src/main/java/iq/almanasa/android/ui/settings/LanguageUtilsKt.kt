/*
 * Provides Context extensions for switching the app's locale. language() builds a new
 * DefaultLanguageUtils for the receiver and runs the block on it, so nothing is kept between
 * calls. updateLocale first applies the locale to the application context, then sets the JVM
 * default, writes the locale into the resources configuration and pushes it back into resources.
 * On API 24 and later, it also sets a locale list that starts with the target.
 */
@file:JvmName("LanguageUtilsKt")

package iq.almanasa.android.ui.settings

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import androidx.annotation.RequiresApi
import java.util.Locale

fun Context.language(languageUtilsScope: LanguageUtils.() -> Unit) {
    DefaultLanguageUtils(this).languageUtilsScope()
}

internal fun Context.updateLocale(locale: Locale): Context {
    // The recursion stops because, for the application context itself, this check is false.
    if (this != applicationContext) {
        applicationContext.updateLocale(locale)
    }

    Locale.setDefault(locale)
    val configuration: Configuration = resources.configuration
    configuration.locale = locale

    resources.updateConfiguration(configuration, resources.displayMetrics)
    applicationContext?.resources?.updateConfiguration(configuration, applicationContext?.resources?.displayMetrics)

    resources?.updateConfiguration(configuration, resources?.displayMetrics)

    applicationContext?.resources?.configuration?.let(configuration::setTo)

    resources?.configuration?.let(configuration::setTo)

    val updatedConfig = when {
        android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N -> configuration.updateLocaleForApi24(locale)
        else -> {
            configuration
        }
    }

    resources.updateConfiguration(updatedConfig, resources.displayMetrics)
    return this
}

@RequiresApi(Build.VERSION_CODES.N)
private fun Configuration.updateLocaleForApi24(target: Locale): Configuration {
    // A linked set keeps insertion order and drops duplicates: a target of "ar" with defaults [en,
    // ar] gives [ar, en].
    val set = linkedSetOf(target)
    val all = LocaleList.getDefault()

    for (i in 0 until all.size()) {
        set.add(all[i])
    }
    setLocales(LocaleList(*set.toTypedArray()))
    return this
}
