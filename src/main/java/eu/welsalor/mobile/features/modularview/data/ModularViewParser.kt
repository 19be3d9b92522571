/*
 * Turns a modular view JSON string into a ModularViewResponse with one Moshi instance, built when
 * the parser is created and reused for every parse call.
 */
package eu.welsalor.mobile.features.modularview.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import dev.zacsweers.moshix.adapters.AdaptedBy
import eu.welsalor.mobile.features.modularview.data.entities.ModularViewResponse
import eu.welsalor.mobile.features.modularview.serialization.ComponentListAdapter.ComponentListAdapterFactory
import eu.welsalor.mobile.utils.moshi.kotlinadapter.addKotlinAdapter
import eu.welsalor.mobile.utils.moshi.sealedadapter.addSealedAdapter
import java.io.IOException

internal class ModularViewParser {

    /**
     * Moshi consults factories in the order they are added, so the component list and AdaptedBy
     * factories are tried before whatever the later extension calls register.
     */
    private val moshi = Moshi.Builder()
        .add(ComponentListAdapterFactory)
        .add(AdaptedBy.Factory())
        .addSealedAdapter()
        .addKotlinAdapter()
        .build()

    @Throws(IOException::class)
    fun parse(json: String): ModularViewResponse {
        val adapter: JsonAdapter<ModularViewResponse> = moshi.adapter(ModularViewResponse::class.java)
        val response: ModularViewResponse? = adapter.fromJson(json)
        // fromJson yields null for a JSON null literal, which becomes a NullPointerException here;
        // callers therefore get a non-null response or an exception.
        return response ?: throw NullPointerException(
            "Moshi adapter returned null when parsing modular view JSON."
        )
    }
}
