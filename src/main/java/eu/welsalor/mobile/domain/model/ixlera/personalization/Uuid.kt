/*
 * Inline Parcelable wrapper holding the UUID as a raw string, with no format check.
 */
package eu.welsalor.mobile.domain.model.ixlera.personalization

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
value class Uuid(val value: String) : Parcelable
