/*
 * Qualifier that separates this binding from an unqualified one of the same type.
 */
package iq.almanasa.android.di.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Cached
