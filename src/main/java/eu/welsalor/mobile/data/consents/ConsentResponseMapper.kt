/*
 * Maps cart ConsentResponse lists into a Consents model, and maps checked CheckableConsents back
 * into a ConsentsBody of ids. Entries with required true become checkable consents, and entries
 * with required false become text clauses. Entries whose required is null, or that lack an id or
 * content, are dropped. The useHtmlContent flag chooses both the content field and its formatting.
 */
package eu.welsalor.mobile.data.consents

import eu.welsalor.mobile.api.enp.model.carts.ConsentResponse
import eu.welsalor.mobile.api.enp.model.carts.ConsentsBody
import eu.welsalor.mobile.backend.apiparseexception.ApiParseException
import eu.welsalor.mobile.domain.model.consents.CheckableConsent
import eu.welsalor.mobile.domain.model.consents.Consents
import eu.welsalor.mobile.utils.string.newlinesToBr
import eu.welsalor.mobile.utils.string.stripHtml

/**
 * Used for clauses: HTML mode keeps the markup and turns newlines into br tags, while plain mode
 * strips the markup instead.
 */
private fun ConsentResponse.formatContent(useHtmlContent: Boolean): String {
    val rawContent = this.content
        ?: throw ApiParseException("Consent must contain a content")
    return if (useHtmlContent) {
        rawContent.newlinesToBr()
    } else {
        rawContent.stripHtml()
    }
}

private fun ConsentResponse.selectContent(useHtmlContent: Boolean): String {
    val consentContent = if (useHtmlContent) {
        this.htmlContent
    } else {
        this.content
    }
    // Both modes convert newlines to br tags; a null in the chosen field throws
    // IllegalArgumentException.
    requireNotNull(consentContent) {
        "Consent must contain a content"
    }
    return consentContent.newlinesToBr()
}

fun List<CheckableConsent>.toConsentsBody(): ConsentsBody {
    // Only checked consents are sent, as their ids in the order of the list.
    val consentsToSend: List<Int> = this
        .filter { it.isChecked }
        .map { it.id }
    return ConsentsBody(consentsToSend)
}

fun List<ConsentResponse>.toConsents(useHtmlContent: Boolean = false): Consents {
    val requiredConsents = this.filter {
        it.id != null
            && it.content != null
            && it.required == true
    }.map {
        CheckableConsent(
            id = it.id?.toInt()
                ?: throw ApiParseException("Consent must contain an id"),
            consent = it.selectContent(useHtmlContent),
            isRequired = it.required ?: false,
            isRawHtml = useHtmlContent
        )
    }

    val clausesToDisplay = this.filter {
        it.id != null
            && it.content != null
            && it.required == false
    }.map {
        it.formatContent(useHtmlContent)
    }

    return Consents(
        checkableConsents = requiredConsents,
        clauses = clausesToDisplay
    )
}
