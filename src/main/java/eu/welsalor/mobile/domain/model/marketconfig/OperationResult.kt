/*
 * Two-valued outcome of an operation: Success or Failure.
 */
package eu.welsalor.mobile.domain.model.marketconfig

enum class OperationResult {
    /**
     * Passed successfully
     */
    Success,

    /**
     * Failed
     */
    Failure
}
