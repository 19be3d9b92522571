/*
 * Binds six text views under a ConstraintLayout root so callers get them as typed fields. bind
 * looks them up in field order and throws naming the first missing ID; otherwise it passes all six
 * with the root to the private constructor.
 */
package eu.welsalor.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SixTextBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    /**
     * Filled from the view whose ID is titleText, not an ID named after this field.
     */
    @NonNull
    public final TextView fifthText;

    /**
     * Filled from the view whose ID is subtitleText.
     */
    @NonNull
    public final TextView sixthText;

    private SixTextBinding(@NonNull ConstraintLayout rootView,
                           @NonNull TextView firstText,
                           @NonNull TextView secondText,
                           @NonNull TextView thirdText,
                           @NonNull TextView fourthText,
                           @NonNull TextView fifthText,
                           @NonNull TextView sixthText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SixTextBinding bind(@NonNull View rootView) {
        // Set before each lookup because the error path reads it to name the view that failed.
        int id;

        missingId:
        {
            id = eu.welsalor.mobile.IdResources.firstText;
            // Each result is cast to TextView; a view with this ID of another type throws
            // ClassCastException instead of reaching the missing-ID path.
            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = eu.welsalor.mobile.IdResources.secondText;
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = eu.welsalor.mobile.IdResources.thirdText;
            TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = eu.welsalor.mobile.IdResources.fourthText;
            TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            // The fifth field is bound through the titleText ID, so the layout must declare that
            // ID for bind to succeed.
            id = eu.welsalor.mobile.IdResources.titleText;
            TextView fifthText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fifthText == null) {
                break missingId;
            }

            // Likewise the sixth field comes from the subtitleText ID.
            id = eu.welsalor.mobile.IdResources.subtitleText;
            TextView sixthText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sixthText == null) {
                break missingId;
            }

            return new SixTextBinding((ConstraintLayout) rootView, firstText, secondText, thirdText, fourthText, fifthText, sixthText);
        }
        // Reached only through a break, so id is the first of the six with no match: if thirdText
        // and the titleText view are both absent, the message names thirdText, because the later
        // lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
