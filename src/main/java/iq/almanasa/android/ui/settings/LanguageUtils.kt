/*
 * Sets the language by a code string and reads the current code back.
 */
package iq.almanasa.android.ui.settings

interface LanguageUtils {
    fun changeLanguage(`new`: String)
    fun getCurrent(): String
}
