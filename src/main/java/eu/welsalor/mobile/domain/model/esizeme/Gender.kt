/*
 * The two genders a scan or scan item can carry.
 */
package eu.welsalor.mobile.domain.model.esizeme

enum class Gender {
  Male,
  Female,
}
