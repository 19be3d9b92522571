package eu.welsalor.mobile.di;

import android.app.Application;

import dagger.internal.d;
import dagger.internal.e;
import kotlinx.coroutines.j0;

public final class ApplicationScopeProvider implements e {
  /**
   * Builds the scope from the Application, not from an Activity Context.
   */
  public static j0 provideApplicationScope(Application application) {
    return d.d(ApplicationScopeModule.INSTANCE.provideApplicationScope(application));
  }
}
