// Stand-in for the consent SDK's OTPublishersHeadlessSDK (com.lansano.otpublishers.headless.Public,
// not in the tree): keeps the user's consent per purpose group and per profile in the app's
// preferences and answers with what was saved (-1 for a group never decided). startSDK makes the
// profile named in the profile sync params the active one; saveConsent records an interaction
// ("... Allow All" grants every group, "... Reject All" denies every optional group, anything else
// saves the choices made on the preference center). Its screens are plain dialogs listing the
// consent groups; closing the last one tells the listeners allSDKViewsDismissed.
package com.lansano.otpublishers.headless.Public;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.lansano.otpublishers.headless.Public.DataModel.OTProfileSyncParams;
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class OTPublishersHeadlessSDK {

    public static final String STRICTLY_NECESSARY_GROUP = "C0001";

    private static final String PREFERENCES = "ot_headless_consents";
    private static final String KEY_ACTIVE_PROFILE = "active_profile";
    private static final String KEY_STARTED = "started";
    private static final String KEY_INTERACTION = "/interaction";
    private static final String KEY_GROUP = "/group/";

    /** The optional consent groups, by id, with the names the preference center shows. */
    private static final Map<String, String> OPTIONAL_GROUPS = new LinkedHashMap<>();

    static {
        OPTIONAL_GROUPS.put("C0002", "Performance");
        OPTIONAL_GROUPS.put("C0003", "Functional");
        OPTIONAL_GROUPS.put("C0004", "Targeting");
    }

    private final SharedPreferences preferences;
    private final List<OTEventListener> listeners = new ArrayList<>();
    /** Choices made on the preference center and not saved yet. */
    private final Map<String, Integer> pendingChoices = new LinkedHashMap<>();
    private int openScreens;

    public OTPublishersHeadlessSDK(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public void startSDK(String storageLocation, String domainIdentifier, String languageCode,
                         OTSdkParams params, OTCallback callback) {
        if (isBlank(storageLocation) || isBlank(domainIdentifier) || isBlank(languageCode)) {
            callback.onFailure(new OTResponse("OT_ERROR", 101, "Storage location, domain identifier and language code are required", null));
            return;
        }
        OTProfileSyncParams syncParams = params != null ? params.getOtProfileSyncParams() : null;
        String profile = syncParams != null && !isBlank(syncParams.getIdentifier())
            ? syncParams.getIdentifier()
            : preferences.getString(KEY_ACTIVE_PROFILE, UUID.randomUUID().toString());
        preferences.edit()
            .putString(KEY_ACTIVE_PROFILE, profile)
            .putBoolean(KEY_STARTED, true)
            .apply();
        pendingChoices.clear();
        callback.onSuccess(new OTResponse("OT_SUCCESS", 200, "SDK started for domain " + domainIdentifier, null));
    }

    public String getCurrentActiveProfile() {
        return preferences.getString(KEY_ACTIVE_PROFILE, null);
    }

    /** Moves the consents of profile [from], the active one, to the profile [to]. */
    public void renameProfile(String from, String to, OTCallback callback) {
        String active = getCurrentActiveProfile();
        if (active == null || !active.equals(from) || isBlank(to)) {
            callback.onFailure(new OTResponse("OT_ERROR", 102, "Only the active profile can be renamed, to a non-empty identifier", null));
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getKey().startsWith(from + "/")) {
                String key = to + entry.getKey().substring(from.length());
                Object value = entry.getValue();
                if (value instanceof Integer) {
                    editor.putInt(key, (Integer) value);
                } else if (value instanceof String) {
                    editor.putString(key, (String) value);
                }
                editor.remove(entry.getKey());
            }
        }
        editor.putString(KEY_ACTIVE_PROFILE, to).apply();
        callback.onSuccess(new OTResponse("OT_SUCCESS", 200, "Profile renamed", to));
    }

    public void saveConsent(String interactionType) {
        String profile = getCurrentActiveProfile();
        if (profile == null) {
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        for (String groupId : OPTIONAL_GROUPS.keySet()) {
            Integer status;
            if (interactionType.endsWith("Allow All")) {
                status = 1;
            } else if (interactionType.endsWith("Reject All")) {
                status = 0;
            } else {
                status = pendingChoices.get(groupId);
            }
            if (status != null) {
                editor.putInt(profile + KEY_GROUP + groupId, status);
            }
        }
        editor.putString(profile + KEY_INTERACTION, interactionType).apply();
        pendingChoices.clear();
    }

    public int getConsentStatusForGroupId(String groupId) {
        String profile = getCurrentActiveProfile();
        if (profile == null || !preferences.getBoolean(KEY_STARTED, false)) {
            return -1;
        }
        if (STRICTLY_NECESSARY_GROUP.equals(groupId)) {
            return 1;
        }
        return preferences.getInt(profile + KEY_GROUP + groupId, -1);
    }

    /** True once started until the active profile's user has answered the banner or the preference center. */
    public boolean shouldShowBanner() {
        String profile = getCurrentActiveProfile();
        return preferences.getBoolean(KEY_STARTED, false)
            && profile != null
            && !preferences.contains(profile + KEY_INTERACTION);
    }

    public void addEventListener(OTEventListener listener) {
        listeners.add(listener);
    }

    public void showBannerUI(Activity activity) {
        OTUIDisplayReason reason = new OTUIDisplayReason(200, "Banner requested");
        for (OTEventListener listener : new ArrayList<>(listeners)) {
            listener.onShowBanner(reason);
        }
        final String[] interaction = {"Banner - Close"};
        openScreens++;
        new AlertDialog.Builder(activity)
            .setTitle("Your privacy")
            .setMessage("We use cookies and similar technologies for: " + String.join(", ", OPTIONAL_GROUPS.values()) + ".")
            .setPositiveButton("Accept all", (dialog, which) -> {
                interaction[0] = "Banner - Allow All";
                for (OTEventListener listener : new ArrayList<>(listeners)) {
                    listener.onBannerClickedAcceptAll();
                }
                saveConsent(interaction[0]);
            })
            .setNegativeButton("Reject all", (dialog, which) -> {
                interaction[0] = "Banner - Reject All";
                for (OTEventListener listener : new ArrayList<>(listeners)) {
                    listener.onBannerClickedRejectAll();
                }
                saveConsent(interaction[0]);
            })
            .setNeutralButton("Settings", (dialog, which) -> {
                interaction[0] = "Banner - Settings";
                showPreferenceCenterUI(activity);
            })
            .setOnDismissListener(dialog -> {
                for (OTEventListener listener : new ArrayList<>(listeners)) {
                    listener.onHideBanner();
                }
                screenClosed(interaction[0]);
            })
            .show();
    }

    public void showPreferenceCenterUI(Activity activity) {
        OTUIDisplayReason reason = new OTUIDisplayReason(200, "Preference center requested");
        for (OTEventListener listener : new ArrayList<>(listeners)) {
            listener.onShowPreferenceCenter(reason);
        }
        final String[] groupIds = OPTIONAL_GROUPS.keySet().toArray(new String[0]);
        final String[] names = OPTIONAL_GROUPS.values().toArray(new String[0]);
        final boolean[] checked = new boolean[groupIds.length];
        for (int i = 0; i < groupIds.length; i++) {
            checked[i] = getConsentStatusForGroupId(groupIds[i]) == 1;
        }
        final String[] interaction = {"Preference Center - Close"};
        openScreens++;
        new AlertDialog.Builder(activity)
            .setTitle("Privacy preferences")
            .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> {
                pendingChoices.put(groupIds[which], isChecked ? 1 : 0);
                for (OTEventListener listener : new ArrayList<>(listeners)) {
                    listener.onPreferenceCenterPurposeConsentChanged(groupIds[which], isChecked ? 1 : 0);
                }
            })
            .setPositiveButton("Confirm my choices", (dialog, which) -> {
                interaction[0] = "Preference Center - Confirm";
                for (int i = 0; i < groupIds.length; i++) {
                    if (!pendingChoices.containsKey(groupIds[i])) {
                        pendingChoices.put(groupIds[i], checked[i] ? 1 : 0);
                    }
                }
                for (OTEventListener listener : new ArrayList<>(listeners)) {
                    listener.onPreferenceCenterConfirmChoices();
                }
                saveConsent(interaction[0]);
            })
            .setNeutralButton("Allow all", (dialog, which) -> {
                interaction[0] = "Preference Center - Allow All";
                for (OTEventListener listener : new ArrayList<>(listeners)) {
                    listener.onPreferenceCenterAcceptAll();
                }
                saveConsent(interaction[0]);
            })
            .setNegativeButton("Reject all", (dialog, which) -> {
                interaction[0] = "Preference Center - Reject All";
                for (OTEventListener listener : new ArrayList<>(listeners)) {
                    listener.onPreferenceCenterRejectAll();
                }
                saveConsent(interaction[0]);
            })
            .setOnDismissListener(dialog -> {
                pendingChoices.clear();
                for (OTEventListener listener : new ArrayList<>(listeners)) {
                    listener.onHidePreferenceCenter();
                }
                screenClosed(interaction[0]);
            })
            .show();
    }

    private void screenClosed(String interactionType) {
        openScreens--;
        if (openScreens == 0) {
            for (OTEventListener listener : new ArrayList<>(listeners)) {
                listener.allSDKViewsDismissed(interactionType);
            }
        }
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
