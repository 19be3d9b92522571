/*
 * Records an existing club-card user for two channels at once. The same card number is written
 * under card_number in the firebase pair list and under cardNumber in the ixlera map. All five
 * fields come from that one number, so equality, hashing and toString can differ between instances
 * only through it.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent
import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

internal class ExistingClubCardEvent private constructor(
  override val firebaseName: String,
  override val firebaseParams: List<Pair<String, Any?>>,
  override val ixleraAction: String,
  override val ixleraLabel: String,
  override val ixleraParams: Map<String, Any?>
) : ParamsEvent, CategorizedEvent {

  constructor(cardNumber: String) : this(
    firebaseName = "existing_club_card_user",
    firebaseParams = listOf("card_number" to cardNumber),
    ixleraAction = "club.existing",
    ixleraLabel = "ExistingClubCardUser",
    ixleraParams = mapOf("cardNumber" to cardNumber)
  )

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ExistingClubCardEvent) return false
    if (firebaseName != other.firebaseName) return false
    if (firebaseParams != other.firebaseParams) return false
    if (ixleraAction != other.ixleraAction) return false
    if (ixleraLabel != other.ixleraLabel) return false
    if (ixleraParams != other.ixleraParams) return false
    return true
  }

  /**
   * Folds the five field hashes from left to right, multiplying by 31 before each add and letting
   * Int overflow wrap; it reads the same fields as equals, so equal events share a hash.
   */
  override fun hashCode(): Int =
    (((firebaseName.hashCode() * 31 + firebaseParams.hashCode()) * 31 + ixleraAction.hashCode()) * 31 +
      ixleraLabel.hashCode()) * 31 + ixleraParams.hashCode()

  override fun toString(): String =
    "AddExistingClubCard(firebaseName=$firebaseName, firebaseParams=$firebaseParams, ixleraAction=$ixleraAction" +
      ", ixleraLabel=$ixleraLabel, ixleraParams=$ixleraParams)"
}
