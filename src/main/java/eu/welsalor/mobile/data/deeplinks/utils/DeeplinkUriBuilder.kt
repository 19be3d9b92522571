/*
 * Adds personalization query parameters to a parsed Url and turns the result back into a Url.
 * Every with* method appends to one shared Uri.Builder and returns the same instance. This lets
 * calls chain, and the order of the calls sets the order of the parameters.
 */
package eu.welsalor.mobile.data.deeplinks.utils

import android.net.Uri
import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationTab
import eu.welsalor.mobile.domain.model.ixlera.personalization.Placement
import eu.welsalor.mobile.utils.result.Result

class DeeplinkUriBuilder(url: Url) {

    /**
     * The input is parsed once, when the object is built. Query parameters already in the input
     * are kept, so a key that is already present gets a second value instead of being replaced.
     */
    private val builder: Uri.Builder = Uri.parse(url.rawUrl)
        .buildUpon()

    fun build(): Result<Url> {
        return Url.parse(builder.build().toString())
    }

    fun withCampaignId(campaignId: String?) = apply {
        if (campaignId != null) {
            builder.appendQueryParameter(QUERY_CAMPAIGN_ID_KEY, campaignId)
        }
    }

    fun withPersoId(persoId: String?) = apply {
        if (persoId != null) {
            builder.appendQueryParameter(QUERY_PERSO_ID_KEY, persoId)
        }
    }

    /**
     * Unlike the other setters, this one takes a non-null value and always appends.
     */
    fun withPlacement(placement: Placement) = apply {
        builder.appendQueryParameter(QUERY_PLACEMENT_KEY, placement.value)
    }

    fun withSlug(slug: String?) = apply {
        if (slug != null) {
            builder.appendQueryParameter(QUERY_SLUG_KEY, slug)
        }
    }

    /**
     * Writes the enum's name, which PersonalizationTab.valueOf in PersonalizationDeeplinkResolver
     * turns back into the same constant.
     */
    fun withTab(tab: PersonalizationTab?) = apply {
        if (tab != null) {
            builder.appendQueryParameter(QUERY_TAB_KEY, tab.name)
        }
    }

    fun withUuid(uuid: String?) = apply {
        if (uuid != null) {
            builder.appendQueryParameter(QUERY_UUID_KEY, uuid)
        }
    }

    companion object {
        private const val QUERY_CAMPAIGN_ID_KEY = "campaignId"
        private const val QUERY_PERSO_ID_KEY = "persoId"
        private const val QUERY_PLACEMENT_KEY = "placement"
        private const val QUERY_SLUG_KEY = "slug"
        private const val QUERY_TAB_KEY = "tab"
        private const val QUERY_UUID_KEY = "uuid"
    }


}
