/*
 * Gives a CoordinatorLayout Hilt field injection. Its one constructor calls inject, which lazily
 * creates a ViewComponentManager and gets the generated component from it. It then passes this
 * view, cast to StoreSearchView, to that component's StoreSearchViewInjector method.
 */
package eu.welsalor.mobile.view.storesearchview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * StoreSearchViewBase injects the StoreSearchView through its Hilt component.
 */
public abstract class StoreSearchViewBase extends CoordinatorLayout implements GeneratedComponentManager<Object> {

  private ViewComponentManager componentManager;
  /**
   * Flipped before injecting so that later inject calls, such as from overrides that call super,
   * do nothing.
   */
  private boolean injected = false;

  StoreSearchViewBase(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  /**
   * @return The component manager of this view, created on first use.
   */
  public final ViewComponentManager getComponentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * @return A new instance of a {@link ViewComponentManager}.
   */
  protected ViewComponentManager createComponentManager() {
    // Called during construction, so an override here runs before subclass fields are set. The
    // false argument builds the manager without fragment bindings.
    return new ViewComponentManager(this, false);
  }

  @CallSuper
  protected void inject() {
    if (!injected) {
      injected = true;
      ((StoreSearchViewInjector) generatedComponent()).inject(UnsafeCasts.<StoreSearchView>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
