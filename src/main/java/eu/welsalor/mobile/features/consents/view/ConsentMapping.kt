/*
 * Converts domain consents into screen items, and turns a checkable item back into its domain
 * form.
 */
package eu.welsalor.mobile.features.consents.view

import eu.welsalor.mobile.domain.model.consents.CheckableConsent
import eu.welsalor.mobile.domain.model.consents.Consents

fun Consents.toConsentItems(vararg clickableTexts: ClickableText): List<ConsentItem> =
    clickableTexts.toList().let { links ->
        checkableConsents.map {
            // Each checkable is marked required here, all rows share one link list, and checkables
            // come before clauses.
            ConsentItem.Checkable(it.id, it.consent, links, true, it.isChecked, it.isRawHtml)
        } +
        clauses.map { ConsentItem.ExpandableClause(it, links) }
    }

fun ConsentItem.Checkable.toCheckableConsent(): CheckableConsent =
    CheckableConsent(
        id,
        content,
        isRequired,
        isChecked,
        isRawHtml
    )
