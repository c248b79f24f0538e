package iq.almanasa.android.ui.qrcode_auth

/**
 * Represents keys for DisposableEffect
 *
 */
data class DisposableEffectKey(
    val hasCamPermission: Boolean
)
