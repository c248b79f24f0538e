package iq.almanasa.android.utils.custom_types

import java.util.Locale

/**
 * A text in Arabic and English, as the servers send names and descriptions.
 */
data class MultiLangString(val ar: String, val en: String)

/**
 * The text in the app's language (the default locale, which the app-language setting sets).
 */
fun MultiLangString.getLocalized(): String = if (Locale.getDefault().language == "ar") ar else en
