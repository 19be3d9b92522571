package eu.welsalor.mobile.features.modularview.data.conditions

import eu.welsalor.mobile.features.modularview.data.domain.Condition as ConditionRule
import eu.welsalor.mobile.features.modularview.data.domain.matches

/**
 * Groups of [ConditionRule]s. Rules within one group are combined with "OR", the groups
 * themselves with "AND": the matrix matches a set of [Condition] states when every
 * non-empty group has a rule that is satisfied by at least one of the states.
 *
 * See [toConditionMatrix]
 */
internal class ConditionMatrix(
    private val conditionMatrix: List<List<ConditionRule>>
) {
    /**
     * False when either the rules or the states are empty; stops at the first satisfied pair.
     */
    private fun List<ConditionRule>.matchesAnyState(states: Set<Condition>): Boolean {
        for (condition in this) {
            for (state in states) {
                if (condition.matches(state)) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Returns true if the given set of conditions matches this [ConditionMatrix]
     */
    fun matches(states: Set<Condition>): Boolean {
        for (combination in conditionMatrix) {
            // Empty groups are skipped, so an empty or all-empty matrix matches any states, even
            // an empty set.
            if (combination.isEmpty()) continue

            // One unmatched group fails the whole AND.
            if (!combination.matchesAnyState(states)) {
                return false
            }
        }

        return true
    }
}
