/*
 * Reads and writes a product JSON object as a ProductEntity, handing each value to a nested Moshi
 * adapter that the constructor fetches once. fromJson walks the keys in whatever order they arrive
 * and matches each one to a when branch by its index in options. Every property is optional,
 * unknown keys are skipped, and a repeated key keeps its last value. toJson writes the same
 * snake_case names in a fixed order, so its output uses exactly the names fromJson recognises.
 */
package eu.welsalor.mobile.api.enp.model.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dev.zacsweers.moshix.adapters.AdaptedBy

/**
 * The only state is the nested adapters, so one instance can serve repeated reads and writes. The
 * Moshi passed in must be able to build adapters for every nested model type, such as Availability
 * and AttributesTemplate, or construction fails.
 */
class ProductEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ProductEntity>() {
   /**
    * The position of each name here is the index that selectName returns, and the when branches in
    * fromJson depend on that order: inserting a name shifts every later index. Several JSON names
    * differ from the properties they fill; for example, id fills offerId, omnibus_price fills
    * lastMonthLowestPrice and emblems fills stickers.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "product_id", "product_parent_id", "availability", "price_gross", "price_net", "promo_price_gross", "omnibus_price", "gallery", "gallery_thumbnails", "system_attributes", "unassigned_attributes", "key_attributes", "specification", "variants", "link", "add_to_cart", "template", "emblems", "categories", "stock_shipment")
   /**
    * One Int adapter serves all eight integer fields, covering the ids, prices and stock. The
    * "offerId" label passed to moshi.adapter only names the lookup in error messages.
    */
   private val integerAdapter: JsonAdapter<Int?>
   private val stringAdapter: JsonAdapter<String?>
   private val availabilityAdapter: JsonAdapter<Availability?>
   private val stringListAdapter: JsonAdapter<List<String>?>
   /**
    * The AdaptedBy qualifier makes Moshi hand this map to StringListMapJsonAdapter. Because
    * nullSafe is false, a JSON null or a null map reaches that adapter directly instead of being
    * handled before it.
    */
   private val galleryThumbnailsAdapter: JsonAdapter<Map<String, List<String>>?>
   /**
    * Shared by system_attributes, unassigned_attributes and key_attributes, which all hold lists
    * of Attribute.
    */
   private val attributeListAdapter: JsonAdapter<List<Attribute>?>
   private val specificationListAdapter: JsonAdapter<List<Specification>?>
   private val variantListAdapter: JsonAdapter<List<Variant>?>
   private val booleanAdapter: JsonAdapter<Boolean?>
   private val attributesTemplateAdapter: JsonAdapter<AttributesTemplate?>
   private val stickerListAdapter: JsonAdapter<List<Sticker>?>
   private val categoryListAdapter: JsonAdapter<List<ProductCategoryEntity>?>

