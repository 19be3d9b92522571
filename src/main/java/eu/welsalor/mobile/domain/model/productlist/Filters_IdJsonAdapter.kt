/*
 * Reads and writes the sealed Filters.Id hierarchy as JSON through one polymorphic adapter that
 * picks the subtype from a "type" label. That adapter is built once, at construction, from the
 * supplied Moshi. Both fromJson and toJson pass straight through to it, so every label and subtype
 * rule lives in that single setup.
 */
package eu.welsalor.mobile.domain.model.productlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.addAdapter

import dev.zacsweers.moshix.sealed.runtime.internal.ObjectJsonAdapter

/**
 * The object adapters are added to a builder made from the given Moshi, so they affect only the
 * instance built here and not the caller's.
 */
@OptIn(ExperimentalStdlibApi::class)
public class Filters_IdJsonAdapter(moshi: Moshi) : JsonAdapter<Filters.Id>() {
    // Object subtypes are registered with adapters that always yield their single instance.
    @Suppress("UNCHECKED_CAST")
    private val idAdapter: JsonAdapter<Filters.Id> =
        PolymorphicJsonAdapterFactory.of(Filters.Id::class.java, "type")
            .withSubtype(Filters.Id.Custom::class.java, "custom")
            .withSubtype(Filters.Id.Empty::class.java, "empty")
            .withSubtype(Filters.Id.EsizeMe::class.java, "esizeMe")
            .withSubtype(Filters.Id.PriceRange::class.java, "priceRange")
            .withSubtype(Filters.Id.Sort::class.java, "sort")
            .create(
                Filters.Id::class.java,
                emptySet(),
                moshi.newBuilder()
                    .addAdapter(ObjectJsonAdapter(Filters.Id.Empty))
                    .addAdapter(ObjectJsonAdapter(Filters.Id.EsizeMe))
                    .addAdapter(ObjectJsonAdapter(Filters.Id.PriceRange))
                    .addAdapter(ObjectJsonAdapter(Filters.Id.Sort))
                    .build()
            ) as JsonAdapter<Filters.Id>

    /**
     * For example, {"type":"sort"} yields the Sort singleton, while {"type":"custom","value":3} is
     * read by the adapter Moshi supplies for Custom; a label outside the five registered ones
     * fails the read.
     */
    public override fun fromJson(reader: JsonReader): Filters.Id? {
		return idAdapter.fromJson(reader)
	}

    public override fun toJson(writer: JsonWriter, `value`: Filters.Id?) {
		idAdapter.toJson(writer, value)
	}

	public override fun toString(): String = "GeneratedSealedJsonAdapter(Filters.Id)"
}
