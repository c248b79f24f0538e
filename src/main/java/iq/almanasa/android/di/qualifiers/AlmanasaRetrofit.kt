/*
 * Qualifier telling the injector which of several same-typed bindings to supply.
 */
package iq.almanasa.android.di.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AlmanasaRetrofit
