package eu.welsalor.mobile.features.prices;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/** Base class that injects the view when it is constructed. */
public abstract class BaseListingPricesView extends ConstraintLayout implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private ViewComponentManager componentManager;

  /**
   * Guards inject() so field injection runs at most once per instance, even if a subclass calls it
   * again.
   */
  private boolean injected;

  BaseListingPricesView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection runs inside the super constructor chain, so injected fields are set before a
    // subclass constructor body runs.
    inject();
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /** Creates and returns the component manager. */
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a call that re-enters inject() does not inject a second time.
      injected = true;
      // The generated component doubles as the injector for this view.
      ((ListingPricesViewInjector) generatedComponent()).inject((ListingPricesView) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // The same component is returned on every call because componentManager() creates the manager
    // only once.
    return componentManager().generatedComponent();
  }
}
