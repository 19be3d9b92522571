package eu.welsalor.mobile.features.pickuppointselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import eu.welsalor.mobile.features.pickuppointselection.LayoutResources;

/**
 * Binds one cell of the working hours grid. The root is the cell's TextView itself.
 */
public final class WorkingHoursItemBinding
        implements ViewBinding {

    @NonNull
    private final TextView rootView;

    private WorkingHoursItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkingHoursItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkingHoursItemBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View view = inflater.inflate(LayoutResources.workingHoursItemLayout, parent, false);
        // parent may be null only when attachToParent is false.
        if (attachToParent) {
            parent.addView(view);
        }
        return WorkingHoursItemBinding.bind(view);
    }

    @NonNull
    public static WorkingHoursItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a TextView fails here with ClassCastException.
        return new WorkingHoursItemBinding((TextView) rootView);
    }
}
