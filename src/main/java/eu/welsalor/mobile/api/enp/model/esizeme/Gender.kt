/*
 * Lists the two gender values, which Moshi serializes by constant name.
 */
package eu.welsalor.mobile.api.enp.model.esizeme

import com.squareup.moshi.JsonClass

/**
 * Values: F,M
 */
@JsonClass(generateAdapter = false)
public enum class Gender {
  F,
  M,
}
