/*
 * Implements LanguageUtils by keeping one language code in memory. On a change it stores the new
 * code and applies it to the context through updateLocale.
 */
package iq.almanasa.android.ui.settings

import android.content.Context
import iq.almanasa.android.utils.compatLocale
import java.util.Locale

internal class DefaultLanguageUtils(private val context: Context) : LanguageUtils {

    /**
     * Read only once, from the context's locale at construction, so a later change made elsewhere
     * is not seen here.
     */
    private var mutableCurrentLanguage: String = context.resources.configuration.compatLocale.language
    private val currentLanguage: String get() = mutableCurrentLanguage

    override fun changeLanguage(`new`: String) {
        mutableCurrentLanguage = `new`
        context.updateLocale(Locale(`new`))
    }

    override fun getCurrent(): String = currentLanguage
}
