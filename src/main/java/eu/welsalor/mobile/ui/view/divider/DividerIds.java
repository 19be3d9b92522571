package eu.welsalor.mobile.ui.view.divider;

/**
 * Not final, so the value is read at run time rather than inlined.
 */
public final class DividerIds {

    public static int dividerId = R.id.divider_id;
}
