/*
 * Maps tab ids to personalization tabs, and audiences to tab ids, through the shared strings
 * woman, man and child.
 */
package eu.welsalor.mobile.features.modularview.data.utils

import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationTab
import eu.welsalor.mobile.domain.model.userpreferences.Audience
import eu.welsalor.mobile.features.modularview.view.TabId

/**
 * A null tab or an unrecognised id gives null.
 */
internal fun TabId?.toPersonalizationType() =
    when (this?.value) {
        "woman" -> PersonalizationTab.Woman
        "man" -> PersonalizationTab.Man
        "child" -> PersonalizationTab.Child
        else -> null
    }

/**
 * Every tab id produced here is one that toPersonalizationType recognises.
 */
internal fun Audience.toViewModel() =
    when (this) {
        Audience.Man -> TabId("man")
        Audience.Woman -> TabId("woman")
        Audience.Child -> TabId("child")
    }
