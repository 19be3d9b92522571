package eu.welsalor.mobile.features.modularview.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView base that injects its own dependencies while it is being constructed.
 */
abstract class BaseModularView extends RecyclerView implements dagger.hilt.internal.b {

    BaseModularView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection runs in the constructor, so injected fields are set before any later setup.
        inject();
    }

    BaseModularView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    private dagger.hilt.android.internal.managers.i componentManager;

    /**
     * Keeps inject() to a single run, even if it is called again.
     */
    private boolean injected;

    public final dagger.hilt.android.internal.managers.i getComponentManager() {
        // Created lazily on first use and then reused for this view.
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.i createComponentManager() {
        return new dagger.hilt.android.internal.managers.i(this, false);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((ModularViewInjector) k()).inject((ModularView) dagger.hilt.internal.d.a(this));
        }
    }

    @Override
    public final Object k() {
        return getComponentManager().k();
    }
}
