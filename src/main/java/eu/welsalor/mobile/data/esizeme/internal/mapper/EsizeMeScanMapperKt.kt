/*
 * Converts esize.me scan entities from the API into domain scans. It parses the birth year and the
 * creation timestamp with fixed patterns. Birth year is the only field allowed to be missing. Any
 * other null field, or a blank safesize id, throws ApiParseException.
 */
package eu.welsalor.mobile.data.esizeme.internal.mapper

import eu.welsalor.mobile.api.enp.model.esizeme.EsizeMeScanEntity
import eu.welsalor.mobile.api.enp.model.esizeme.Gender
import eu.welsalor.mobile.backend.apiparseexception.ApiParseException
import eu.welsalor.mobile.domain.model.esizeme.CustomerAccountScanId
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeScan
import eu.welsalor.mobile.domain.model.esizeme.SafeSizeScanId
import eu.welsalor.mobile.domain.model.esizeme.ScanId
import eu.welsalor.mobile.utils.datetime.parseYear
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Four-digit year pattern, used only for the optional birthYear.
 */
private val YEAR_FORMATTER = DateTimeFormatter.ofPattern("yyyy")

/**
 * The trailing Z expects a numeric offset such as +0100. Text that does not match makes
 * ZonedDateTime.parse throw its own parse exception rather than ApiParseException.
 */
private val DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")

/**
 * Keeps the input order. One invalid entity aborts the whole conversion, so no partial list is
 * returned. The safesize id is converted to a string before the blank check.
 */
internal fun List<EsizeMeScanEntity>.toEsizeMeScans(): List<EsizeMeScan> = map { entity ->
    EsizeMeScan(
        id = CustomerAccountScanId(entity.id ?: throw ApiParseException("esize.me id == null")),
        scanId = ScanId(entity.scanId ?: throw ApiParseException("esize.me scan id == null")),
        name = entity.name ?: throw ApiParseException("esize.me scan name == null"),
        gender = entity.gender?.toDomainGender() ?: throw ApiParseException("esize.me scan gender == null"),
        size = entity.size ?: throw ApiParseException("esize.me scan size == null"),
        birthYear = entity.birthYear?.let { YEAR_FORMATTER.parseYear(it) },
        createdAt = ZonedDateTime.parse(
            entity.createdAt ?: throw ApiParseException("esize.me scan create date == null"),
            DATE_TIME_FORMATTER,
        ),
        safesizeScanId = SafeSizeScanId(
            entity.safesizeScanId?.toString()
                ?.takeIf { it.isNotBlank() }
                ?: throw ApiParseException("esize.me safesize scan id == null or blank"),
        ),
        isDefault = entity.default ?: throw ApiParseException("esize.me scan is default == null"),
    )
}

/**
 * Exhaustive over M and F with no else branch.
 */
private fun Gender.toDomainGender() = when (this) {
    Gender.M -> eu.welsalor.mobile.domain.model.esizeme.Gender.Male
    Gender.F -> eu.welsalor.mobile.domain.model.esizeme.Gender.Female
}
