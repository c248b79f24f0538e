/*
 * Names each settings page's nav route and maps a route string back to its entry.
 */
package iq.almanasa.android.ui.player.ui.settings

/**
 * Used for naming the nav routes
 */
enum class PlayerSettingsNavRoute(val routeName: String) {

        Main(routeName = "playerMainSettings"),
        Subtitle(routeName = "playerSubtitleSettings"),
        Quality(routeName = "playerQualitySettings"),
        AudioOption(routeName = "playerAudioSettings")
        ;

    companion object {
        /**
         * A route that matches no entry falls back to Main rather than failing.
         */
        fun fromRoute(route: String): PlayerSettingsNavRoute =
            PlayerSettingsNavRoute.values().firstOrNull { route == it.routeName } ?: Main
    }
}
