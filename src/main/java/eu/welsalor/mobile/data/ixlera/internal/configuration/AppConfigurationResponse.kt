/*
 * Moshi-decoded model of a configuration response: one optional content object holding three
 * personalization slug strings and several sections, each wrapped in ContentWrapper with its own
 * payload type. Every property is nullable and has no default, so a key missing from the JSON
 * decodes as null instead of failing, and callers must handle null at each level. Colors, dates
 * and URLs stay as raw strings, and nothing here parses or checks them.
 */
package eu.welsalor.mobile.data.ixlera.internal.configuration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AppConfigurationResponse(
    @Json(name = "content") val content: AppConfigurationContent?,
) {

    @JsonClass(generateAdapter = true)
    internal data class AppConfigurationContent(
        @Json(name = "women-personalization") val womenPersonalizationSlug: String?,
        @Json(name = "men-personalization") val menPersonalizationSlug: String?,
        @Json(name = "child-personalization") val childPersonalizationSlug: String?,
        @Json(name = "onboarding-hint") val onboardingHint: ContentWrapper<OnboardingHint>?,
        @Json(name = "media") val media: ContentWrapper<ScreenHeaders>?,
        @Json(name = "infobox-sign-in") val signInInfobox: ContentWrapper<SignInInfobox>?,
        @Json(name = "infobox-tryon") val tryOnInfobox: ContentWrapper<TryOnInfobox>?,
        @Json(name = "infobox-cart-tvbox") val cartInfoboxList: ContentWrapper<CartInfoboxList>?,
    ) {

        /**
         * A missing infoboxes key yields null, which differs from an empty JSON array decoding to
         * an empty list.
         */
        @JsonClass(generateAdapter = true)
        internal data class CartInfoboxList(
            @Json(name = "infoboxes") val infoboxes: List<CartInfobox>?,
        ) {
            /**
             * start_date and end_date are kept as unparsed strings, so any date window has to be
             * checked by whoever reads them.
             */
            @JsonClass(generateAdapter = true)
            internal data class CartInfobox(
                @Json(name = "id") val id: Long?,
                @Json(name = "text") val text: String?,
                @Json(name = "action_url") val actionUrl: String?,
                @Json(name = "background_color") val backgroundColorRgbHex: String?,
                @Json(name = "text_color") val textColorRgbHex: String?,
                @Json(name = "start_date") val startDate: String?,
                @Json(name = "end_date") val endDate: String?
            )
        }

        /**
         * duration_seconds is read as Int, so a fractional or out-of-range number in the JSON
         * makes decoding throw rather than round.
         */
        @JsonClass(generateAdapter = true)
        internal data class OnboardingHint(
            @Json(name = "text") val text: String?,
            @Json(name = "background_color") val backgroundColorRgbHex: String?,
            @Json(name = "text_color") val textColorRgbHex: String?,
            @Json(name = "duration_seconds") val durationSeconds: Int?
        )

        /**
         * Keys are matched exactly, e.g. profile_club_data_conflict_background fills
         * clubCardCustomerSupportHeader.
         */
        @JsonClass(generateAdapter = true)
        internal data class ScreenHeaders(
            @Json(name = "favorites_background") val favoritesBackgroundPhotoUrl: String?,
            @Json(name = "profile_anonymous_user_club_background") val clubGuestPhotoHeader: String?,
            @Json(name = "profile_loggedin_user_club_background") val clubPhotoHeader: String?,
            @Json(name = "profile_join_club_background") val profileJoinClubHeader: String?,
            @Json(name = "profile_club_existing_card_background") val existingCardClubHeader: String?,
            @Json(name = "profile_confirm_email_background") val profileConfirmEmailHeader: String?,
            @Json(name = "profile_club_terms_background") val profileClubTermsHeader: String?,
            @Json(name = "profile_club_data_conflict_background") val clubCardCustomerSupportHeader: String?,
            @Json(name = "preference_screen_woman_image") val preferenceScreenWoman: String?,
            @Json(name = "preference_screen_man_image") val preferenceScreenMan: String?,
            @Json(name = "preference_screen_child_image") val preferenceScreenChild: String?,
            )

        /**
         * first_open and checkout share the InfoboxType shape, and either may be absent on its
         * own.
         */
        @JsonClass(generateAdapter = true)
        internal data class SignInInfobox(
            @Json(name = "first_open") val firstOpen: InfoboxType?,
            @Json(name = "checkout") val checkout: InfoboxType?,
        ) {
            @JsonClass(generateAdapter = true)
            internal data class InfoboxType(
                @Json(name = "background_color") val backgroundColorRgbHex: String?,
                @Json(name = "text") val text: String?,
                @Json(name = "text_color") val textColorRgbHex: String?,
            )
        }

        /**
         * The JSON key "sku" must hold an array of strings, and a single bare string there fails
         * decoding.
         */
        @JsonClass(generateAdapter = true)
        internal data class TryOnInfobox(
            @Json(name = "sku") val skuList: List<String>?,
            @Json(name = "background_color") val backgroundColorRgbHex: String?,
            @Json(name = "text_color") val textColorRgbHex: String?,
        )
    }
}
