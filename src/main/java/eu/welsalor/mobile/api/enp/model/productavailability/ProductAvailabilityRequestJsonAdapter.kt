/*
 * Converts ProductAvailabilityRequest to and from a JSON object with three required, non-null
 * keys. Parsing records each missing or null key as an error message and throws all of them at
 * once after the object is closed, so a single payload reports every problem together. The consent
 * form is handled by the adapter Moshi supplies for ConsentFormEntity.
 */
package eu.welsalor.mobile.api.enp.model.productavailability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProductAvailabilityRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductAvailabilityRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "product_id", "consent_form")

  /**
   * Shared by email and product_id, since both are plain non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

  private val consentFormAdapter: JsonAdapter<ConsentFormEntity> =
      moshi.adapter(ConsentFormEntity::class.java, emptySet(), "consentForm")

  public override fun toString(): String = "GeneratedJsonAdapter(ProductAvailabilityRequest)"

  public override fun fromJson(reader: JsonReader): ProductAvailabilityRequest {
    val errors = mutableSetOf<String?>()
    reader.beginObject()

    var email: String? = null
    var emailSet = false
    var productId: String? = null
    var productIdSet = false
    var consentForm: ConsentFormEntity? = null
    // Each Set flag records that its key appeared with a null value, which keeps the later
    // missing-property check from reporting that key twice.
    var consentFormSet = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // email
        0 -> {
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            errors.add(Util.unexpectedNull("email", "email", reader).message)
            emailSet = true
          } else {
            email = _value
          }
        }
        // product_id
        1 -> {
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            errors.add(Util.unexpectedNull("productId", "product_id", reader).message)
            productIdSet = true
          } else {
            productId = _value
          }
        }
        // consent_form
        2 -> {
          // An exception thrown by the nested adapter propagates at once, so messages already
          // collected here for other keys are not reported.
          val _value = consentFormAdapter.fromJson(reader)
          if (_value == null) {
            errors.add(Util.unexpectedNull("consentForm", "consent_form",
                reader).message)
            consentFormSet = true
          } else {
            consentForm = _value
          }
        }
      }
    }
    reader.endObject()
    // Trace: {"email":null} yields three messages joined by newlines: unexpected null for email,
    // and missing for productId and for consentForm.
    if (!emailSet && email == null) {
      errors.add(Util.missingProperty("email", "email", reader).message)
    }
    if (!productIdSet && productId == null) {
      errors.add(Util.missingProperty("productId", "product_id", reader).message)
    }
    if (consentForm == null && !consentFormSet) {
      errors.add(Util.missingProperty("consentForm", "consent_form",
          reader).message)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }

    // Each !! is reached only when no error was recorded, which requires every field to have been
    // assigned a non-null value.
    return ProductAvailabilityRequest(
        email = email!!,
        productId = productId!!,
        consentForm = consentForm!!,
    )
  }

  public override fun toJson(writer: JsonWriter, value: ProductAvailabilityRequest?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are written in the fixed order email, product_id, consent_form.
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.email)

    writer.name("product_id")
    stringAdapter.toJson(writer, value.productId)

    writer.name("consent_form")
    consentFormAdapter.toJson(writer, value.consentForm)

    writer.endObject()
  }
}
