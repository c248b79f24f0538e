package iq.almanasa.android.domain.settings.model

inline fun <reified R : Settings.Types<*>> Settings.Types<*>.cast(): R? = this as? R

/**
 * Only the first entry with this key is checked; if it is not an R, the result is null even when a
 * later entry would match.
 */
inline fun <reified R : Settings.Types<*>> List<Settings.Types<*>>.findFeature(featureKey: String): R? =
    firstOrNull { it.featureKey == featureKey } as? R

/**
 * Same rule as findFeature: a first match of another type gives null.
 */
fun List<Settings.Types<*>>.findSingleChoiceFeature(featureKey: String): Settings.Types.Choice.SingleChoice? =
    firstOrNull { it.featureKey == featureKey } as? Settings.Types.Choice.SingleChoice
