/*
 * Qualifier with binary retention: kept in class files, but not visible to runtime reflection.
 */
package iq.almanasa.android.di.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
