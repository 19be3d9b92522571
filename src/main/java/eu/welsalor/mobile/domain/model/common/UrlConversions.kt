/*
 * Adapters over Url.parse: requireUrl throws on blank input, while parseUrlOrNull gives null.
 */
package eu.welsalor.mobile.domain.model.common

import eu.welsalor.mobile.utils.result.getOrThrow
import eu.welsalor.mobile.utils.result.getOrNull

public fun String.requireUrl(): Url = Url.parse(this).getOrThrow()

public fun String?.parseUrlOrNull(): Url? = Url.parse(this).getOrNull()
