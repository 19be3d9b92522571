package eu.welsalor.mobile.api.enp.model.categories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.IOException

/**
 * Read-only adapter: toJson always throws.
 */
internal class ProductPagesDeserializer : JsonAdapter<ProductPagesEntity>() {
    @Throws(IOException::class)
    override fun fromJson(jsonReader: JsonReader): ProductPagesEntity {

        return when (jsonReader.peek()) {
            JsonReader.Token.BEGIN_ARRAY -> {
                jsonReader.skipValue()
                ProductPagesEntity(0)
            }
            else -> {
                // Any token other than an array start is read as its JSON value (a number as Double)
                // and handed to ProductPagesEntity.fromValue.
                val value = jsonReader.readJsonValue()
                ProductPagesEntity.fromValue(value)
            }
        }
    }

    override fun toJson(writer: JsonWriter, productPages: ProductPagesEntity?): Nothing {
        throw UnsupportedOperationException("This object doesn't support serialization.")
    }

}
