/*
 * Outcome of a report request: HTML content on success, otherwise a typed error.
 */
package eu.welsalor.mobile.domain.model.esizeme

sealed class ReportResult {
  data class Success(val htmlContent: String) : ReportResult()
  data class Error(val errorType: ErrorType) : ReportResult()
  enum class ErrorType {
    OutdatedChildScan,
  }
}
