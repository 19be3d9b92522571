/*
 * A ConstraintLayout base that injects the infobox view through Hilt as soon as it is constructed.
 * Both constructors call inject. inject gets the component from a lazily created
 * ViewComponentManager and injects once, guarded by a flag. Unlike the fragment base, the manager
 * is created without any locking.
 */
package eu.welsalor.mobile.features.infobox;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InfoboxViewBase extends ConstraintLayout implements GeneratedComponentManager {
  private ViewComponentManager componentManager;

  private boolean injected;

  InfoboxViewBase(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection runs inside the superclass constructor, so it happens before any subclass
    // constructor body runs.
    inject();
  }

  InfoboxViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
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

  protected void inject() {
    if (!injected) {
      injected = true;
      ((InfoboxComponent) generatedComponent()).inject(((InfoboxView) UnsafeCasts.unsafeCast(this)));
    }
  }
}
