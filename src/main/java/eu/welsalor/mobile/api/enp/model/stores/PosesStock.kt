/*
 * Wraps a map of string keys to integer counts, and takes its equality, hashing and text form from
 * that map alone.
 */
package eu.welsalor.mobile.api.enp.model.stores

class PosesStock(internal val value: Map<String, Int>) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PosesStock) return false

    if (value != other.value) return false

    return true
  }

  override fun hashCode(): Int {
    return value.hashCode()
  }

  override fun toString(): String {
    return "PosesStock(value=$value)"
  }
}
