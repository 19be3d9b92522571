/*
 * Returns the identity's uuid by reading it from the wrapped UuidProvider on every access, with no
 * caching.
 */
package eu.welsalor.mobile.data.ixlera.internal

import eu.welsalor.mobile.data.ixlera.common.client.UuidProvider
import eu.welsalor.mobile.domain.data.ixlera.IxleraIdentity

class IxleraUuidProviderImpl(
    private val ixleraClient: UuidProvider,
) : IxleraIdentity {
    override val uuid: String get() = ixleraClient.uuid
}
