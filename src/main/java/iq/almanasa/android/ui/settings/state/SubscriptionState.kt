package iq.almanasa.android.ui.settings.state

import org.joda.time.DateTime

/**
 * The signed-in account's subscription as the settings subscription card shows it.
 */
data class SubscriptionState(
    val loading: Boolean = true,
    val active: Boolean = false,
    val name: String = "",
    val expiryDate: DateTime = DateTime(0),
)
