/*
 * Supplies SelectionEvents from SelectionModule.INSTANCE.getSharedNavigationChannel(). get()
 * forwards to the static provideSelection(), which throws on a null result instead of passing it
 * on.
 */
package eu.welsalor.mobile.features.pickuppointselection.di;

import eu.welsalor.mobile.features.pickuppointselection.internal.selection.SelectionEvents;

public final class SelectionFactory implements dagger.internal.Factory<SelectionEvents> {
  @Override
  public SelectionEvents get() {
    return provideSelection();
  }

  public static SelectionEvents provideSelection() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SelectionModule.INSTANCE.getSharedNavigationChannel());
  }
}
