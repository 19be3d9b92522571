/*
 * Holds a styleable attribute id array and three mutable int constants, 0, 1 and 2.
 */
package eu.welsalor.mobile.rulededittext;

public final class RuleEditTextStyleables {
  public static int[] styleableAttrs = {2130969476, 2130969531, 2130969548};

  public static int noneValue;

  public static int firstValue = 1;

  public static int secondValue = 2;
}
