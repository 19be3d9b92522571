/*
 * Injects a ConstraintLayout-based city view with its dependencies through Hilt during
 * construction. Each constructor calls inject(), which casts the generated component to
 * CityViewInjector and hands it this view, cast to the CityView subclass. getComponentManager
 * creates its ViewComponentManager on first request and keeps it. That lazy creation is what lets
 * inject() work from inside the constructor, where the field still starts out null.
 */
package eu.welsalor.mobile.ui.view.common.city;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CityViewBase extends ConstraintLayout implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    private ViewComponentManager componentManager;

    private boolean injected;

    CityViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public final ViewComponentManager getComponentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    /**
     * Overridable so a subclass can supply a different manager; it is called at most once per
     * view.
     */
    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    // Injects the view's dependencies once, through the generated component.
    protected void inject() {
        if (!injected) {
            // Marking first makes any later inject() call, including one from a subclass, a no-op.
            injected = true;
            CityViewInjector injector = ((CityViewInjector) generatedComponent());
            CityView _this = (CityView) UnsafeCasts.unsafeCast(this);
            injector.injectCityView(_this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    CityViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }
}
