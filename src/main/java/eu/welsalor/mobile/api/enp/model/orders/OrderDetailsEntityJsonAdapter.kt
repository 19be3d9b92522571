/*
 * Converts between order-detail JSON and OrderDetailsEntity. Each JSON key is matched against a
 * fixed name table, and each value is handed to a Moshi adapter chosen for that field's type. The
 * nested Items and Embedded objects go to their own adapters, which Moshi supplies through the
 * same instance. Reading and writing use the same snake_case key names. A few keys map to
 * differently named properties: customer_comment to comment, created_at to date, _embedded to
 * embedded, and invoice_data to invoiceDataEntityList.
 */
package eu.welsalor.mobile.api.enp.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import eu.welsalor.mobile.api.enp.model.common.CommentEntity
import eu.welsalor.mobile.api.enp.model.common.CustomerAddressEntity
import eu.welsalor.mobile.api.enp.model.customers.OrderStatusEntity
import eu.welsalor.mobile.api.enp.model.invoice.InvoiceDataEntity
import eu.welsalor.mobile.api.enp.model.payment.PaymentEntity
import eu.welsalor.mobile.api.enp.model.transport.TransportEntity

class OrderDetailsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<OrderDetailsEntity>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson. Inserting
     * or reordering a name shifts every later branch of the when, so both must change together.
     * For example, "status" is at position 15 and is handled by branch 15.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "items",
        "id",
        "unique_hash",
        "number",
        "sub_number",
        "item_quantity",
        "total",
        "transport_total",
        "items_total",
        "items_total_net",
        "tax_total",
        "payment",
        "transport",
        "account_address",
        "transport_address",
        "status",
        "customer_comment",
        "created_at",
        "_embedded",
        "frontend_status_id",
        "invoice_data",
    )

    /**
     * The third argument names the property in Moshi's lookup error messages if no adapter for the
     * type can be found.
     */
    private val itemsAdapter: JsonAdapter<OrderDetailsEntity.Items> =
        moshi.adapter(OrderDetailsEntity.Items::class.java, emptySet(), "items")

    /**
     * This one adapter is reused for id, unique_hash, number, sub_number and created_at. All five
     * are read and written as JSON strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Int::class.javaObjectType is the boxed java.lang.Integer, so the adapter's type can carry
     * null. It is shared by item_quantity, the five totals and frontend_status_id.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "itemQuantity")

    private val paymentAdapter: JsonAdapter<PaymentEntity> =
        moshi.adapter(PaymentEntity::class.java, emptySet(), "payment")

    private val transportAdapter: JsonAdapter<TransportEntity> =
        moshi.adapter(TransportEntity::class.java, emptySet(), "transport")

    /**
     * A single adapter instance serves both account_address and transport_address, since both have
     * the same entity type.
     */
    private val customerAddressAdapter: JsonAdapter<CustomerAddressEntity> =
        moshi.adapter(CustomerAddressEntity::class.java, emptySet(), "accountAddress")

    private val orderStatusAdapter: JsonAdapter<OrderStatusEntity> =
        moshi.adapter(OrderStatusEntity::class.java, emptySet(), "status")

    private val commentAdapter: JsonAdapter<CommentEntity> =
        moshi.adapter(CommentEntity::class.java, emptySet(), "comment")

    private val embeddedAdapter: JsonAdapter<OrderDetailsEntity.Embedded> =
        moshi.adapter(OrderDetailsEntity.Embedded::class.java, emptySet(), "embedded")

    /**
     * Builds the runtime type List<InvoiceDataEntity> so that Moshi picks a collection adapter
     * whose element adapter is InvoiceDataEntity's.
     */
    private val invoiceDataListAdapter: JsonAdapter<List<InvoiceDataEntity>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                InvoiceDataEntity::class.java,
            ),
            emptySet(),
            "invoiceDataEntityList",
        )

    /**
     * Reads exactly one JSON object, assigning each recognised key to a local and then building
     * the entity in one constructor call. Fields whose keys are absent stay null.
     */
    override fun fromJson(reader: JsonReader): OrderDetailsEntity {
        @Suppress("UnnecessaryVariable") val localResult = emptySet<Any>()
        reader.beginObject()
        var items: OrderDetailsEntity.Items? = null
        var id: String? = null
        var uniqueHash: String? = null
        var number: String? = null
        var subNumber: String? = null
        var itemQuantity: Int? = null
        var total: Int? = null
        var transportTotal: Int? = null
        var itemsTotal: Int? = null
        var itemsTotalNet: Int? = null
        var taxTotal: Int? = null
        var payment: PaymentEntity? = null
        var transport: TransportEntity? = null
        var accountAddress: CustomerAddressEntity? = null
        var transportAddress: CustomerAddressEntity? = null
        var status: OrderStatusEntity? = null
        var comment: CommentEntity? = null
        var date: String? = null
        var embedded: OrderDetailsEntity.Embedded? = null
        var frontendStatusId: Int? = null
        var invoiceDataEntityList: List<InvoiceDataEntity>? = null
        // If the same key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options returns -1. Both its name and its whole value,
                    // including any nested object or array, must be skipped so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    items = itemsAdapter.fromJson(reader)
                }

                1 -> {
                    id = stringAdapter.fromJson(reader)
                }

                2 -> {
                    uniqueHash = stringAdapter.fromJson(reader)
                }

                3 -> {
                    number = stringAdapter.fromJson(reader)
                }

                4 -> {
                    subNumber = stringAdapter.fromJson(reader)
                }

                5 -> {
                    itemQuantity = integerAdapter.fromJson(reader)
                }

                6 -> {
                    total = integerAdapter.fromJson(reader)
                }

                7 -> {
                    transportTotal = integerAdapter.fromJson(reader)
                }

                8 -> {
                    itemsTotal = integerAdapter.fromJson(reader)
                }

                9 -> {
                    itemsTotalNet = integerAdapter.fromJson(reader)
                }

                10 -> {
                    taxTotal = integerAdapter.fromJson(reader)
                }

                11 -> {
                    payment = paymentAdapter.fromJson(reader)
                }

                12 -> {
                    transport = transportAdapter.fromJson(reader)
                }

                13 -> {
                    accountAddress = customerAddressAdapter.fromJson(reader)
                }

                14 -> {
                    transportAddress = customerAddressAdapter.fromJson(reader)
                }

                15 -> {
                    status = orderStatusAdapter.fromJson(reader)
                }

                16 -> {
                    // The JSON key is customer_comment, but it fills the comment property.
                    comment = commentAdapter.fromJson(reader)
                }

                17 -> {
                    // The created_at string is stored as given in date, with no date parsing here.
                    date = stringAdapter.fromJson(reader)
                }

                18 -> {
                    // The _embedded object is handed to the Embedded adapter, which reads only its
                    // pos key.
                    embedded = embeddedAdapter.fromJson(reader)
                }

                19 -> {
                    frontendStatusId = integerAdapter.fromJson(reader)
                }

                20 -> {
                    invoiceDataEntityList = invoiceDataListAdapter.fromJson(reader)
                }
            }
        }
        // Consumes the closing brace. The loop ends only when hasNext reports no more members of
        // this object.
        reader.endObject()
        return if (localResult.size == 0) {
            // Named arguments tie each local to its constructor parameter, so the order of the
            // locals does not matter here.
            OrderDetailsEntity(
                items = items,
                id = id,
                uniqueHash = uniqueHash,
                number = number,
                subNumber = subNumber,
                itemQuantity = itemQuantity,
                total = total,
                transportTotal = transportTotal,
                itemsTotal = itemsTotal,
                itemsTotalNet = itemsTotalNet,
                taxTotal = taxTotal,
                payment = payment,
                transport = transport,
                accountAddress = accountAddress,
                transportAddress = transportAddress,
                status = status,
                comment = comment,
                date = date,
                embedded = embedded,
                frontendStatusId = frontendStatusId,
                invoiceDataEntityList = invoiceDataEntityList,
            )
        } else {
            throw JsonDataException(
                localResult.joinToString(
                    "\n",
                ),
            )
        }
    }

    /**
     * Writes every property under its JSON key, in the same order as the options table.
     */
    override fun toJson(writer: JsonWriter, value: OrderDetailsEntity?) {
        // A null top-level value is refused. Callers that need to write null must use the
        // nullSafe() wrapper named in the message.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call must be followed by exactly one value from the matching adapter, or the
        // writer's object state breaks. How a null property is emitted is left to that adapter and
        // the writer's settings.
        writer.beginObject()
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("unique_hash")
        stringAdapter.toJson(writer, value.uniqueHash)
        writer.name("number")
        stringAdapter.toJson(writer, value.number)
        writer.name("sub_number")
        stringAdapter.toJson(writer, value.subNumber)
        writer.name("item_quantity")
        integerAdapter.toJson(writer, value.itemQuantity)
        writer.name("total")
        integerAdapter.toJson(writer, value.total)
        writer.name("transport_total")
        integerAdapter.toJson(writer, value.transportTotal)
        writer.name("items_total")
        integerAdapter.toJson(writer, value.itemsTotal)
        writer.name("items_total_net")
        integerAdapter.toJson(writer, value.itemsTotalNet)
        writer.name("tax_total")
        integerAdapter.toJson(writer, value.taxTotal)
        writer.name("payment")
        paymentAdapter.toJson(writer, value.payment)
        writer.name("transport")
        transportAdapter.toJson(writer, value.transport)
        writer.name("account_address")
        customerAddressAdapter.toJson(writer, value.accountAddress)
        writer.name("transport_address")
        customerAddressAdapter.toJson(writer, value.transportAddress)
        writer.name("status")
        orderStatusAdapter.toJson(writer, value.status)
        writer.name("customer_comment")
        commentAdapter.toJson(writer, value.comment)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.date)
        writer.name("_embedded")
        embeddedAdapter.toJson(writer, value.embedded)
        writer.name("frontend_status_id")
        integerAdapter.toJson(writer, value.frontendStatusId)
        writer.name("invoice_data")
        invoiceDataListAdapter.toJson(writer, value.invoiceDataEntityList)
        writer.endObject()
    }

    /**
     * Returns "GeneratedJsonAdapter(OrderDetailsEntity)", which is 40 characters. The 47 is only
     * the builder's initial capacity.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("OrderDetailsEntity").append(')')
    }
}
