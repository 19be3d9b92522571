/*
 * Layout values that the consents bindings inflate. Only footerLayout reads its value from the
 * app's R class; the other fields hold literals.
 */
package eu.welsalor.mobile.features.consents.view;

public final class ConsentsLayouts {
  public static int fragmentLayout = 2131558433;

  public static int textLayout = 2131558461;

  public static int includeLayout = 2131558479;

  public static int rowLayout = 2131558848;

  public static int footerLayout = eu.welsalor.mobile.R.layout.consents_footer;
}
