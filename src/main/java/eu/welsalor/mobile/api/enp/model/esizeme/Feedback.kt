/*
 * Maps integer feedback codes to fit results; fromCode returns None for any unmatched or null
 * code.
 */
package eu.welsalor.mobile.api.enp.model.esizeme

public enum class Feedback(
  public val code: Int,
) {
  None(0),
  Good(20),
  TooShort(-1),
  TooLong(1),
  TooWide(11),
  TooNarrow(-11),
  ;

  public companion object {
    public fun fromCode(value: Int?): Feedback = entries.firstOrNull {
      it.code == value
    } ?: None
  }
}
