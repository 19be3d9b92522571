/*
 * Converts a cart transport address request between JSON and its model. It requires eight string
 * keys and accepts an optional apartment_number. fromJson reads the object in one pass, then
 * checks which required values never arrived, and gathers every problem into one set of messages
 * before it fails, so the caller sees all faults together. A per-field Missing flag links the two
 * phases: it marks a key that appeared with a null value, so the check after the loop does not
 * report it again as absent. toJson writes all nine keys back in option order.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CartTransportAddressRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CartTransportAddressRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name", "street",
      "house_number", "apartment_number", "postcode", "city", "phone_prefix", "phone")

  /**
   * Shared by all eight required fields; a null result from it is recorded as an error and is not
   * stored.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  /**
   * Used only for apartment_number, where a null value is accepted and kept.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "apartmentNumber")

  override fun fromJson(reader: JsonReader): CartTransportAddressRequest {
    var firstName: String? = null
    var lastName: String? = null
    var street: String? = null
    var houseNumber: String? = null
    var apartmentNumber: String? = null
    var postCode: String? = null
    var city: String? = null
    var phonePrefix: String? = null
    var phoneNumber: String? = null
    // A Set of nullable Strings, because each message comes from a nullable message property, and
    // identical messages collapse into one.
    var _errorMessage_ = setOf<String?>()
    var firstNameMissing = false
    var lastNameMissing = false
    var streetMissing = false
    var houseNumberMissing = false
    var postCodeMissing = false
    var cityMissing = false
    var phonePrefixMissing = false
    var phoneNumberMissing = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null first_name records an unexpected-null message and sets the flag, but firstName
        // itself is left as it was. A later non-null duplicate key can still fill it, yet the
        // recorded message still causes a throw.
        0 -> {
          val _value_ = stringAdapter.fromJson(reader)
          if (_value_ == null) {
            // Util.unexpectedNull builds an exception that names the Kotlin property and its JSON
            // key. Only its message is kept, so reading goes on with the remaining keys.
            _errorMessage_ += Util.unexpectedNull("firstName", "first_name", reader).message
            firstNameMissing = true
          } else {
            firstName = _value_
          }
        }
        1 -> {
          val _value_ = stringAdapter.fromJson(reader)
          if (_value_ == null) {
            _errorMessage_ += Util.unexpectedNull("lastName", "last_name", reader).message
            lastNameMissing = true
          } else {
            lastName = _value_
          }
        }
        2 -> {
          val _value_ = stringAdapter.fromJson(reader)
          if (_value_ == null) {
            _errorMessage_ += Util.unexpectedNull("street", "street", reader).message
            streetMissing = true
          } else {
            street = _value_
          }
        }
        3 -> {
          val _value_ = stringAdapter.fromJson(reader)
          if (_value_ == null) {
            _errorMessage_ += Util.unexpectedNull("houseNumber", "house_number", reader).message
            houseNumberMissing = true
          } else {
            houseNumber = _value_
          }
        }
        // There is no null check here: an absent or null apartment_number just leaves
        // apartmentNumber null.
        4 -> apartmentNumber = nullableStringAdapter.fromJson(reader)
        5 -> {
          val _value_ = stringAdapter.fromJson(reader)
          if (_value_ == null) {
            _errorMessage_ += Util.unexpectedNull("postCode", "postcode", reader).message
            postCodeMissing = true
          } else {
            postCode = _value_
          }
        }
        6 -> {
          val _value_ = stringAdapter.fromJson(reader)
          if (_value_ == null) {
            _errorMessage_ += Util.unexpectedNull("city", "city", reader).message
            cityMissing = true
          } else {
            city = _value_
          }
        }
        7 -> {
          val _value_ = stringAdapter.fromJson(reader)
          if (_value_ == null) {
            _errorMessage_ += Util.unexpectedNull("phonePrefix", "phone_prefix", reader).message
            phonePrefixMissing = true
          } else {
            phonePrefix = _value_
          }
        }
        8 -> {
          val _value_ = stringAdapter.fromJson(reader)
          if (_value_ == null) {
            _errorMessage_ += Util.unexpectedNull("phoneNumber", "phone", reader).message
            phoneNumberMissing = true
          } else {
            phoneNumber = _value_
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is reached only for keys that never appeared at all, since a key read as null has
    // already set its flag; that keeps one message per faulty field.
    if (firstName == null && !firstNameMissing) {
      _errorMessage_ += Util.missingProperty("firstName", "first_name", reader).message
    }
    if (lastName == null && !lastNameMissing) {
      _errorMessage_ += Util.missingProperty("lastName", "last_name", reader).message
    }
    if (street == null && !streetMissing) {
      _errorMessage_ += Util.missingProperty("street", "street", reader).message
    }
    if (houseNumber == null && !houseNumberMissing) {
      _errorMessage_ += Util.missingProperty("houseNumber", "house_number", reader).message
    }
    if (postCode == null && !postCodeMissing) {
      _errorMessage_ += Util.missingProperty("postCode", "postcode", reader).message
    }
    if (city == null && !cityMissing) {
      _errorMessage_ += Util.missingProperty("city", "city", reader).message
    }
    if (phonePrefix == null && !phonePrefixMissing) {
      _errorMessage_ += Util.missingProperty("phonePrefix", "phone_prefix", reader).message
    }
    if (phoneNumber == null && !phoneNumberMissing) {
      _errorMessage_ += Util.missingProperty("phoneNumber", "phone", reader).message
    }
    // Example: {"first_name": null, "street": "Main"} gives one unexpected-null message plus six
    // missing-property messages for the other absent required keys, and all seven are joined with
    // newlines into one JsonDataException.
    if (_errorMessage_.isNotEmpty()) {
      throw com.squareup.moshi.JsonDataException(_errorMessage_.joinToString("\n"))
    }
    // Every non-null assertion below holds here: any required field still null has already added a
    // message to the set, so the method would have thrown above.
    return CartTransportAddressRequest(
        firstName = firstName!!,
        lastName = lastName!!,
        street = street!!,
        houseNumber = houseNumber!!,
        apartmentNumber = apartmentNumber,
        postCode = postCode!!,
        city = city!!,
        phonePrefix = phonePrefix!!,
        phoneNumber = phoneNumber!!
    )
  }

  override fun toJson(writer: JsonWriter, value: CartTransportAddressRequest?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_name")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("street")
    stringAdapter.toJson(writer, value.street)
    writer.name("house_number")
    stringAdapter.toJson(writer, value.houseNumber)
    writer.name("apartment_number")
    // The apartment_number name is written on every call, and a null value goes through the
    // nullable adapter.
    nullableStringAdapter.toJson(writer, value.apartmentNumber)
    writer.name("postcode")
    stringAdapter.toJson(writer, value.postCode)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("phone_prefix")
    stringAdapter.toJson(writer, value.phonePrefix)
    writer.name("phone")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"CartTransportAddressRequest"})"
}
