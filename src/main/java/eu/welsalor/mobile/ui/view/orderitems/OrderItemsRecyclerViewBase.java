/*
 * Gives an order-items RecyclerView Hilt field injection that runs from either constructor, once
 * per instance. Control goes from the constructor to injectIfNeeded, then to generatedComponent,
 * then to componentManager, which creates a ViewComponentManager on first use and caches it. The
 * component it returns is cast to OrderItemsRecyclerViewInjector, which injects this view cast to
 * OrderItemsRecyclerView.
 */
package eu.welsalor.mobile.ui.view.orderitems;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class OrderItemsRecyclerViewBase extends RecyclerView implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private ViewComponentManager hiltManager;

  /**
   * Guards injectIfNeeded so that injection runs at most once per instance.
   */
  private boolean injected;

  OrderItemsRecyclerViewBase(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    injectIfNeeded();
  }

  OrderItemsRecyclerViewBase(@NonNull Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    injectIfNeeded();
  }

  public final ViewComponentManager componentManager() {
    if (hiltManager == null) {
      hiltManager = createComponentManager();
    }
    return hiltManager;
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this,false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call made during inject does nothing.
      injected = true;
      ((OrderItemsRecyclerViewInjector) generatedComponent()).inject((OrderItemsRecyclerView) UnsafeCasts.unsafeCast(this));
    }
  }
}
