/*
 * Inflates a layout directly into a caller-supplied parent and binds its page indicator and
 * ViewPager2 by id, with the parent itself as the binding root. bind searches beneath the given
 * view and throws a NullPointerException naming the first required id it cannot find.
 */
package eu.welsalor.mobile.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;

public final class PagerIndicatorBinding implements ViewBinding {
    
    @NonNull
    private final View root;
    
    @NonNull
    public final PageIndicatorView pageIndicator;
    
    @NonNull
    public final ViewPager2 viewPager;
    
    private PagerIndicatorBinding(
        @NonNull View rootView,
        @NonNull PageIndicatorView pageIndicator,
        @NonNull ViewPager2 viewPager
    ) {
        this.root = rootView;
        this.pageIndicator = pageIndicator;
        this.viewPager = viewPager;
    }
    
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
    
    /**
     * @throws NullPointerException when {@code view} lacks required views with their corresponding IDs.
     */
    @NonNull
    public static PagerIndicatorBinding bind(@NonNull View view) {
        int id;
        // id holds the id most recently searched for, so a failed lookup reports that view; for
        // example, if the indicator is found but the pager is not, the message names the viewPager
        // id.
        missingId: {
            id = eu.welsalor.mobile.design.IdResources.pageIndicator;
            PageIndicatorView pageIndicator = (PageIndicatorView) ViewBindings.findChildViewById(view, id);
            if (pageIndicator != null) {
                id = eu.welsalor.mobile.design.IdResources.viewPager;
                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
                if (viewPager != null) {
                    return new PagerIndicatorBinding(view, pageIndicator, viewPager);
                }
            }
            break missingId;
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @NonNull
    public static PagerIndicatorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent != null) {
            // The two-argument inflate attaches the new views to parent, so bind then finds them
            // under parent; if parent already holds a view with one of these ids, the search may
            // return that one instead.
            inflater.inflate(eu.welsalor.mobile.design.LayoutResources.pagerIndicator, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }
}
