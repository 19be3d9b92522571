/*
 * Supplies the member backend's base URL and session token. Both values are read fresh on every
 * property access, not at construction.
 */
package eu.welsalor.mobile.backend.mdm

import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.libraries.variantconfig.VariantConfig
import eu.welsalor.mobile.libraries.variantconfig.forEnvironment
import io.mehow.laboratory.Laboratory

/**
 * The member backend's configuration: the address the environment flag picks and the session's token.
 */
class MdmBackendConfig @JvmOverloads constructor(
    private val loginStore: SessionStore,
    private val variantConfig: VariantConfig,
    private val laboratory: Laboratory? = null,
) : MdmApiConfiguration {

    /**
     * Being a getter, it follows the environment choice in effect at each read; with no
     * laboratory, forEnvironment gets null.
     */
    override val baseUrl: String
        get() = variantConfig.forEnvironment(laboratory).mdmBaseUrl

    /**
     * A refreshed token is seen on the next read.
     */
    override val sessionToken: String
        get() = loginStore.getAccessToken()
}
