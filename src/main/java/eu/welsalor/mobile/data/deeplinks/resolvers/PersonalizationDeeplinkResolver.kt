package eu.welsalor.mobile.data.deeplinks.resolvers

import android.net.Uri
import eu.welsalor.mobile.domain.model.ixlera.personalization.CampaignId
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersoId
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationData
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationTab
import eu.welsalor.mobile.domain.model.ixlera.personalization.Placement
import eu.welsalor.mobile.domain.model.ixlera.personalization.Slug
import eu.welsalor.mobile.domain.model.ixlera.personalization.Uuid

/**
 * Resolves the personalization query parameters of a deeplink [Uri]
 * into typed domain model objects.
 */
class PersonalizationDeeplinkResolver {

    /**
     * Parses the deeplink query to find the [PersonalizationTab].
     */
    private fun parseTab(uri: Uri): PersonalizationTab? =
        uri.getQueryParameter(QUERY_TAB_KEY)?.let { rawTab ->
            try {
                // valueOf needs the exact enum constant name, case included. DeeplinkUriBuilder
                // writes tab.name, so its links read back correctly. Any other spelling becomes
                // null.
                PersonalizationTab.valueOf(rawTab)
            } catch (e: IllegalArgumentException) {
                null // An unrecognized tab is treated as missing
            }
        }

    /**
     * Parses the deeplink query to find the [Slug].
     */
    private fun parseSlug(uri: Uri): Slug? =
        uri.getQueryParameter(QUERY_SLUG_KEY)?.let { rawSlug -> Slug(rawSlug) }

    /**
     * Parses the deeplink query to find the [Uuid].
     */
    private fun parseUuid(uri: Uri): Uuid? =
        uri.getQueryParameter(QUERY_UUID_KEY)?.let { rawUuid -> Uuid(rawUuid) }

    /**
     * Parses the deeplink query to find the [PersoId].
     */
    private fun parsePersoId(uri: Uri): PersoId? =
        uri.getQueryParameter(QUERY_PERSO_ID_KEY)?.let { rawPersoId -> PersoId(rawPersoId) }

    /**
     * Parses the deeplink query to find the [CampaignId].
     */
    private fun parseCampaignId(uri: Uri): CampaignId? =
        uri.getQueryParameter(QUERY_CAMPAIGN_ID_KEY)?.let { rawCampaignId -> CampaignId(rawCampaignId) }

    /**
     * Parses the deeplink query to find the [Placement]. 
     * This acts as the validation gate for the entire PersonalizationData object.
     */
    private fun parsePlacement(uri: Uri): Placement? =
        uri.getQueryParameter(QUERY_PLACEMENT_KEY)?.let { rawPlacement -> Placement(rawPlacement) }


    /**
     * Resolves an [Uri] into a complete [PersonalizationData] payload.
     *
     * If the mandatory properties ([tab] or [placement]) are missing or invalid,
     * the resolver abandons the parsing sequence entirely and returns `null`.
     *
     * @param uri The incoming Uri containing the deeplink query parameters.
     * @return A fully structured [PersonalizationData] object or `null` if requirements were not met.
     */
    internal fun resolve(uri: Uri): PersonalizationData? {
        // Tab is required. A link without a readable tab returns null before the other parameters
        // are read.
        val tab = parseTab(uri) ?: return null
        // Slug, uuid, persoId and campaignId are optional. Each one missing from the query stays
        // null and does not reject the link.
        val slug = parseSlug(uri)
        val uuid = parseUuid(uri)
        val persoId = parsePersoId(uri)
        val campaignId = parseCampaignId(uri)
        // Placement is the second required value. A link with a valid tab but no placement still
        // returns null.
        val placement = parsePlacement(uri) ?: return null
        return PersonalizationData(
            tab = tab,
            slug = slug,
            uuid = uuid,
            persoId = persoId,
            campaignId = campaignId,
            placement = placement
        )
    }

    private companion object {
        /**
         * These keys must stay equal to those in DeeplinkUriBuilder, or personalized links will
         * not parse back. getQueryParameter returns the first value when a key repeats.
         */
        private const val QUERY_TAB_KEY = "tab"
        private const val QUERY_SLUG_KEY = "slug"
        private const val QUERY_UUID_KEY = "uuid"
        private const val QUERY_PERSO_ID_KEY = "persoId"
        private const val QUERY_CAMPAIGN_ID_KEY = "campaignId"
        private const val QUERY_PLACEMENT_KEY = "placement"
    }
}
