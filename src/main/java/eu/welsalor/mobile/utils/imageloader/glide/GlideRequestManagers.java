/*
 * Returns Glide's request manager for a context, view or fragment, cast to GlideRequestManager so
 * callers get the typed builders. The cast throws ClassCastException whenever Glide hands back a
 * plain RequestManager.
 */
package eu.welsalor.mobile.utils.imageloader.glide;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public final class GlideRequestManagers {
    @NonNull
    public static GlideRequestManager with(@NonNull Context context) {
        return (GlideRequestManager) com.bumptech.glide.Glide.with(context);
    }


    @NonNull
    public static GlideRequestManager withView(@NonNull View view) {
        return (GlideRequestManager) com.bumptech.glide.Glide.with(view);
    }

    @NonNull
    public static GlideRequestManager withFragment(@NonNull Fragment fragment) {
        return (GlideRequestManager) com.bumptech.glide.Glide.with(fragment);
    }
}
