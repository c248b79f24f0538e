package iq.almanasa.android.ui.auth

/**
 * A failure of the sign-in flow, with a title for the user and an optional description.
 */
open class ApplicationException(val title: String, val description: String? = null) :
    Exception(title)

class InvalidIdTokenException(title: String) : ApplicationException(title)
