/*
 * Binds a layout whose root is itself the date input. As a result, rootView and dateInput hold the
 * same DateEditText, and bind has no child views to look up.
 */
package eu.welsalor.mobile.ui.view.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import eu.welsalor.mobile.ui.view.dateedittext.DateEditText;

public final class BirthDateFormFragmentBinding implements ViewBinding {
    @NonNull
    private final DateEditText rootView;

    @NonNull
    public final DateEditText dateInput;

    /**
     * Private: instances come only from bind, which passes the same view for both arguments.
     */
    private BirthDateFormFragmentBinding(@NonNull DateEditText rootView, @NonNull DateEditText dateInput) {
        this.rootView = rootView;
        this.dateInput = dateInput;
    }


    @Override
    @NonNull
    public DateEditText getRoot() {
        return rootView;
    }


    @NonNull
    public static BirthDateFormFragmentBinding bind(@NonNull View rootView) {
        // An explicit null check gives a NullPointerException naming rootView before the cast is
        // attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException when the root is not a DateEditText; no id lookup
        // happens here.
        DateEditText dateInput = (DateEditText) rootView;

        return new BirthDateFormFragmentBinding((DateEditText) rootView, dateInput);
    }

}
