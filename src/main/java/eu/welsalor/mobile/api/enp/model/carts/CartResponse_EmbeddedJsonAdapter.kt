/*
 * Converts the "_embedded" section of a cart into CartResponse.Embedded and back. Each of its ten
 * members, from items and deliveryPos through the payment and transport choices, comment, two
 * addresses and transport promo info, is delegated to the Moshi adapter for that member's type.
 * fromJson reads the keys in any order into local variables and constructs the Embedded value once
 * the object is closed. toJson emits the same ten keys in a fixed order. Nine delegate adapters
 * cover ten keys because the account and transport addresses share one adapter.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import eu.welsalor.mobile.api.enp.model.common.CommentEntity
import eu.welsalor.mobile.api.enp.model.common.CustomerAddressEntity
import eu.welsalor.mobile.api.enp.model.common.PosEntity
import eu.welsalor.mobile.api.enp.model.payment.PaymentEntity
import eu.welsalor.mobile.api.enp.model.payment.PaymentGroupEntity
import eu.welsalor.mobile.api.enp.model.transport.TransportEntity
import eu.welsalor.mobile.api.enp.model.transport.TransportGroupEntity

class CartResponse_EmbeddedJsonAdapter(moshi: Moshi) : JsonAdapter<CartResponse.Embedded>() {
    /**
     * Index order must match fromJson: "accountAddress" is 7 and "transportAddress" is 8. The key
     * names mix camelCase with the snake_case "transport_promo_info", so each must be spelled
     * exactly as sent.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items", "deliveryPos", "paymentGroup",
            "transportGroup", "payment", "transport", "customerComment", "accountAddress", "transportAddress",
            "transport_promo_info")

    private val itemsAdapter: JsonAdapter<CartResponse.Embedded.Items?> =
            moshi.adapter<CartResponse.Embedded.Items?>(CartResponse.Embedded.Items::class.java, emptySet(), "items")

    private val deliveryPosAdapter: JsonAdapter<PosEntity?> =
            moshi.adapter<PosEntity?>(PosEntity::class.java, emptySet(), "deliveryPos")

    private val paymentGroupAdapter: JsonAdapter<PaymentGroupEntity?> =
            moshi.adapter<PaymentGroupEntity?>(PaymentGroupEntity::class.java, emptySet(), "paymentGroup")

    private val transportGroupAdapter: JsonAdapter<TransportGroupEntity?> =
            moshi.adapter<TransportGroupEntity?>(TransportGroupEntity::class.java, emptySet(), "transportGroup")

    private val paymentAdapter: JsonAdapter<PaymentEntity?> =
            moshi.adapter<PaymentEntity?>(PaymentEntity::class.java, emptySet(), "payment")

    private val transportAdapter: JsonAdapter<TransportEntity?> =
            moshi.adapter<TransportEntity?>(TransportEntity::class.java, emptySet(), "transport")

    private val customerCommentAdapter: JsonAdapter<CommentEntity?> =
            moshi.adapter<CommentEntity?>(CommentEntity::class.java, emptySet(), "customerComment")

    /**
     * Shared by "accountAddress" and "transportAddress"; both parse to CustomerAddressEntity, so
     * one delegate is enough, and changing it affects both. The label "accountAddress" is passed
     * even when it reads the transport address.
     */
    private val customerAddressAdapter: JsonAdapter<CustomerAddressEntity?> =
            moshi.adapter<CustomerAddressEntity?>(CustomerAddressEntity::class.java, emptySet(), "accountAddress")

    /**
     * Reads the "transport_promo_info" key; the property name transportPromoInfo differs from the
     * JSON spelling.
     */
    private val transportPromoInfoAdapter: JsonAdapter<CartResponse.Embedded.TransportPromoInfo?> =
            moshi.adapter<CartResponse.Embedded.TransportPromoInfo?>(
                    CartResponse.Embedded.TransportPromoInfo::class.java,
                    emptySet(),
                    "transportPromoInfo")

    /**
     * Every member starts null and stays null unless its key is present. For example, an object
     * holding only "payment" and "customerComment" yields an Embedded with those two set and the
     * other eight null.
     */
    override fun fromJson(reader: JsonReader): CartResponse.Embedded {
        var items: CartResponse.Embedded.Items? = null
        var deliveryPos: PosEntity? = null
        var paymentGroup: PaymentGroupEntity? = null
        var transportGroup: TransportGroupEntity? = null
        var payment: PaymentEntity? = null
        var transport: TransportEntity? = null
        var customerComment: CommentEntity? = null
        var customerAddress: CustomerAddressEntity? = null
        // Kept separate from customerAddress so that branch 8 cannot overwrite the account address
        // read at branch 7.
        var transportAddress: CustomerAddressEntity? = null
        var promoInfo: CartResponse.Embedded.TransportPromoInfo? = null
        // No property is required, so this stays empty
        val errors = emptySet<String>()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> items = itemsAdapter.fromJson(reader)
                1 -> deliveryPos = deliveryPosAdapter.fromJson(reader)
                2 -> paymentGroup = paymentGroupAdapter.fromJson(reader)
                3 -> transportGroup = transportGroupAdapter.fromJson(reader)
                4 -> payment = paymentAdapter.fromJson(reader)
                5 -> transport = transportAdapter.fromJson(reader)
                6 -> customerComment = customerCommentAdapter.fromJson(reader)
                7 -> customerAddress = customerAddressAdapter.fromJson(reader)
                8 -> transportAddress = customerAddressAdapter.fromJson(reader)
                9 -> promoInfo = transportPromoInfoAdapter.fromJson(reader)
                -1 -> {
                    // A -1 from selectName means the name is not in options. Skipping both name
                    // and value keeps the reader aligned for the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The local customerAddress is passed as accountAddress and promoInfo as
        // transportPromoInfo, because the local names differ from the constructor parameters.
        return CartResponse.Embedded(
                items = items,
                deliveryPos = deliveryPos,
                paymentGroup = paymentGroup,
                transportGroup = transportGroup,
                payment = payment,
                transport = transport,
                customerComment = customerComment,
                accountAddress = customerAddress,
                transportAddress = transportAddress,
                transportPromoInfo = promoInfo)
    }

    /**
     * Writes both addresses with the same delegate under their separate keys. The promo info goes
     * under "transport_promo_info", so the output matches what fromJson accepts.
     */
    override fun toJson(writer: JsonWriter, value_: CartResponse.Embedded?) {
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.name("deliveryPos")
        deliveryPosAdapter.toJson(writer, value_.deliveryPos)
        writer.name("paymentGroup")
        paymentGroupAdapter.toJson(writer, value_.paymentGroup)
        writer.name("transportGroup")
        transportGroupAdapter.toJson(writer, value_.transportGroup)
        writer.name("payment")
        paymentAdapter.toJson(writer, value_.payment)
        writer.name("transport")
        transportAdapter.toJson(writer, value_.transport)
        writer.name("customerComment")
        customerCommentAdapter.toJson(writer, value_.customerComment)
        writer.name("accountAddress")
        customerAddressAdapter.toJson(writer, value_.accountAddress)
        writer.name("transportAddress")
        customerAddressAdapter.toJson(writer, value_.transportAddress)
        writer.name("transport_promo_info")
        transportPromoInfoAdapter.toJson(writer, value_.transportPromoInfo)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type.
     */
    override fun toString(): String = "GeneratedJsonAdapter(CartResponse.Embedded)"
}
