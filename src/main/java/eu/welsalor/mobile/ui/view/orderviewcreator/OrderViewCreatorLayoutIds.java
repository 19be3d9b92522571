/*
 * Holds layout ids; OrderViewCreatorHeaderBinding inflates firstLayoutId and
 * OrderViewCreatorBinding inflates secondLayoutId, each into a parent.
 */
package eu.welsalor.mobile.ui.view.orderviewcreator;

/** Layout resource identifier values. */
public final class OrderViewCreatorLayoutIds {
  public static int firstLayoutId = 2131558734;

  public static int secondLayoutId = 2131558740;

  public static int thirdLayoutId = 2131558747;

  public static int sectionTitleLayout = R.layout.section_title_layout;
}
