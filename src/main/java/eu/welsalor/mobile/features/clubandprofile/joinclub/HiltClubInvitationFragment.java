/*
 * Hilt base for ClubInvitationFragment. When attached it creates a ContextWrapper for this
 * fragment, then gets the fragment component and calls ClubInvitationInjector.inject on the
 * subclass. The wrapper and the component manager are each created once and reused. getContext(),
 * the view model factory and the layout inflater all route through Hilt's fragment helpers.
 */
package eu.welsalor.mobile.features.clubandprofile.joinclub;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltClubInvitationFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private volatile FragmentComponentManager componentManager;

    private ContextWrapper componentContext;

    private final Object lock = new Object();

    private boolean contextFlag;

    private boolean injected = false;


    private void initComponentContext() {
        // Built from super.getContext(), the raw host context, since this class's own getContext()
        // returns the wrapper itself.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Until initComponentContext has run, contextFlag is false, so an unattached fragment
        // reports a null context.
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from Fragment is wrapped by Hilt's fragment factory and returned as
        // this fragment's default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is set up right after super.onAttach, while the host context is available,
        // and before injection.
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        var inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // One-shot: the flag flips before injection, so a second onAttach leaves the already
        // injected fields alone.
        if (!injected) {
            injected = true;
            ((ClubInvitationInjector) generatedComponent()).inject((ClubInvitationFragment) UnsafeCasts.unsafeCast(this));
        }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Rejects a second attach to a different activity; the first attach passes because
        // componentContext is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
