/*
 * RequestManager subclass that hands out GlideRequestBuilder instead of the plain builder, so
 * chains started here keep the typed setters. The as method creates each builder bound to this
 * manager. The other factory methods reach as through the superclass, which is why their casts
 * hold. Default options given to the manager are converted to GlideRequestOptions before they are
 * stored.
 */
package eu.welsalor.mobile.utils.imageloader.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class GlideRequestManager extends RequestManager {
    public GlideRequestManager(@NonNull com.bumptech.glide.Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context)
    {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Single place builders are made, so the typed entry points end here.
     */
    @Override
    @NonNull
    public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        return new GlideRequestBuilder<ResourceType>(glide, this, resourceClass, context);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @NonNull
    public GlideRequestBuilder<File> asFile() {
        return (GlideRequestBuilder<File>) super.asFile();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<Drawable> load(String string) {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions requestOptions) {
        // A plain RequestOptions is copied into a new GlideRequestOptions via apply, so the stored
        // defaults always have the typed class; an instance that already has it is stored as
        // given.
        if(requestOptions instanceof GlideRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new GlideRequestOptions().apply(requestOptions));
        }
    }
}
