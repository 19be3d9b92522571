/*
 * EsizeMe switches: a one-off enabled check and a checkout Boolean stream.
 */
package eu.welsalor.mobile.config.api

import kotlinx.coroutines.flow.Flow

interface EsizeMeConfig {
    fun observeCheckout(): Flow<Boolean>

    fun isEsizeMeEnabled(): Boolean
}
