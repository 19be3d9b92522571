/*
 * Supplies the application-wide CoroutineScope from ApplicationScopeModule's single instance,
 * throwing NullPointerException if the module returns null.
 */
package eu.welsalor.mobile.di;

import android.app.Application;

import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineScope;

public final class ApplicationScopeProvider {
  public static CoroutineScope provideApplicationScope(Application application) {
    return Preconditions.checkNotNullFromProvides(ApplicationScopeModule.INSTANCE.provideApplicationScope(application));
  }
}
