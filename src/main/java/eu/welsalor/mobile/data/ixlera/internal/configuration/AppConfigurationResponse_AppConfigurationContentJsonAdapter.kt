/*
 * Maps the nested configuration content object, whose keys are hyphenated strings, onto
 * AppConfigurationContent and back. The three slug keys share one String adapter. Each of the five
 * other keys has its own adapter for ContentWrapper with the matching nested type, built with
 * Types.newParameterizedType so the type argument survives erasure. fromJson gathers values into
 * nullable locals and calls the constructor by position once the object closes. toJson writes all
 * eight keys in options order.
 */
package eu.welsalor.mobile.data.ixlera.internal.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import eu.welsalor.mobile.data.ixlera.internal.configuration.AppConfigurationResponse.AppConfigurationContent

internal class AppConfigurationResponse_AppConfigurationContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AppConfigurationContent>() {
  /**
   * Position in this list is the contract with the when branches: "women-personalization" is 0 and
   * "infobox-cart-tvbox" is 7, so inserting or reordering a name means renumbering the branches to
   * match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("women-personalization",
      "men-personalization", "child-personalization", "onboarding-hint", "media",
      "infobox-sign-in", "infobox-tryon", "infobox-cart-tvbox")

  /**
   * One String adapter serves all three slug keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "womenPersonalizationSlug")

  private val onboardingHintAdapter:
      JsonAdapter<ContentWrapper<AppConfigurationContent.OnboardingHint>> =
      moshi.adapter(Types.newParameterizedType(ContentWrapper::class.java,
      AppConfigurationContent.OnboardingHint::class.java), emptySet(), "onboardingHint")

  private val mediaAdapter: JsonAdapter<ContentWrapper<AppConfigurationContent.ScreenHeaders>> =
      moshi.adapter(Types.newParameterizedType(ContentWrapper::class.java,
      AppConfigurationContent.ScreenHeaders::class.java), emptySet(), "media")

  private val signInInfoboxAdapter:
      JsonAdapter<ContentWrapper<AppConfigurationContent.SignInInfobox>> =
      moshi.adapter(Types.newParameterizedType(ContentWrapper::class.java,
      AppConfigurationContent.SignInInfobox::class.java), emptySet(), "signInInfobox")

  private val tryOnInfoboxAdapter:
      JsonAdapter<ContentWrapper<AppConfigurationContent.TryOnInfobox>> =
      moshi.adapter(Types.newParameterizedType(ContentWrapper::class.java,
      AppConfigurationContent.TryOnInfobox::class.java), emptySet(), "tryOnInfobox")

  private val cartInfoboxListAdapter:
      JsonAdapter<ContentWrapper<AppConfigurationContent.CartInfoboxList>> =
      moshi.adapter(Types.newParameterizedType(ContentWrapper::class.java,
      AppConfigurationContent.CartInfoboxList::class.java), emptySet(), "cartInfoboxList")

  /**
   * Each key absent from the input leaves its variable null, and a key that appears twice keeps
   * the later value because each branch simply overwrites.
   */
  public override fun fromJson(reader: JsonReader): AppConfigurationContent {
    var womenPersonalizationSlug: String? = null
    var menPersonalizationSlug: String? = null
    var childPersonalizationSlug: String? = null
    var onboardingHint: ContentWrapper<AppConfigurationContent.OnboardingHint>? = null
    var media: ContentWrapper<AppConfigurationContent.ScreenHeaders>? = null
    var signInInfobox: ContentWrapper<AppConfigurationContent.SignInInfobox>? = null
    var tryOnInfobox: ContentWrapper<AppConfigurationContent.TryOnInfobox>? = null
    var cartInfoboxList: ContentWrapper<AppConfigurationContent.CartInfoboxList>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> womenPersonalizationSlug = stringAdapter.fromJson(reader)

        1 -> menPersonalizationSlug = stringAdapter.fromJson(reader)

        2 -> childPersonalizationSlug = stringAdapter.fromJson(reader)

        3 -> onboardingHint = onboardingHintAdapter.fromJson(reader)

        4 -> media = mediaAdapter.fromJson(reader)

        5 -> signInInfobox = signInInfoboxAdapter.fromJson(reader)

        6 -> tryOnInfobox = tryOnInfoboxAdapter.fromJson(reader)

        7 -> cartInfoboxList = cartInfoboxListAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so the next
          // hasNext lands on the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are passed by position, so any change to the constructor's parameter order must be
    // mirrored here or values will land in the wrong properties.
    return AppConfigurationContent(womenPersonalizationSlug, menPersonalizationSlug,
        childPersonalizationSlug, onboardingHint, media, signInInfobox, tryOnInfobox,
        cartInfoboxList)
  }

  public override fun toJson(writer: JsonWriter, value: AppConfigurationContent?) {
    if (value == null) {
      // A non-null value is a precondition, and the check runs before beginObject so nothing is
      // written when it fails.
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each key string must equal its options entry for the output to read back through fromJson,
    // and "infobox-cart-tvbox" carries cartInfoboxList.
    writer.name("women-personalization")
    stringAdapter.toJson(writer, value.womenPersonalizationSlug)
    writer.name("men-personalization")
    stringAdapter.toJson(writer, value.menPersonalizationSlug)
    writer.name("child-personalization")
    stringAdapter.toJson(writer, value.childPersonalizationSlug)
    writer.name("onboarding-hint")
    onboardingHintAdapter.toJson(writer, value.onboardingHint)
    writer.name("media")
    mediaAdapter.toJson(writer, value.media)
    writer.name("infobox-sign-in")
    signInInfoboxAdapter.toJson(writer, value.signInInfobox)
    writer.name("infobox-tryon")
    tryOnInfoboxAdapter.toJson(writer, value.tryOnInfobox)
    writer.name("infobox-cart-tvbox")
    cartInfoboxListAdapter.toJson(writer, value.cartInfoboxList)
    writer.endObject()
  }

  /**
   * The 61 passed to buildString is only a starting capacity, and the builder grows if the label
   * is longer.
   */
  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("AppConfigurationResponse.AppConfigurationContent")
      append(')') }
}