   init {
      // javaObjectType asks for the boxed Integer adapter, which accepts JSON null; the primitive
      // int adapter would reject a null.
      this.integerAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "offerId")
      this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "name")
      this.availabilityAdapter = moshi.adapter(Availability::class.java, emptySet(), "availability")
      this.stringListAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "gallery")
      // Gallery thumbnails are read through a dedicated adapter declared with @AdaptedBy.
      this.galleryThumbnailsAdapter = moshi.adapter(
         Types.newParameterizedType(Map::class.java, String::class.java, Types.newParameterizedType(List::class.java, String::class.java)),
         setOf(AdaptedBy(adapter = StringListMapJsonAdapter::class, nullSafe = false)),
         "galleryThumbnails"
      )
      this.attributeListAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, Attribute::class.java), emptySet(), "systemAttributes")
      this.specificationListAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, Specification::class.java), emptySet(), "specifications")
      this.variantListAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, Variant::class.java), emptySet(), "variants")
      // Boxed for the same reason as the Int adapter, so that add_to_cart may be null.
      this.booleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAddToCartAvailable")
      this.attributesTemplateAdapter = moshi.adapter(AttributesTemplate::class.java, emptySet(), "attributesTemplate")
      this.stickerListAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, Sticker::class.java), emptySet(), "stickers")
      this.categoryListAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, ProductCategoryEntity::class.java), emptySet(), "categories")
   }

   /**
    * Each property starts as null and stays null when its key is absent, so an empty object {}
    * gives a ProductEntity with all 22 fields null. For example,
    * {"price_gross":100,"price_gross":90} gives priceGross = 90. A value of the wrong shape, such
    * as a JSON object under price_gross, makes the nested adapter throw and ends the whole read.
    */
   override fun fromJson(reader: JsonReader): ProductEntity {
      // No property is required, so no errors are ever collected.
      val errors = emptySet<String>()
      reader.beginObject()
      var offerId: Int? = null
      var name: String? = null
      var productId: Int? = null
      var productParentId: Int? = null
      var availability: Availability? = null
      var priceGross: Int? = null
      var priceNet: Int? = null
      var promotionPriceGross: Int? = null
      var lastMonthLowestPrice: Int? = null
      var gallery: List<String>? = null
      var galleryThumbnails: Map<String, List<String>>? = null
      var systemAttributes: List<Attribute>? = null
      var unassignedAttributes: List<Attribute>? = null
      var keyAttributes: List<Attribute>? = null
      var specifications: List<Specification>? = null
      var variants: List<Variant>? = null
      var link: String? = null
      var isAddToCartAvailable: Boolean? = null
      var attributesTemplate: AttributesTemplate? = null
      var stickers: List<Sticker>? = null
      var categories: List<ProductCategoryEntity>? = null
      var shipmentStock: Int? = null

      while (reader.hasNext()) {
         when (reader.selectName(this.options)) {
            -1 -> {
               // Unknown name, skip it.
               reader.skipName()
               // skipValue consumes the whole value, including any nested object or array, so the
               // reader lands on the next name.
               reader.skipValue()
            }
            // Index 0 is "id", which fills offerId; productId comes from product_id at index 2.
            0 -> offerId = this.integerAdapter.fromJson(reader)
            1 -> name = this.stringAdapter.fromJson(reader)
            2 -> productId = this.integerAdapter.fromJson(reader)
            3 -> productParentId = this.integerAdapter.fromJson(reader)
            4 -> availability = this.availabilityAdapter.fromJson(reader)
            5 -> priceGross = this.integerAdapter.fromJson(reader)
            6 -> priceNet = this.integerAdapter.fromJson(reader)
            7 -> promotionPriceGross = this.integerAdapter.fromJson(reader)
            8 -> lastMonthLowestPrice = this.integerAdapter.fromJson(reader)
            9 -> gallery = this.stringListAdapter.fromJson(reader)
            10 -> galleryThumbnails = this.galleryThumbnailsAdapter.fromJson(reader)
            11 -> systemAttributes = this.attributeListAdapter.fromJson(reader)
            12 -> unassignedAttributes = this.attributeListAdapter.fromJson(reader)
            13 -> keyAttributes = this.attributeListAdapter.fromJson(reader)
            14 -> specifications = this.specificationListAdapter.fromJson(reader)
            15 -> variants = this.variantListAdapter.fromJson(reader)
            16 -> link = this.stringAdapter.fromJson(reader)
            17 -> isAddToCartAvailable = this.booleanAdapter.fromJson(reader)
            18 -> attributesTemplate = this.attributesTemplateAdapter.fromJson(reader)
            19 -> stickers = this.stickerListAdapter.fromJson(reader)
            20 -> categories = this.categoryListAdapter.fromJson(reader)
            21 -> shipmentStock = this.integerAdapter.fromJson(reader)
         }
      }

      // endObject expects every name in the object to have been consumed, and the loop ensures
      // this by reading or skipping each one.
      reader.endObject()
      if (errors.size != 0) {
         throw JsonDataException(errors.joinToString("\n"))
      }
      // Arguments are passed by position, so each must line up with the matching ProductEntity
      // constructor parameter. Many neighbours share a type, such as priceGross and priceNet as
      // Int?, so a reordering would compile and silently swap values.
      return ProductEntity(offerId, name, productId, productParentId, availability, priceGross, priceNet, promotionPriceGross, lastMonthLowestPrice, gallery, galleryThumbnails, systemAttributes, unassignedAttributes, keyAttributes, specifications, variants, link, isAddToCartAvailable, attributesTemplate, stickers, categories, shipmentStock)
   }

   /**
    * Writes all 22 names even when a property is null, passing the null to the nested adapter.
    * With a JsonWriter whose serializeNulls is off, Moshi drops such a name together with its null
    * value.
    */
   override fun toJson(writer: JsonWriter, value: ProductEntity?) {
      // A null ProductEntity fails before anything is written; callers that need to write one must
      // use a nullSafe() wrapper.
      if (value == null) {
         throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      this.integerAdapter.toJson(writer, value.offerId)
      writer.name("name")
      this.stringAdapter.toJson(writer, value.name)
      writer.name("product_id")
      this.integerAdapter.toJson(writer, value.productId)
      writer.name("product_parent_id")
      this.integerAdapter.toJson(writer, value.productParentId)
      writer.name("availability")
      this.availabilityAdapter.toJson(writer, value.availability)
      writer.name("price_gross")
      this.integerAdapter.toJson(writer, value.priceGross)
      writer.name("price_net")
      this.integerAdapter.toJson(writer, value.priceNet)
      writer.name("promo_price_gross")
      this.integerAdapter.toJson(writer, value.promotionPriceGross)
      writer.name("omnibus_price")
      this.integerAdapter.toJson(writer, value.lastMonthLowestPrice)
      writer.name("gallery")
      this.stringListAdapter.toJson(writer, value.gallery)
      writer.name("gallery_thumbnails")
      this.galleryThumbnailsAdapter.toJson(writer, value.galleryThumbnails)
      writer.name("system_attributes")
      this.attributeListAdapter.toJson(writer, value.systemAttributes)
      writer.name("unassigned_attributes")
      this.attributeListAdapter.toJson(writer, value.unassignedAttributes)
      writer.name("key_attributes")
      this.attributeListAdapter.toJson(writer, value.keyAttributes)
      // The singular name specification carries the specifications list, matching index 14 in
      // options.
      writer.name("specification")
      this.specificationListAdapter.toJson(writer, value.specifications)
      writer.name("variants")
      this.variantListAdapter.toJson(writer, value.variants)
      writer.name("link")
      this.stringAdapter.toJson(writer, value.link)
      // add_to_cart carries isAddToCartAvailable, the name fromJson reads at index 17.
      writer.name("add_to_cart")
      this.booleanAdapter.toJson(writer, value.isAddToCartAvailable)
      writer.name("template")
      this.attributesTemplateAdapter.toJson(writer, value.attributesTemplate)
      writer.name("emblems")
      this.stickerListAdapter.toJson(writer, value.stickers)
      writer.name("categories")
      this.categoryListAdapter.toJson(writer, value.categories)
      writer.name("stock_shipment")
      this.integerAdapter.toJson(writer, value.shipmentStock)
      writer.endObject()
   }

   override fun toString(): String {
      return "GeneratedJsonAdapter(ProductEntity)"
   }
}
