/*
 * Gives a ConstraintLayout Hilt field injection that runs once, from its constructor.
 * componentManager creates a ViewComponentManager on first use and caches it, and
 * generatedComponent asks that manager for the component. injectIfNeeded casts the component to
 * OrderViewCreatorInjector and injects this view cast to PickupAddressView, so the concrete
 * instance must be a PickupAddressView.
 */
package eu.welsalor.mobile.ui.view.orderviewcreator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class OrderViewCreatorBase extends ConstraintLayout implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private ViewComponentManager componentManagerHolder;

  private boolean injected;

  OrderViewCreatorBase(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    injectIfNeeded();
  }

  public final ViewComponentManager componentManager() {
    if (componentManagerHolder == null) {
      componentManagerHolder = createComponentManager();
    }
    return componentManagerHolder;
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
      // The flag is set first, so a repeated call from a subclass, or a re-entrant one, skips
      // injection.
      injected = true;
      ((OrderViewCreatorInjector) generatedComponent()).inject((PickupAddressView) UnsafeCasts.unsafeCast(this));
    }
  }
}
