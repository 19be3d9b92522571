/*
 * Inline Parcelable wrapper that keeps persoId strings apart from other string identifiers.
 */
package eu.welsalor.mobile.domain.model.ixlera.personalization

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
value class PersoId(val value: String) : Parcelable
