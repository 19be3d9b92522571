/*
 * Wraps a list of rule groups in a ConditionMatrix as given, without copying or validating it.
 */
package eu.welsalor.mobile.features.modularview.data.conditions

import eu.welsalor.mobile.features.modularview.data.domain.Condition as ConditionRule

internal fun List<List<ConditionRule>>.toConditionMatrix(): ConditionMatrix {
    return ConditionMatrix(conditionMatrix = this)
}
