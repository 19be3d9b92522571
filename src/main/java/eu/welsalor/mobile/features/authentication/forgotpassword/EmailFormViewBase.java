/*
 * Base for the EmailForm view that hooks it into Hilt. The constructor calls injectView, which
 * takes the component from a ViewComponentManager and asks it to inject this view. The manager is
 * built on the first componentManager call and reused after that.
 */
package eu.welsalor.mobile.features.authentication.forgotpassword;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class EmailFormViewBase extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManagerInstance;

  private boolean injected;

  /**
   * Injection runs inside this constructor, before any subclass field initializers run, so a
   * subclass field with an inline value would overwrite what was injected.
   */
  EmailFormViewBase(Context context, AttributeSet attrs) {
    super(context, attrs);
    injectView();
  }

  public final ViewComponentManager componentManager() {
    if (componentManagerInstance == null) {
      componentManagerInstance = createComponentManager();
    }
    return componentManagerInstance;
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void injectView() {
    // Guards against a second injection, and the cast throws if generatedComponent() does not return an
    // EmailFormInjector.
    if (!injected) {
      injected = true;
      ((EmailFormInjector) generatedComponent()).injectEmailForm((EmailForm) UnsafeCasts.unsafeCast(this));
    }
  }
}
