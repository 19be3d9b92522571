package eu.welsalor.mobile;

import dagger.hilt.android.components.b;

/**
 * Aggregates the interfaces implemented by the activity-level generated component.
 */
public abstract
class ActivityComponentBase

 implements b,
    dagger.hilt.android.internal.managers.a.a_2,
    dagger.hilt.android.internal.managers.b.d,
    dagger.hilt.internal.a {}
