/*
 * Inline Parcelable wrapper that keeps campaign ID strings apart from other strings.
 */
package eu.welsalor.mobile.domain.model.ixlera.personalization

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
value class CampaignId(val value: String) : Parcelable
