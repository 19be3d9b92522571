/*
 * Inline Parcelable wrapper giving slug strings their own type among the personalization
 * identifiers.
 */
package eu.welsalor.mobile.domain.model.ixlera.personalization

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
value class Slug(val value: String) : Parcelable
