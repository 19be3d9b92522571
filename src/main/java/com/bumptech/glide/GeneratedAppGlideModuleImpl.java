package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;

import eu.welsalor.mobile.utils.imageloader.glide.GlideRequestManager;

import java.util.Collections;
import java.util.Set;

/**
 * Glide's generated module (the annotation processor's output, written by hand): Glide loads it by
 * name and builds every request manager as a GlideRequestManager, which GlideRequestManagers casts to.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  GeneratedAppGlideModuleImpl(Context context) {
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return false;
  }

  @Override
  @NonNull
  Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @Override
  @NonNull
  RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
    return GlideRequestManager::new;
  }
}
