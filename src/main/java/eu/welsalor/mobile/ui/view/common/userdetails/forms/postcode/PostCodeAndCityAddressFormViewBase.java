/*
 * Base for the postcode and city form view: a LinearLayout that asks Hilt to inject its
 * dependencies as soon as it is constructed. Both constructors call inject(), which lazily creates
 * a ViewComponentManager, takes the generated component from it, casts that to
 * PostCodeAndCityAddressFormViewInjector and passes this view, cast to
 * PostCodeAndCityAddressFormView, to injectFormView. The injected flag limits injection to once
 * per instance.
 */
package eu.welsalor.mobile.ui.view.common.userdetails.forms.postcode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PostCodeAndCityAddressFormViewBase extends LinearLayout implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Built on first use by getComponentManager and reused afterwards, so generatedComponent always
   * reads from the same manager.
   */
  private ViewComponentManager componentManager;

  private boolean injected;

  PostCodeAndCityAddressFormViewBase(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    inject();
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
    if (injected) {
      return ;
    }
    // The flag is set before the injector runs, so a second call to inject() during or after
    // injection returns at once.
    injected = true;
    ((PostCodeAndCityAddressFormViewInjector) generatedComponent()).injectFormView((PostCodeAndCityAddressFormView) UnsafeCasts.unsafeCast(this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  PostCodeAndCityAddressFormViewBase(Context context, AttributeSet attributeSet,
      int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    inject();
  }
}
