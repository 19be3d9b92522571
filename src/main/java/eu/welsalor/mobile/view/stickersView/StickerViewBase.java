/*
 * Gives a text view Hilt field injection. Each constructor calls inject, which fetches the view's
 * generated component through a lazily created ViewComponentManager. It then passes this view,
 * cast to StickerView, to the component's StickerViewInjector method.
 */
package eu.welsalor.mobile.view.stickersview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class StickerViewBase extends AppCompatTextView implements GeneratedComponentManager<Object> {

  private ViewComponentManager componentManager;
  /**
   * Set before injecting, so repeated inject calls, such as from overrides that call super, inject
   * only once.
   */
  private boolean injected = false;

  StickerViewBase(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  StickerViewBase(
      @NonNull Context context,
      @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  /**
   * @return The component manager of this view, created on first use.
   */
  public final ViewComponentManager getComponentManager() {
    if (componentManager == null) {
      // Runs during construction via inject, so an override of createComponentManager executes
      // before subclass fields are initialized.
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * @return A new instance of a {@link ViewComponentManager}.
   */
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @CallSuper
  protected void inject() {
    if (!injected) {
      injected = true;
      ((StickerViewInjector) generatedComponent()).inject(UnsafeCasts.<StickerView>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

}
