/*
 * Each read of uuid makes a fresh call to the SDK's Client.getUuid().
 */
package eu.welsalor.mobile.data.ixlera.common.client

import com.ixlera.sdk.client.Client

class ClientUuidProvider : UuidProvider {

    override val uuid: String get() = Client.getUuid()
}
