// Stand-in for Firebase Performance Monitoring's FirebasePerformance (firebase-perf; the served
// 22.0.5 needs firebase-common 22, which the app's firebase ktx calls cannot use): keeps whether the
// app allows performance data to be collected.
package com.google.firebase.perf;

public class FirebasePerformance {

    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    private volatile boolean performanceCollectionEnabled = true;

    private FirebasePerformance() {
    }

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public boolean isPerformanceCollectionEnabled() {
        return performanceCollectionEnabled;
    }

    public void setPerformanceCollectionEnabled(boolean enable) {
        performanceCollectionEnabled = enable;
    }
}
