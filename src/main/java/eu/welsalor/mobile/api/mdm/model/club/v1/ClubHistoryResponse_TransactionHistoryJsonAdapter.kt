package eu.welsalor.mobile.api.mdm.model.club.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Converts one TransactionHistory record to and from JSON, matching the thirteen payload keys
 * through a prebuilt options table. It uses three shared nullable adapters, one for Int, one for
 * String and one for Double values, and picks one per key. fromJson fills local variables key by
 * key, ignores unknown keys and builds the record once the object ends. toJson writes every key in
 * a fixed order.
 */
internal class ClubHistoryResponse_TransactionHistoryJsonAdapter(moshi: Moshi) :
    JsonAdapter<ClubHistoryResponse.TransactionHistory>() {
  /**
   * The position of each name is the branch number in fromJson, so adding or reordering keys here
   * means renumbering those branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("club_member_id", "club_card_id",
      "channel", "store_name", "document_id", "sales_date", "product_name", "product_sku",
      "sales_gross", "document_sales_gross", "no_of_points", "is_expired", "multiplier")

  /**
   * Shared by clubMemberId and isExpired; the "clubMemberId" label only shows up in error
   * messages, even when isExpired fails.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "clubMemberId")

  /**
   * Used for all six String fields, from club_card_id through product_sku.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "clubCardId")

  /**
   * Used for the four Double fields: sales_gross, document_sales_gross, no_of_points and
   * multiplier.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "salesGross")

  override fun fromJson(reader: JsonReader): ClubHistoryResponse.TransactionHistory {
    val errors: Set<String> = emptySet()
    // Every local starts as null, so any key missing from the payload leaves that property null in
    // the result.
    var clubMemberId: Int? = null
    var clubCardId: String? = null
    var channel: String? = null
    var storeName: String? = null
    var documentId: String? = null
    var salesDate: String? = null
    var productName: String? = null
    var productSku: String? = null
    var salesGross: Double? = null
    var documentSalesGross: Double? = null
    var noOfPoints: Double? = null
    var isExpired: Int? = null
    var multiplier: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"club_member_id": 5, "tag": [1], "no_of_points": 12.5} sets clubMemberId to
      // 5 and noOfPoints to 12.5, skips "tag" and leaves all other fields null; a repeated key
      // keeps its last value.
      when (reader.selectName(options)) {
        0 -> clubMemberId = nullableIntAdapter.fromJson(reader)
        1 -> clubCardId = nullableStringAdapter.fromJson(reader)
        2 -> channel = nullableStringAdapter.fromJson(reader)
        3 -> storeName = nullableStringAdapter.fromJson(reader)
        4 -> documentId = nullableStringAdapter.fromJson(reader)
        5 -> salesDate = nullableStringAdapter.fromJson(reader)
        6 -> productName = nullableStringAdapter.fromJson(reader)
        7 -> productSku = nullableStringAdapter.fromJson(reader)
        8 -> salesGross = nullableDoubleAdapter.fromJson(reader)
        9 -> documentSalesGross = nullableDoubleAdapter.fromJson(reader)
        10 -> noOfPoints = nullableDoubleAdapter.fromJson(reader)
        11 -> isExpired = nullableIntAdapter.fromJson(reader)
        12 -> multiplier = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole unmatched value, arrays and objects included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }

    // Named arguments keep this call correct even if the constructor's parameter order changes.
    return ClubHistoryResponse.TransactionHistory(
        clubMemberId = clubMemberId,
        clubCardId = clubCardId,
        channel = channel,
        storeName = storeName,
        documentId = documentId,
        salesDate = salesDate,
        productName = productName,
        productSku = productSku,
        salesGross = salesGross,
        documentSalesGross = documentSalesGross,
        noOfPoints = noOfPoints,
        isExpired = isExpired,
        multiplier = multiplier
    )
  }

  override fun toJson(writer: JsonWriter, value: ClubHistoryResponse.TransactionHistory?) {
    // Writing a null record needs nullSafe(); this method throws instead.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, and null fields are written only
    // when the writer serializes nulls.
    writer.beginObject()
    writer.name("club_member_id")
    nullableIntAdapter.toJson(writer, value.clubMemberId)

    writer.name("club_card_id")
    nullableStringAdapter.toJson(writer, value.clubCardId)

    writer.name("channel")
    nullableStringAdapter.toJson(writer, value.channel)

    writer.name("store_name")
    nullableStringAdapter.toJson(writer, value.storeName)

    writer.name("document_id")
    nullableStringAdapter.toJson(writer, value.documentId)

    writer.name("sales_date")
    nullableStringAdapter.toJson(writer, value.salesDate)

    writer.name("product_name")
    nullableStringAdapter.toJson(writer, value.productName)

    writer.name("product_sku")
    nullableStringAdapter.toJson(writer, value.productSku)

    writer.name("sales_gross")
    nullableDoubleAdapter.toJson(writer, value.salesGross)

    writer.name("document_sales_gross")
    nullableDoubleAdapter.toJson(writer, value.documentSalesGross)

    writer.name("no_of_points")
    nullableDoubleAdapter.toJson(writer, value.noOfPoints)

    writer.name("is_expired")
    nullableIntAdapter.toJson(writer, value.isExpired)

    writer.name("multiplier")
    nullableDoubleAdapter.toJson(writer, value.multiplier)

    writer.endObject()
  }

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("ClubHistoryResponse.TransactionHistory").append(')')
  }
}
