/*
 * Creates a new random UUID string, wraps it in InstallationId and returns its raw value.
 */
package eu.welsalor.mobile.platform.impl.device

import eu.welsalor.mobile.platform.api.model.InstallationId
import java.util.UUID

class InstallationIdGenerator {

    fun generate(): String {
        val newInstallationId = UUID.randomUUID().toString()
        return InstallationId(newInstallationId).value
    }
}
