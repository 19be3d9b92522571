package eu.welsalor.mobile.utils.moshi.sealedadapter

import com.squareup.moshi.Moshi

/**
 * Returns this builder unchanged.
 */
fun Moshi.Builder.addSealedAdapter(): Moshi.Builder {
    // Adds no adapter, so the chain continues on the same builder.
    return this
}
