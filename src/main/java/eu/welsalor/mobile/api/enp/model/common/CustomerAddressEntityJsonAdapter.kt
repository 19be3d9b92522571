/*
 * Reads and writes CustomerAddressEntity as a flat JSON object of fifteen keys. Three Moshi
 * adapters are built once in the constructor and shared: one for the Int id, one for the Boolean
 * default and one for all thirteen String fields. Reading walks the object key by key, matching
 * names against a fixed options table and filling local variables that start as null, then builds
 * the entity. Writing emits every key in a fixed order.
 */
package eu.welsalor.mobile.api.enp.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CustomerAddressEntityJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerAddressEntity>() {
  /**
   * Positions here are the indices matched by the when branches in fromJson, so a new key must be
   * added both here and as a branch with the same index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "relation_type", "type",
      "default", "first_name", "last_name", "email", "phone_number", "street", "city",
      "house_number", "apartment_number", "postcode", "nip", "company")

  /**
   * javaObjectType gives the boxed Integer adapter, which accepts JSON null, where a primitive int
   * adapter would reject it.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * The "relationType" label does not restrict this adapter; it serves every String field because
   * they share one type and carry no qualifier annotations.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "relationType")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "default")

  override fun fromJson(reader: JsonReader): CustomerAddressEntity {
    val errors = emptySet<String>()
    var id: Int? = null
    var relationType: String? = null
    var type: String? = null
    var default: Boolean? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var phoneNumber: String? = null
    var street: String? = null
    var city: String? = null
    var houseNumber: String? = null
    var apartmentNumber: String? = null
    var postCode: String? = null
    var nip: String? = null
    var company: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"postcode":"12345","extra":true}, postcode matches index 12 and sets postCode, extra
      // returns -1 and is skipped, and the other fourteen fields stay null.
      when (reader.selectName(options)) {
        0 -> id = integerAdapter.fromJson(reader)
        1 -> relationType = stringAdapter.fromJson(reader)
        2 -> type = stringAdapter.fromJson(reader)
        // A value the adapter cannot read, such as a string under default, throws and aborts the
        // whole object.
        3 -> default = booleanAdapter.fromJson(reader)
        4 -> firstName = stringAdapter.fromJson(reader)
        5 -> lastName = stringAdapter.fromJson(reader)
        6 -> email = stringAdapter.fromJson(reader)
        7 -> phoneNumber = stringAdapter.fromJson(reader)
        8 -> street = stringAdapter.fromJson(reader)
        9 -> city = stringAdapter.fromJson(reader)
        10 -> houseNumber = stringAdapter.fromJson(reader)
        11 -> apartmentNumber = stringAdapter.fromJson(reader)
        12 -> postCode = stringAdapter.fromJson(reader)
        13 -> nip = stringAdapter.fromJson(reader)
        14 -> company = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so skipName must come before skipValue.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return CustomerAddressEntity(
        id = id,
        relationType = relationType,
        type = type,
        default = default,
        firstName = firstName,
        lastName = lastName,
        email = email,
        phoneNumber = phoneNumber,
        street = street,
        city = city,
        houseNumber = houseNumber,
        apartmentNumber = apartmentNumber,
        postCode = postCode,
        nip = nip,
        company = company
    )
  }

  override fun toJson(writer: JsonWriter, value: CustomerAddressEntity?) {
    // Throws before anything is written, so a null entity never leaves a partial object.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options; null fields are dropped unless the writer's
    // serializeNulls is on.
    writer.beginObject()
    writer.name("id")
    integerAdapter.toJson(writer, value.id)
    writer.name("relation_type")
    stringAdapter.toJson(writer, value.relationType)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("default")
    booleanAdapter.toJson(writer, value.default)
    writer.name("first_name")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("phone_number")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("street")
    stringAdapter.toJson(writer, value.street)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("house_number")
    stringAdapter.toJson(writer, value.houseNumber)
    writer.name("apartment_number")
    stringAdapter.toJson(writer, value.apartmentNumber)
    writer.name("postcode")
    stringAdapter.toJson(writer, value.postCode)
    writer.name("nip")
    stringAdapter.toJson(writer, value.nip)
    writer.name("company")
    stringAdapter.toJson(writer, value.company)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CustomerAddressEntity").append(')') }
}
