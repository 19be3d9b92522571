/*
 * Gives a FrameLayout gallery view Dagger Hilt member injection during construction. Each
 * constructor runs the FrameLayout constructor and then inject(). inject() sets its flag, takes
 * the component from the lazily built ViewComponentManager, casts it to
 * ProductReturnsGalleryInjector and passes itself in as a ProductReturnsGallery. The flag keeps
 * later calls from injecting twice.
 */
package eu.welsalor.mobile.ui.view.productreturnsgallery;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ProductReturnsGalleryBase extends FrameLayout implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private ViewComponentManager componentManager;

  private boolean injected;

  ProductReturnsGalleryBase(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  /**
   * Lazy: the first caller, normally inject() from a constructor, creates the manager, and later
   * calls return the same one.
   */
  public final ViewComponentManager getComponentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * Called from getComponentManager() while the base constructor runs, so an override executes
   * before subclass fields are initialized.
   */
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  // Runs the member injection only once per instance.
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProductReturnsGalleryInjector) this.generatedComponent()).inject(UnsafeCasts.<ProductReturnsGallery>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // Delegates to the manager, creating it first if needed.
    return getComponentManager().generatedComponent();
  }

  ProductReturnsGalleryBase(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }
}
