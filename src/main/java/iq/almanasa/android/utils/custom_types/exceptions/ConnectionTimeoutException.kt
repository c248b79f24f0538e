/*
 * Connection-level leaf; data-class equality compares errorMsg, not stack traces.
 */
package iq.almanasa.android.utils.custom_types.exceptions

data class ConnectionTimeoutException(val errorMsg: String = "") : ConnectionException(errorMsg)
