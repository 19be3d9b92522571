/*
 * Base view for Tooltip that asks its Hilt component for dependencies as soon as it is
 * constructed. Both constructors call injectIfNeeded, which gets the component through a lazily
 * created ViewComponentManager, casts it to TooltipInjector and passes this view as a Tooltip.
 */
package eu.welsalor.mobile.ui.view.tooltip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class TooltipView extends View implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    private dagger.hilt.android.internal.managers.ViewComponentManager componentManager;
    /**
     * Set before the injector runs, so a second call, such as from a subclass constructor, does
     * nothing.
     */
    private boolean injected;

    TooltipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectIfNeeded();
    }

    TooltipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        injectIfNeeded();
    }

    public final dagger.hilt.android.internal.managers.ViewComponentManager getComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    /**
     * Protected so a subclass can supply its own manager.
     */
    protected dagger.hilt.android.internal.managers.ViewComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ViewComponentManager(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((TooltipInjector) generatedComponent()).injectTooltip((Tooltip) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
