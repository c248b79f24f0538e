/*
 * Qualifier that selects a specific binding where several share one type.
 */
package iq.almanasa.android.di.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IOCoroutineContext
