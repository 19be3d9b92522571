/*
 * Writes the supplied GiftcardTextFormatter straight into the given view's giftcardTextFormatter
 * field, with no checks.
 */
package eu.welsalor.mobile.ui.view.common.promocodes;

public final class DiscountsRecyclerViewBinder {
    public static void injectPresenter(DiscountsRecyclerView discountsRecyclerView, GiftcardTextFormatter giftcardTextFormatter) {
        discountsRecyclerView.giftcardTextFormatter = giftcardTextFormatter;
    }
}
