package com.ixlera.sdk;

/**
 * One step of the SDK's start-up work, run by TaskRunner.
 */
public abstract class TaskBase {

    public abstract void run();
}
