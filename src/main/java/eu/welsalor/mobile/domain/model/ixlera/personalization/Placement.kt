/*
 * Parcelable data class, not inline, wrapping one placement string with value equality.
 */
package eu.welsalor.mobile.domain.model.ixlera.personalization

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Placement(val value: String) : Parcelable
