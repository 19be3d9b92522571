/*
 * Three support reasons, None among them; Feedback is the one SendFeedbackUseCase passes.
 */
package eu.welsalor.mobile.navigation.domain.model

enum class SupportCategory {
    None,
    ClubIssue,
    Feedback
}
