/*
 * View binding for three TextViews of the club subtitle layout; inflate adds the layout into the
 * given parent and binds against that parent, so getRoot is the parent.
 */
package eu.welsalor.mobile.features.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import eu.welsalor.mobile.features.club.ClubIds;
import eu.welsalor.mobile.features.club.ClubLayouts;

public final class ClubSubtitleBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    private ClubSubtitleBinding(
        @NonNull View rootView,
        @NonNull TextView titleText,
        @NonNull TextView subtitleText,
        @NonNull TextView footerText
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ClubSubtitleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout attaches directly into parent, so null is refused before inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(ClubLayouts.clubSubtitleLayout, parent);
        return bind(parent);
    }

    @NonNull
    public static ClubSubtitleBinding bind(@NonNull View rootView) {
        // Looks up titleText by clubFirstTextId, subtitleText by clubSecondTextId, then footerText
        // by clubSummaryId.
        int id = ClubIds.clubFirstTextId;
        TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = ClubIds.clubSecondTextId;
            TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitleText != null) {
                id = ClubIds.clubSummaryId;
                TextView footerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (footerText != null) {
                    return new ClubSubtitleBinding(rootView, titleText, subtitleText, footerText);
                }
            }
        }
        // Example: if only the footer is missing, id holds clubSummaryId and the message names
        // that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView
                .getResources().getResourceName(id)));
    }
}
