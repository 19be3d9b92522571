/*
 * Converts cart JSON objects to CartResponse values and back with Moshi, mapping snake_case keys
 * such as "cart_number" and "_embedded" onto the Kotlin properties. fromJson reads the object once
 * and routes each recognised key, by its index in options, to one of four delegate adapters. It
 * builds the result only after endObject. toJson writes all nine keys in a fixed order. The
 * "_embedded" value is handed to the adapter Moshi resolves for CartResponse.Embedded, so nested
 * parsing continues in that type's own adapter.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CartResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CartResponse>() {
    /**
     * Each key's position here is the number selectName returns, so this order must match the
     * branches in fromJson. Inserting a key in the middle shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cart_number", "total", "total_net",
            "items_total", "transport_total", "total_before_promo", "remaining_cart_total", "promo_codes", "_embedded")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "cartNumber")

    /**
     * One adapter serves all six integer totals. The boxed Int type lets a missing or null amount
     * stay null instead of becoming 0.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "total")

    private val promoCodeListAdapter: JsonAdapter<List<PromoCodeEntity>> =
            moshi.adapter<List<PromoCodeEntity>>(Types.newParameterizedType(List::class.java,
            PromoCodeEntity::class.java), emptySet(), "promoCodes")

    private val embeddedAdapter: JsonAdapter<CartResponse.Embedded?> =
            moshi.adapter<CartResponse.Embedded?>(CartResponse.Embedded::class.java, emptySet(), "embedded")

    /**
     * Keys may come in any order, and a missing key leaves its property null. For example,
     * {"cart_number":"A1","extra":true,"total":500} takes branch 0, then -1, then 1, giving
     * cartNumber "A1", total 500 and the other seven properties null. If a key appears twice, the
     * later value wins.
     */
    override fun fromJson(reader: JsonReader): CartResponse {
        var cartNumber: String? = null
        var total: Int? = null
        var totalNet: Int? = null
        var itemsTotal: Int? = null
        var transportTotal: Int? = null
        var totalBeforePromo: Int? = null
        var remainingTotal: Int? = null
        var promoCodes: List<PromoCodeEntity>? = null
        var embedded: CartResponse.Embedded? = null
        // No property is required, so this stays empty
        val errors = emptySet<String>()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cartNumber = stringAdapter.fromJson(reader)
                1 -> total = integerAdapter.fromJson(reader)
                2 -> totalNet = integerAdapter.fromJson(reader)
                3 -> itemsTotal = integerAdapter.fromJson(reader)
                4 -> transportTotal = integerAdapter.fromJson(reader)
                5 -> totalBeforePromo = integerAdapter.fromJson(reader)
                6 -> remainingTotal = integerAdapter.fromJson(reader)
                7 -> promoCodes = promoCodeListAdapter.fromJson(reader)
                8 -> embedded = embeddedAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed in full, nested objects included, so the reader
                    // stays positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // "total_before_promo" lands in totalBeforePromo and "remaining_cart_total" lands
        // in remainingTotal.
        return CartResponse(
                cartNumber = cartNumber,
                total = total,
                totalNet = totalNet,
                itemsTotal = itemsTotal,
                transportTotal = transportTotal,
                totalBeforePromo = totalBeforePromo,
                remainingTotal = remainingTotal,
                promoCodes = promoCodes,
                embedded = embedded)
    }

    /**
     * Writes every property under its JSON key even when it is null. Whether a null entry actually
     * appears in the output is left to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CartResponse?) {
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cart_number")
        stringAdapter.toJson(writer, value_.cartNumber)
        writer.name("total")
        integerAdapter.toJson(writer, value_.total)
        writer.name("total_net")
        integerAdapter.toJson(writer, value_.totalNet)
        writer.name("items_total")
        integerAdapter.toJson(writer, value_.itemsTotal)
        writer.name("transport_total")
        integerAdapter.toJson(writer, value_.transportTotal)
        writer.name("total_before_promo")
        integerAdapter.toJson(writer, value_.totalBeforePromo)
        writer.name("remaining_cart_total")
        integerAdapter.toJson(writer, value_.remainingTotal)
        writer.name("promo_codes")
        promoCodeListAdapter.toJson(writer, value_.promoCodes)
        writer.name("_embedded")
        embeddedAdapter.toJson(writer, value_.embedded)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, with no field data.
     */
    override fun toString(): String = "GeneratedJsonAdapter(CartResponse)"
}
