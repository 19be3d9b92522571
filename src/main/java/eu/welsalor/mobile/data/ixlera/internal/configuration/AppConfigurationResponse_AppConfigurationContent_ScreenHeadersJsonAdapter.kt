/*
 * Maps the screen image object, eleven snake_case keys that each hold one string, onto
 * ScreenHeaders and back. A single String adapter handles every key, so the class is a table
 * between JSON names and property names. Several property names differ from their keys:
 * "profile_anonymous_user_club_background" feeds clubGuestPhotoHeader,
 * "profile_loggedin_user_club_background" feeds clubPhotoHeader, and
 * "profile_club_data_conflict_background" feeds clubCardCustomerSupportHeader. fromJson reads keys
 * in any order and builds the result by position, and toJson writes the eleven keys in options
 * order.
 */
package eu.welsalor.mobile.data.ixlera.internal.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import eu.welsalor.mobile.data.ixlera.internal.configuration.AppConfigurationResponse.AppConfigurationContent.ScreenHeaders

internal class AppConfigurationResponse_AppConfigurationContent_ScreenHeadersJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ScreenHeaders>() {
  /**
   * Indices run from 0 to 10 in listing order, so "favorites_background" is 0 and
   * "preference_screen_child_image" is 10. The when in fromJson relies on exactly this numbering.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("favorites_background",
      "profile_anonymous_user_club_background", "profile_loggedin_user_club_background",
      "profile_join_club_background", "profile_club_existing_card_background",
      "profile_confirm_email_background", "profile_club_terms_background",
      "profile_club_data_conflict_background", "preference_screen_woman_image",
      "preference_screen_man_image", "preference_screen_child_image")

  /**
   * This one adapter is shared by all eleven properties, and values pass through unchanged with no
   * check that they are URLs.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "favoritesBackgroundPhotoUrl")

  /**
   * Any subset of keys is accepted: each absent key leaves its property null, and a repeated key
   * keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): ScreenHeaders {
    var favoritesBackgroundPhotoUrl: String? = null
    var clubGuestPhotoHeader: String? = null
    var clubPhotoHeader: String? = null
    var profileJoinClubHeader: String? = null
    var existingCardClubHeader: String? = null
    var profileConfirmEmailHeader: String? = null
    var profileClubTermsHeader: String? = null
    var clubCardCustomerSupportHeader: String? = null
    var preferenceScreenWoman: String? = null
    var preferenceScreenMan: String? = null
    var preferenceScreenChild: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> favoritesBackgroundPhotoUrl = stringAdapter.fromJson(reader)

        1 -> clubGuestPhotoHeader = stringAdapter.fromJson(reader)

        2 -> clubPhotoHeader = stringAdapter.fromJson(reader)

        3 -> profileJoinClubHeader = stringAdapter.fromJson(reader)

        4 -> existingCardClubHeader = stringAdapter.fromJson(reader)

        5 -> profileConfirmEmailHeader = stringAdapter.fromJson(reader)

        6 -> profileClubTermsHeader = stringAdapter.fromJson(reader)

        7 -> clubCardCustomerSupportHeader = stringAdapter.fromJson(reader)

        8 -> preferenceScreenWoman = stringAdapter.fromJson(reader)

        9 -> preferenceScreenMan = stringAdapter.fromJson(reader)

        10 -> preferenceScreenChild = stringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An extra key, even one holding a nested object, is consumed whole, so the remaining
          // image keys are still matched.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The eleven arguments are positional and all String?, so the compiler cannot catch a swapped
    // pair, and their order must follow the ScreenHeaders constructor.
    return ScreenHeaders(favoritesBackgroundPhotoUrl, clubGuestPhotoHeader, clubPhotoHeader,
        profileJoinClubHeader, existingCardClubHeader, profileConfirmEmailHeader,
        profileClubTermsHeader, clubCardCustomerSupportHeader, preferenceScreenWoman,
        preferenceScreenMan, preferenceScreenChild)
  }

  /**
   * Adding a property means changing three places together: the options list, a when branch with
   * the next index (11), and a name and toJson pair here.
   */
  public override fun toJson(writer: JsonWriter, value: ScreenHeaders?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("favorites_background")
    stringAdapter.toJson(writer, value.favoritesBackgroundPhotoUrl)
    writer.name("profile_anonymous_user_club_background")
    stringAdapter.toJson(writer, value.clubGuestPhotoHeader)
    writer.name("profile_loggedin_user_club_background")
    stringAdapter.toJson(writer, value.clubPhotoHeader)
    writer.name("profile_join_club_background")
    stringAdapter.toJson(writer, value.profileJoinClubHeader)
    writer.name("profile_club_existing_card_background")
    stringAdapter.toJson(writer, value.existingCardClubHeader)
    writer.name("profile_confirm_email_background")
    stringAdapter.toJson(writer, value.profileConfirmEmailHeader)
    writer.name("profile_club_terms_background")
    stringAdapter.toJson(writer, value.profileClubTermsHeader)
    writer.name("profile_club_data_conflict_background")
    stringAdapter.toJson(writer, value.clubCardCustomerSupportHeader)
    writer.name("preference_screen_woman_image")
    stringAdapter.toJson(writer, value.preferenceScreenWoman)
    writer.name("preference_screen_man_image")
    stringAdapter.toJson(writer, value.preferenceScreenMan)
    writer.name("preference_screen_child_image")
    stringAdapter.toJson(writer, value.preferenceScreenChild)
    writer.endObject()
  }

  /**
   * The 72 is only a starting size for the builder, which grows to fit the label.
   */
  public override fun toString(): String = buildString(72) { append("GeneratedJsonAdapter(").append("AppConfigurationResponse.AppConfigurationContent.ScreenHeaders").append(')') }
}
