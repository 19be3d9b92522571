/*
 * Injects the discounts RecyclerView from its own constructors. Each constructor runs the base
 * view constructor and then inject, which hands this instance once to the component that a
 * ViewComponentManager builds on first use.
 */
package eu.welsalor.mobile.ui.view.common.promocodes;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DiscountsRecyclerView extends RecyclerView implements GeneratedComponentManager<Object> {
    /**
     * Created lazily and without locking, on the first generatedComponent call.
     */
    private ViewComponentManager componentManager;
    private boolean injected;

    Hilt_DiscountsRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inject();
    }

    public final ViewComponentManager getComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    /**
     * This runs from the constructor through inject, so an override cannot rely on subclass
     * fields, which are not initialised yet.
     */
    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    protected void inject() {
        // The guard limits injection to one pass per view.
        if (!this.injected) {
            this.injected = true;
            ((DiscountsRecyclerViewInjector) generatedComponent()).inject((DiscountsRecyclerView) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    Hilt_DiscountsRecyclerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        inject();
    }
}
