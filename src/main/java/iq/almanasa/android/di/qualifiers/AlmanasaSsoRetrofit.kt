/*
 * Qualifier that picks one binding among several of the same type.
 */
package iq.almanasa.android.di.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AlmanasaSsoRetrofit
