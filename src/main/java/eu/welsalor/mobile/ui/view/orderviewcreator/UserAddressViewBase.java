/*
 * Gives a ConstraintLayout Hilt field injection from its single constructor. A
 * ViewComponentManager is created on first use and cached. Its component is cast to
 * UserAddressViewInjector and asked to inject this view cast to UserAddressView. A component that
 * lacks that interface, or an instance of another type, fails with ClassCastException.
 */
package eu.welsalor.mobile.ui.view.orderviewcreator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class UserAddressViewBase extends ConstraintLayout implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private ViewComponentManager componentManagerHolder;

  /**
   * True once injection has started; it keeps injection to a single run per instance.
   */
  private boolean injected;

  UserAddressViewBase(@NonNull Context context, @Nullable AttributeSet attrs) {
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
      injected = true;
      ((UserAddressViewInjector) generatedComponent()).inject((UserAddressView) UnsafeCasts.unsafeCast(this));
    }
  }
}
