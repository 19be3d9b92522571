/*
 * ConstraintLayout base for ClubScoreView that injects itself while being constructed, casting its
 * generated component to ClubScoreViewInjector. The ViewComponentManager is created lazily on the
 * first generatedComponent call, without any locking.
 */
package eu.welsalor.mobile.features.club.clubScore;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltClubScoreView extends ConstraintLayout implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    private boolean injected;

    HiltClubScoreView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Runs inside the constructor, so uiClubScoreMapper is assigned before any subclass
        // constructor body executes.
        injectIfNecessary();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ViewComponentManager componentManager() {
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    protected void injectIfNecessary() {
        if (!this.injected) {
            // Set first so a repeated call returns without injecting again.
            this.injected = true;
            ((ClubScoreViewInjector) generatedComponent()).injectClubScoreView((ClubScoreView) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
