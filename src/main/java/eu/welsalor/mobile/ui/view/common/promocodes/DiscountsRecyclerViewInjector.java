/*
 * Contract that the recycler view's base casts its component to, passing itself for injection.
 */
package eu.welsalor.mobile.ui.view.common.promocodes;

public interface DiscountsRecyclerViewInjector {
    void inject(DiscountsRecyclerView discountsRecyclerView);
}
