/*
 * Connection failure for a timeout; data-class equality compares only errorMsg.
 */
package iq.almanasa.android.utils.custom_types.exception

data class ConnectionTimeoutException(val errorMsg: String = "") : ConnectionException(errorMsg)
