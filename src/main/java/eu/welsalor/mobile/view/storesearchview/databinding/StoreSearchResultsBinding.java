/*
 * Binds the store search results layout, a LinearLayout root holding an EditText, a TextView, an
 * ErrorCompactView and a RecyclerView. inflate loads the layout detached, adds it to parent only
 * when asked, and delegates to bind. bind fetches the four children by id in order and throws a
 * NullPointerException naming the first one missing.
 */
package eu.welsalor.mobile.view.storesearchview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.ui.view.error.ErrorCompactView;
import eu.welsalor.mobile.view.storesearchview.StoreSearchViewIds;
import eu.welsalor.mobile.view.storesearchview.StoreSearchViewLayouts;

/**
 * Binding for the store search results layout.
 */
public final class StoreSearchResultsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ErrorCompactView errorView;

    @NonNull
    public final RecyclerView resultsList;

    private StoreSearchResultsBinding(@NonNull LinearLayout rootView,
            @NonNull EditText searchEditText, @NonNull TextView emptyText,
            @NonNull ErrorCompactView errorView, @NonNull RecyclerView resultsList) {
        this.rootView = rootView;
        this.searchEditText = searchEditText;
        this.emptyText = emptyText;
        this.errorView = errorView;
        this.resultsList = resultsList;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoreSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Giving the inflater parent but attachToRoot false yields the layout root with parent's
        // layout params. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(StoreSearchViewLayouts.storeSearchResultsLayout, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static StoreSearchResultsBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block and is reported by its id.
        int id;
        // id tracks the current lookup, so a break leaves it on the absent child. For example,
        // with the edit text and empty text present but the error view missing, the message names
        // errorViewId's resource.
        missingId: {
            id = StoreSearchViewIds.searchEditTextId;
            EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            id = StoreSearchViewIds.emptyTextId;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = StoreSearchViewIds.errorViewId;
            // findChildViewById infers the ErrorCompactView type from this assignment, so a view
            // of another type under that id fails with ClassCastException.
            ErrorCompactView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = StoreSearchViewIds.resultsListId;
            RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
            if (resultsList == null) {
                break missingId;
            }

            // A root other than a LinearLayout throws ClassCastException here. All four children
            // are non-null by this point.
            return new StoreSearchResultsBinding((LinearLayout) rootView, searchEditText,
                    emptyText, errorView, resultsList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
