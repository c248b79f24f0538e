package iq.almanasa.android.domain.settings.model

object Settings {
    /**
     * Types and Choice are sealed; Binary, MultiChoice and SingleChoice are open, since the video
     * models and the settings stores implement them in other packages.
     */
    sealed interface Types<T> {
        val featureKey: String

        interface Binary : Types<Boolean> {
            val value: Boolean
        }

        sealed interface Choice<T> : Types<T> {
            interface MultiChoice : Choice<List<Int>> {
                val choicesIds: List<Int>
            }

            interface SingleChoice : Choice<Int> {
                val choiceId: Int
            }
        }
    }

    /**
     * R must be a Types subtype, so only setting models can be used as defaults.
     */
    data class Feature<R : Types<*>>(
        val key: String,
        val default: R,
    )
}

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
