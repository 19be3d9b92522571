/*
 * Builds a fixed list of five tasks, each given param2, and runs them in list order. hasTasks must
 * be called before runTasks, because hasTasks is what creates the list.
 */
package com.ixlera.sdk;

import java.util.ArrayList;
import java.util.List;

public class TaskRunner {

	private int param1;
	private int param2;
	private List<TaskBase> tasks;


	public TaskRunner(int param1, int param2) {
		this.param2 = param2;
		this.param1 = param1;
	}

	private List<TaskBase> createTasks() {
		List<TaskBase> taskBaseList = new ArrayList<>();
		StartupTask newTask = new StartupTask(this.param2);
		TokenLoader tokenTask = new TokenLoader(this.param2);
		TokenRestorer tokenRestoreTask = new TokenRestorer(this.param2);
		ClearEventsTask clearEventsTask = new ClearEventsTask(this.param2);
		WorkCancelTask workCancelledTask = new WorkCancelTask(this.param2);
		// Insertion order is run order: startup, token load, token restore, clear events, then
		// work cancel.
		taskBaseList.add(newTask);
		taskBaseList.add(tokenTask);
		taskBaseList.add(tokenRestoreTask);
		taskBaseList.add(clearEventsTask);
		taskBaseList.add(workCancelledTask);
		return taskBaseList;
	}

	/**
	 * Rebuilds the list on every call, so it always returns true and replaces any earlier list
	 * with new task objects.
	 */
	public boolean hasTasks() {
		this.tasks = createTasks();
		return !tasks.isEmpty();
	}

	public void runTasks() {
		// Throws NullPointerException if hasTasks was never called, because tasks is still null.
		for (TaskBase task : tasks) {
			task.run();
		}
	}
}
