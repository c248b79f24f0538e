/*
 * Wraps a server failure as an ApplicationException, passing title and optional description
 * unchanged.
 */
package iq.almanasa.android.ui.auth

class ServerCommunicationException(errorTitle: String, errorDescription: String?) :
    ApplicationException(errorTitle, errorDescription)
