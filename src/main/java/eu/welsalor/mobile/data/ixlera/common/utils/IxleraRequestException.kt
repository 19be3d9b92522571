/*
 * Runtime exception that carries an SDK error's message and an optional HTTP code.
 */
package eu.welsalor.mobile.data.ixlera.common.utils

class IxleraRequestException(
    override val message: String? = null,
    val errorCode: Int? = null,
) : RuntimeException(message)
