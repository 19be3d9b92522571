/*
 * Decodes any ComponentEntity by reading its type field and handing the object to the adapter
 * registered for that label. Encoding does the reverse lookup on the value's class. Both
 * directions go through one PolymorphicJsonAdapterFactory delegate, built once for each adapter
 * instance.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

public class ComponentEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ComponentEntity>() {


    /**
     * Labels must be distinct, but one class may be registered under several labels. ButtonEntity
     * has two labels, and both decode to it. On writing, the class is matched to its first
     * registration, so button is the label emitted.
     */
    @Suppress("UNCHECKED_CAST")
    private val delegate: JsonAdapter<ComponentEntity> =
          PolymorphicJsonAdapterFactory.of(ComponentEntity::class.java, "type")
              
          .withSubtype(ButtonEntity::class.java, "button")
          .withSubtype(ButtonEntity::class.java, "button_content_colors")
          .withSubtype(CategoryListEntity::class.java, "horizontal_category_list")
          .withSubtype(CccClubEntity::class.java, "ccc_club")
          .withSubtype(ConditionalEntity::class.java, "conditional")
          .withSubtype(ConditionalImageListEntity::class.java, "horizontal_conditional_image_list")
          .withSubtype(EndEntity::class.java, "-fake_end")
          .withSubtype(ImageEntity::class.java, "image")
          .withSubtype(ImageListEntity::class.java, "horizontal_image_list")
          .withSubtype(MainTabsEntity::class.java, "main_tabs")
          .withSubtype(PersonalizedHorizontalImageListEntity::class.java, "horizontal_personalized_image_list")
          .withSubtype(PersonalizedVerticalImageListEntity::class.java, "vertical_personalized_image_list")
          .withSubtype(PosSearchEntity::class.java, "pos_search")
          .withSubtype(ProductListEntity::class.java, "horizontal_product_list")
          .withSubtype(PromoTimerEntity::class.java, "promo_timer")
          .withSubtype(SearchEntity::class.java, "search")
          .withSubtype(SectionEntity::class.java, "section")
          .withSubtype(SmallImageListEntity::class.java, "small_horizontal_image_list")
          .withSubtype(SpacingEntity::class.java, "spacing")
          .withSubtype(SpacingGroupEntity::class.java, "spacing_group")
          .withSubtype(IxleraDocumentEntity::class.java, "ixlera_document")
          .withSubtype(TextEntity::class.java, "text")
          .withSubtype(VideoEntity::class.java, "video")
          .withSubtype(WelcomeMessageEntity::class.java, "welcome_message_club_status")
              .withDefaultValue(null)
          .create(ComponentEntity::class.java, emptySet(), moshi)
              as JsonAdapter<ComponentEntity>


    /**
     * Both methods forward unchanged to the delegate; writing a component whose class is not
     * registered above fails inside the delegate.
     */
    public override fun fromJson(reader: JsonReader): ComponentEntity? = delegate.fromJson(reader)


    public override fun toJson(writer: JsonWriter, value: ComponentEntity?) {
        delegate.toJson(writer, value)
    }


    public override fun toString(): String = "GeneratedSealedJsonAdapter(ComponentEntity)"


}
