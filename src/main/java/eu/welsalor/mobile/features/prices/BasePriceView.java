package eu.welsalor.mobile.features.prices;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/** Base class that injects the view when it is constructed. */
public abstract class BasePriceView extends ConstraintLayout implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private ViewComponentManager componentManager;

  /**
   * Guards inject() so field injection runs at most once per instance, even though both
   * constructors call it.
   */
  private boolean injected;

  BasePriceView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection runs inside the super constructor chain, so injected fields are set before a
    // subclass constructor body runs.
    inject();
  }

  /**
   * Both constructors inject, so the view is ready whichever one inflation uses.
   */
  BasePriceView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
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
      ((PriceViewInjector) generatedComponent()).inject((PriceView) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
