/*
 * Prefixes a name with the app package, so "tv" becomes "iq.almanasa.android.tv".
 */
@file:JvmName("DbModuleKt")

package iq.almanasa.android.di.modules

fun String.prefixWithPackageId(): String {
    return "iq.almanasa.android.$this"
}
