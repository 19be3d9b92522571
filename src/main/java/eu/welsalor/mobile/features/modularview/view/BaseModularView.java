/*
 * A RecyclerView base that injects its dependencies while it is being constructed. Each
 * constructor calls inject(), which gets the component from a lazily created ViewComponentManager,
 * casts it to ModularViewInjector, and injects this view as a ModularView. The injected flag keeps
 * this to once per instance.
 */
package eu.welsalor.mobile.features.modularview.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseModularView extends RecyclerView implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    BaseModularView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection runs as the last step of construction, after RecyclerView setup, so injected
        // fields are set before any caller gets the view.
        inject();
    }

    BaseModularView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    private dagger.hilt.android.internal.managers.ViewComponentManager componentManager;

    private boolean injected;

    public final dagger.hilt.android.internal.managers.ViewComponentManager getComponentManager() {
        // The manager is built on first use, so the first generatedComponent() call creates it and
        // later calls reuse it.
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.ViewComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ViewComponentManager(this, false);
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a second inject() call on the same view does
            // nothing.
            injected = true;
            ((ModularViewInjector) generatedComponent()).inject((ModularView) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
