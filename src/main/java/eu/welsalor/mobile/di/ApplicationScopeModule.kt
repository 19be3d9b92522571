package eu.welsalor.mobile.di

import android.app.Application
import eu.welsalor.mobile.applicationScope
import kotlinx.coroutines.CoroutineScope

/**
 * Module with providers for bindings for application scope components
 */
object ApplicationScopeModule {

  /**
   * The application scope reference.
   */
  fun provideApplicationScope(application: Application): CoroutineScope {
    // The scope comes from the Application passed in; none is created here.
    return application.applicationScope()
  }
}
