/*
 * Turns a ScreenView into one "screen.view" custom event. Id, hash, path and name are always
 * added; the audience fields are added only when present.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.content.model.screenview.ScreenView;
import com.ixlera.sdk.event.Tracker;
import com.ixlera.sdk.event.TrackerParams;
import com.ixlera.sdk.event.model.CustomEvent;

/**
 * Reports a generated screen view to the tracker.
 */
public class ScreenViewProcessor {

    public void process(ScreenView screenView) {
        TrackerParams.Builder params = new TrackerParams.Builder()
                .add("viewId", screenView.getId())
                .add("hash", screenView.getHash())
                .add("path", screenView.getPath())
                .add("name", screenView.getName());
        // Without an audience the event simply has no audienceIds or audienceQuery keys, so
        // getAudience is never dereferenced when null.
        if (screenView.getAudience() != null) {
            params.add("audienceIds", screenView.getAudience().getIds())
                    .add("audienceQuery", screenView.getAudience().getQuery());
        }
        Tracker.send(new CustomEvent("screen.view", "screen.view", params.build()));
    }
}
