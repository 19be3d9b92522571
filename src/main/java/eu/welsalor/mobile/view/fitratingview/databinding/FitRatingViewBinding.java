/*
 * Gives typed access to the fit rating layout: two ConstraintLayout Groups and three TextViews.
 * inflate adds the layout into a parent supplied by the caller and binds that parent, so the
 * parent becomes the root. bind resolves all five children by id in the order ratingGroup,
 * ratingText, countGroup, countText, summaryText. It throws a NullPointerException naming the
 * first one it cannot find instead of returning a partial binding.
 */
package eu.welsalor.mobile.view.fitratingview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.view.fitratingview.FitRatingViewIds;
import eu.welsalor.mobile.view.fitratingview.FitRatingViewLayouts;

public final class FitRatingViewBinding implements ViewBinding {

    /**
     * The parent given to inflate, or the view passed to bind.
     */
    @NonNull
    private final View rootView;

    /**
     * Group is a ConstraintLayout helper that applies its visibility to the views it references,
     * so this field and countGroup can show or hide several views at once.
     */
    @NonNull
    public final Group ratingGroup;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final Group countGroup;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView summaryText;

    private FitRatingViewBinding(
            @NonNull final View rootView,
            @NonNull final Group ratingGroup,
            @NonNull final TextView ratingText,
            @NonNull final Group countGroup,
            @NonNull final TextView countText,
            @NonNull final TextView summaryText
    ) {
        this.rootView = rootView;
        this.ratingGroup = ratingGroup;
        this.ratingText = ratingText;
        this.countGroup = countGroup;
        this.countText = countText;
        this.summaryText = summaryText;
    }

    @NonNull
    public static FitRatingViewBinding bind(
            @NonNull final View rootView
    ) {
        // id always holds the lookup in progress; if the first four views are found but
        // summaryText is not, the message reports summaryText's resource name.
        int id = FitRatingViewIds.ratingGroup;
        Group ratingGroup = ViewBindings.findChildViewById(rootView, id);
        if (ratingGroup != null) {
            id = FitRatingViewIds.ratingText;
            TextView ratingText = ViewBindings.findChildViewById(rootView, id);
            if (ratingText != null) {
                id = FitRatingViewIds.countGroup;
                Group countGroup = ViewBindings.findChildViewById(rootView, id);
                if (countGroup != null) {
                    id = FitRatingViewIds.countText;
                    TextView countText = ViewBindings.findChildViewById(rootView, id);
                    if (countText != null) {
                        id = FitRatingViewIds.summaryText;
                        TextView summaryText = ViewBindings.findChildViewById(rootView, id);
                        if (summaryText != null) {
                            return new FitRatingViewBinding(
                                    rootView,
                                    ratingGroup,
                                    ratingText,
                                    countGroup,
                                    countText,
                                    summaryText
                            );
                        }
                    }
                }
            }
        }

        // Resolves the numeric id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FitRatingViewBinding inflate(
            @NonNull final LayoutInflater inflater,
            @NonNull final ViewGroup parent
    ) {
        // Rejects a null parent up front, since the layout is inflated into it and bind then
        // searches it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        inflater.inflate(FitRatingViewLayouts.fitRatingViewLayout, parent);

        return bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
