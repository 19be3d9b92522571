/*
 * Declares a suspending send of a string-keyed message map and a synchronous push-token setter.
 */
package eu.welsalor.mobile.domain.data.ixlera

interface IxleraMessenger {
    suspend fun sendMessage(message: Map<String, String>)
    fun setPushToken(token: String)
}
