package eu.welsalor.mobile.utils.imageloader.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.l;
import com.bumptech.glide.manager.j;
import com.bumptech.glide.manager.p;
import com.bumptech.glide.request.i;

import java.io.File;

/**
 * Hands out GlideRequestBuilder and GlideRequestOptions in place of the superclass types.
 */
public class GlideRequestManager extends l {
    public GlideRequestManager(@NonNull com.bumptech.glide.c glide, @NonNull j lifecycle, @NonNull p treeNode, @NonNull Context context)
    {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @NonNull
    public <ResourceType> GlideRequestBuilder<ResourceType> b(@NonNull Class<ResourceType> resourceClass) {
        return new GlideRequestBuilder<ResourceType>(b, this, resourceClass, c);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<Bitmap> d() {
        return (GlideRequestBuilder<Bitmap>) super.d();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<Drawable> j() {
        return (GlideRequestBuilder<Drawable>) super.j();
    }

    @NonNull
    public GlideRequestBuilder<File> asFile() {
        return (GlideRequestBuilder<File>) super.n();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<Drawable> r(String string) {
        return (GlideRequestBuilder<Drawable>) super.r(string);
    }

    @Override
    protected void w(@NonNull i requestOptions) {
        if(requestOptions instanceof GlideRequestOptions) {
            super.w(requestOptions);
        } else {
            super.w(new GlideRequestOptions().a(requestOptions));
        }
    }
}
