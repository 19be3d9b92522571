/*
 * Provides an AppUpdateManager from AppUpdateModule.Companion for the given context, with
 * checkNotNullFromProvides failing if it returns null.
 */
package eu.welsalor.mobile.inappupdate.di;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Preconditions;

public final class InAppUpdateModule {
    public static AppUpdateManager provideAppUpdateManager(Context context) {
        return Preconditions.checkNotNullFromProvides(AppUpdateModule.Companion.provideAppUpdateManager(context));
    }
}
