/*
 * Keeps one process-wide set of three executors: a single-thread pool for disk work, so disk tasks
 * run one at a time in submission order, a fixed pool of three threads for network work, and an
 * executor that hands tasks to the Android main thread. getInstance builds the set on its first
 * call, and each accessor then returns the same executor every time.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Global executor pools for the whole application.
 */
public class LibraryExecutors {
  private static final Object lock = new Object();
  private static LibraryExecutors instance;

  private final Executor diskIOExecutor;

  private final Executor mainThreadExecutor;

  private final Executor networkExecutor;

  private LibraryExecutors(Executor diskIOExecutor, Executor networkExecutor,
                           Executor mainThreadExecutor) {
    this.diskIOExecutor = diskIOExecutor;
    this.networkExecutor = networkExecutor;
    this.mainThreadExecutor = mainThreadExecutor;
  }

  public static LibraryExecutors getInstance() {
    if (instance == null) {
      synchronized (lock) {
        // Checked again inside the lock because another thread may have created the instance while
        // this one waited.
        if (instance == null) {
          instance = new LibraryExecutors(Executors.newSingleThreadExecutor(),
              Executors.newFixedThreadPool(3),
              new MainThreadExecutor());
        }
      }
    }
    return instance;
  }

  public Executor diskIO() {
    return diskIOExecutor;
  }

  public Executor mainThread() {
    return mainThreadExecutor;
  }

  public Executor networkIO() {
    return networkExecutor;
  }

  private static class MainThreadExecutor implements Executor {
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(@NonNull Runnable command) {
      // post always queues the task on the main looper, so it runs later even when execute is
      // called from the main thread.
      handler.post(command);
    }
  }
}
