/*
 * Reads the uuid property of the injected IxleraIdentity each time getUuid is called and returns
 * it unchanged.
 */
package eu.welsalor.mobile.domain.usecase.ixlera

import eu.welsalor.mobile.domain.data.ixlera.IxleraIdentity

public class GetIxleraUuid internal constructor(private val ixleraRepository: IxleraIdentity) {

    public fun getUuid(): String =
        ixleraRepository.uuid

}
