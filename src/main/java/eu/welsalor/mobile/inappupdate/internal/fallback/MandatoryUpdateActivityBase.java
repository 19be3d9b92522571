/*
 * Injects a MandatoryUpdateActivity through Hilt and manages the SavedStateHandleHolder of its
 * activity component. Both constructors register a context-available listener that calls inject,
 * which the injected flag limits to one run. onCreate then calls injectIfNeeded after
 * super.onCreate. The component comes from a lazily created ActivityComponentManager, and
 * onDestroy clears the holder that injectIfNeeded fetched.
 */
package eu.welsalor.mobile.inappupdate.internal.fallback;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class MandatoryUpdateActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private SavedStateHandleHolder componentHolder;
    /**
     * Created by componentManager under componentLock; volatile for the unlocked first check.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    MandatoryUpdateActivityBase() {
        // Registered in the constructor so the listener is in place before the activity receives
        // its context.
        registerContextListener();
    }

    MandatoryUpdateActivityBase(int contentLayoutId) {
        super(contentLayoutId);
        registerContextListener();
    }

    // Hands the view model creation extras to the saved state holder when it still needs them.
    private void injectIfNeeded() {
        // If the application does not implement GeneratedComponentManager, componentHolder stays null and onDestroy skips
        // clear().
        if (getApplication() instanceof GeneratedComponentManager) {
            this.componentHolder = componentManager().getSavedStateHandleHolder();
            // setExtras runs only while isInvalid returns true; otherwise the holder is left as it
            // is.
            if (this.componentHolder.isInvalid()) {
                this.componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                MandatoryUpdateActivityBase.this.inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // Set before the component call so the listener never injects this activity a second
            // time.
            this.injected = true;
            ((MandatoryUpdateActivityInjector) generatedComponent()).inject((MandatoryUpdateActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with the activity factory from DefaultViewModelFactories,
        // passing it in as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // componentHolder stays null when injectIfNeeded skipped it, so clear is only called on a
        // holder that was actually fetched.
        SavedStateHandleHolder holder = this.componentHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
