package iq.almanasa.android.domain.settings.model

object Settings {
    /**
     * These interfaces are sealed, so implementations must be in this module and package, as
     * AppLanguage and DarkThemeEnabled are.
     */
    sealed interface Types<T> {
        val featureKey: String

        sealed interface Binary : Types<Boolean> {
            val value: Boolean
        }

        sealed interface Choice<T> : Types<T> {
            sealed interface MultiChoice : Choice<List<Int>> {
                val choicesIds: List<Int>
            }

            sealed interface SingleChoice : Choice<Int> {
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
