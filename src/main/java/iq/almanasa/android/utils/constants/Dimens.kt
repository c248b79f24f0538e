package iq.almanasa.android.utils.constants

/**
 * App-wide sizes. screenPadding is set once at start from the screen width (AlmanasaApp).
 */
object Dimens {
    var screenPadding: Int = 12
}
