/*
 * Qualifier that lets same-typed dependencies be bound and injected separately.
 */
package iq.almanasa.android.di.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AlmanasaTvRetrofit
