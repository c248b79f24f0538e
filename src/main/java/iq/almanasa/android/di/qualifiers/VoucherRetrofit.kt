/*
 * Qualifier that distinguishes this binding from others of the same type.
 */
package iq.almanasa.android.di.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class VoucherRetrofit
