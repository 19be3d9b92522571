/*
 * A named-properties event for viewing a product list, sent under a fixed name with the content
 * type always set to "product".
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.NamedPropertiesEvent

internal data class OpenProductsListEvent private constructor(
    override val appsFlyerName: String,
    override val appsFlyerParams: Map<String, Any?>
) : NamedPropertiesEvent {

    /**
     * Either argument may be null; its key stays in the map with a null value instead of being
     * left out.
     */
    constructor(listType: String?, content: String?) : this(
        appsFlyerName = "af_list_view",
        appsFlyerParams = mapOf(
            "af_param_2" to listType,
            "af_content_type" to "product",
            "af_content_list" to content
        )
    )
}
