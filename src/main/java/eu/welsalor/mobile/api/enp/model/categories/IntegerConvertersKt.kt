package eu.welsalor.mobile.api.enp.model.categories

/**
 * Truncates toward zero, e.g. 2.9 becomes 2. Non-Double values throw ClassCastException.
 */
internal fun Any?.asInteger(): Int? {
  return this.convertToInteger()
}

// Non-null values are expected to be JSON numbers parsed as Double.
private fun Any?.convertToInteger(): Int? = if (this == null) null else (this as Double).toInt()
