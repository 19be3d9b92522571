/*
 * Defers a deep-link or open-URL action from a simple push. start saves the action, its data and
 * the context, then registers a listener on the IxleraSDKPrefs preferences. When
 * ixlera_initialized is written and its ';'-separated tokens include both the app package name and
 * "finished", the action goes to the injector listener and the listener is unregistered. All state
 * lives on one lazily created shared instance.
 */
package com.ixlera.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.injector.callback.InjectorSource;
import com.ixlera.sdk.injector.net.model.ActionType;
import com.ixlera.sdk.injector.ui.handler.InjectorActionHandler;

import java.util.Arrays;
import java.util.List;

/**
 * Holds a push action until the SDK records finished initialization under ixlera_initialized in
 * IxleraSDKPrefs.
 */
public class PushActionHandler implements SharedPreferences.OnSharedPreferenceChangeListener {

	private static PushActionHandler instance;
	private String data;
	private ActionType actionType;
	private Context context;
	/**
	 * Both registration methods use this field. It keeps a strong reference, which matters because
	 * SharedPreferences does not hold one. registerListener replaces it, after which
	 * unregisterListener removes the replacement rather than this object.
	 */
	private SharedPreferences.OnSharedPreferenceChangeListener listener;

	private final String PREFS_NAME = "IxleraSDKPrefs";
	private final String INITIALIZED_KEY = "ixlera_initialized";

	public PushActionHandler() {
		listener = this;
	}

	public static PushActionHandler getInstance() {
		if (instance == null) {
			instance = new PushActionHandler();
		}
		return instance;
	}

	/**
	 * Nothing is dispatched here. The action fires only on a later write to ixlera_initialized,
	 * and a state that is already finished is not checked.
	 */
	public void start(Context context, ActionType actionType, String data) {
		// Each call overwrites the pending action, data and context, so only the most recent start
		// is dispatched.
		this.data = data;
		this.actionType = actionType;
		this.context = context;
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		prefs.registerOnSharedPreferenceChangeListener(listener);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
		// Writes to any other key are ignored, and so is a write that does not yet mark
		// initialization as finished.
		if (INITIALIZED_KEY.equals(key) && isInitializationFinished(prefs)) {
			dispatchAction();
			// Relies on the context saved by start; it removes whichever listener the field holds
			// at this point.
			unregisterListener(context);
		}
	}

	public void registerListener(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		this.listener = listener;
		prefs.registerOnSharedPreferenceChangeListener(listener);
	}

	public void unregisterListener(Context context) {
		context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
			.unregisterOnSharedPreferenceChangeListener(listener);
	}

	/**
	 * The value is split on ';' and both tokens must match exactly. For example,
	 * "com.app;Main;finished" passes for package com.app, while an empty value splits to [""] and
	 * fails.
	 */
	public boolean isInitializationFinished(SharedPreferences prefs) {
		String prefValue = prefs.getString(INITIALIZED_KEY, "");
		List<String> valueList = Arrays.asList(prefValue.split(";"));
		// The package name comes from the SDK's application context, not from the prefs argument.
		return valueList.contains(
			Ixlera.getApplicationContext().getApplicationInfo().packageName
		) && valueList.contains("finished");
	}

	/**
	 * Any other action type, or null data, does nothing.
	 */
	private void dispatchAction() {
		if (ActionType.DEEP_LINK == actionType && data != null) {
			InjectorActionHandler.getOnInjectorListener()
				.onDeepLink(InjectorSource.SIMPLE_PUSH, data);
		}
		if (ActionType.OPEN_URL == actionType && data != null) {
			InjectorActionHandler.getOnInjectorListener()
				.onOpenUrl(InjectorSource.SIMPLE_PUSH, data);
		}
	}
}
