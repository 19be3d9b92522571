/*
 * Supplies a RecyclerView-based product list with its Hilt dependencies. The constructor calls
 * injectIfNeeded, which gets the component from a lazily built ViewComponentManager and has it
 * inject this view cast to ProductListView.
 */
package eu.welsalor.mobile.view.productlist.vertical.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class ProductListRecyclerView extends RecyclerView implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  private ViewComponentManager componentManager;

  /**
   * Set before inject runs, so later calls to injectIfNeeded do nothing.
   */
  private boolean injected;

  ProductListRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Runs during construction, so any override of createComponentManager or injectIfNeeded
    // executes before a subclass's own fields are initialized.
    injectIfNeeded();
  }

  public final ViewComponentManager getComponentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      // Injects the view's dependencies once from its Hilt component.
      ((ProductListViewInjector) generatedComponent()).inject((ProductListView) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
