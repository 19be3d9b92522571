/*
 * Turns parsed condition entities into domain conditions. It keeps the nested list shape and drops
 * any entity that yields no condition. Fixed entities map one-to-one onto singleton conditions.
 * Time periods go through ParsedDate, so a date that was not given can be told apart from one that
 * could not be parsed.
 */
package eu.welsalor.mobile.features.modularview.data.domain

import eu.welsalor.mobile.features.modularview.data.entities.ConditionEntity as Entity
import eu.welsalor.mobile.features.modularview.data.utils.parseDate
import org.threeten.bp.ZonedDateTime

/**
 * Only inner lists shrink. An inner list whose entities all convert to null becomes empty but is
 * kept, so the outer list size never changes.
 */
fun List<List<Entity>>.toDomainConditions(): List<List<Condition>> =
    map { conditionsAndGroup ->
        conditionsAndGroup.mapNotNull { condition -> condition.toDomainCondition() }
    }

fun Entity.toDomainCondition(): Condition? =
    when (this) {
        Entity.ClubLevel.ClubLevel1 -> Condition.ClubDataState.Level1Condition
        Entity.ClubLevel.ClubLevel2 -> Condition.ClubDataState.Level2Condition
        Entity.ClubLevel.ClubLevel3 -> Condition.ClubDataState.Level3Condition
        Entity.ClubMembership.ClubMember -> Condition.ClubMembershipCondition.ClubMemberCondition
        Entity.ClubMembership.NonClubMember -> Condition.ClubMembershipCondition.NotClubMemberCondition
        Entity.LoginState.LoggedIn -> Condition.LoginStatusCondition.LoggedInCondition
        Entity.LoginState.LoggedOut -> Condition.LoginStatusCondition.LoggedOutCondition
        Entity.PushRegistration.NotRegisteredForPush -> Condition.RegistrationStatusCondition.NotRegisteredCondition
        Entity.PushRegistration.RegisteredForPush -> Condition.RegistrationStatusCondition.RegisteredCondition
        // Platform entities become fixed results: Android always matches and Ios never does,
        // because the matcher ignores the state for these two.
        Entity.Platform.Android -> Condition.UnrestrictedCondition.AnyCondition
        Entity.Platform.Ios -> Condition.UnrestrictedCondition.NoneCondition
        Entity.TryOnDeviceSupported -> Condition.EnabledCondition
        is Entity.TimePeriod -> {
            val start: ParsedDate = toParsedDate(this.start)
            val end: ParsedDate = toParsedDate(this.end)

            // Unparsable dates or a period without any bound give no condition
            if ((start == ParsedDate.Invalid) || (end == ParsedDate.Invalid) || ((start == ParsedDate.Missing) && (end == ParsedDate.Missing))) {
                null
            } else {
                Condition.TimePeriod(
                    start = start.toDate(),
                    end = end.toDate()
                )
            }
        }
        is Entity.MaxVersion -> Condition.MaxVersion(name = this.name)
        is Entity.Version -> Condition.Version(name = this.name)
    }

private fun ParsedDate.toDate(): ZonedDateTime? = (this as? ParsedDate.Valid)?.date

/**
 * A null input means the bound was not given. A non-null string that parseDate returns null for
 * becomes Invalid, and that later discards the whole period.
 */
private fun toParsedDate(date: String?): ParsedDate =
    if (date == null) {
        ParsedDate.Missing
    } else {
        parseDate(date)?.let { ParsedDate.Valid(it) } ?: ParsedDate.Invalid
    }

private sealed class ParsedDate {
    object Missing: ParsedDate()
    object Invalid: ParsedDate()

    data class Valid(val date: ZonedDateTime): ParsedDate()
}
