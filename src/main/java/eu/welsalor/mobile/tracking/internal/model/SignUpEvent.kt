/*
 * Builds the sign_up event from a context string and an Outcome, holding a fixed name and an
 * ordered pair list that equals, hashCode and toString all read.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

internal class SignUpEvent private constructor(
  override val firebaseName: String,
  override val firebaseParams: List<Pair<String, Any?>>
) : ParamsEvent {

  /**
   * The context goes under event_context, and only the outcome's rawValue is kept.
   */
  constructor(context: String, status: Outcome) : this(
    firebaseName = "sign_up",
    firebaseParams = listOf(
      "event_context" to context,
      "status" to status.rawValue
    )
  )

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SignUpEvent) return false
    if (firebaseName != other.firebaseName) return false
    if (firebaseParams != other.firebaseParams) return false
    return true
  }

  override fun hashCode(): Int = firebaseName.hashCode() * 31 + firebaseParams.hashCode()

  override fun toString(): String =
    "UserRegistrationAttempt(firebaseName=$firebaseName, firebaseParams=$firebaseParams)"
}
