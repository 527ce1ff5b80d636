/*
 * Narrows Glide's request manager so that each builder it hands out is a TypedRequestBuilder and
 * its chaining methods return this GlideRequestManager, so callers keep the app's types without
 * casting. The as() override is the one place here where a TypedRequestBuilder is constructed. The
 * asX, download and load overrides call the superclass, which in Glide builds its builder through
 * as(), so their downcasts hold. Request options passed in are normalized to AppRequestOptions
 * before the superclass stores them.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequestManager extends RequestManager {
    public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Keeps stored options of the AppRequestOptions type: an instance of that type is passed
     * through as given, and any other RequestOptions is applied onto a fresh AppRequestOptions,
     * whose values are then stored instead of the caller's object.
     */
    @Override
    public void setRequestOptions(@NonNull RequestOptions glideRequestOptions) {
        if (glideRequestOptions instanceof AppRequestOptions) {
            super.setRequestOptions(glideRequestOptions);
        } else {
            super.setRequestOptions(new AppRequestOptions().apply(glideRequestOptions));
        }
    }

    @Override
    @NonNull
    public GlideRequestManager addDefaultRequestListener(RequestListener<Object> listener) {
        // The superclass returns this same manager, so the cast only restores the subtype for
        // chaining; the listener joins the defaults attached to requests built afterwards.
        return (GlideRequestManager) super.addDefaultRequestListener(listener);
    }

    @Override
    @NonNull
    public synchronized GlideRequestManager applyDefaultRequestOptions(@NonNull RequestOptions glideRequestOptions) {
        // Merges the given options into the existing defaults, whereas setDefaultRequestOptions
        // below replaces them outright.
        return (GlideRequestManager) super.applyDefaultRequestOptions(glideRequestOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public <ResourceType> TypedRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Every typed builder starts here with the shared Glide instance, this manager and its
        // context; the resource class fixes what the request finally delivers, e.g. Bitmap.class
        // for asBitmap().
        return new TypedRequestBuilder<>(this.glide, this, resourceClass, this.context);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<Bitmap> asBitmap() {
        // Glide's asBitmap goes through as(Bitmap.class) and then applies bitmap decode options,
        // so the runtime object is already a TypedRequestBuilder and the cast holds.
        return (TypedRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<Drawable> asDrawable() {
        return (TypedRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<File> asFile() {
        // A File builder that, in Glide, also skips the memory cache.
        return (TypedRequestBuilder<File>) super.asFile();
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<GifDrawable> asGif() {
        return (TypedRequestBuilder<GifDrawable>) super.asGif();
    }

    @Override
    @NonNull
    public synchronized GlideRequestManager clearOnStop() {
        return (GlideRequestManager) super.clearOnStop();
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<File> download(@Nullable Object model) {
        // Same as downloadOnly() followed by load(model), so the builder carries download-only
        // options and the given model.
        return (TypedRequestBuilder<File>) super.download(model);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<File> downloadOnly() {
        return (TypedRequestBuilder<File>) super.downloadOnly();
    }

    @Override
    @NonNull
    public synchronized GlideRequestManager setDefaultRequestOptions(@NonNull RequestOptions glideRequestOptions) {
        return (GlideRequestManager) super.setDefaultRequestOptions(glideRequestOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        // Each load overload runs asDrawable().load(...) in the superclass, so the result decodes
        // to a Drawable whatever the model is, e.g. a String URL or a resource id.
        return (TypedRequestBuilder<Drawable>) super.load(bitmap);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (TypedRequestBuilder<Drawable>) super.load(drawable);

    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<Drawable> load(@Nullable String string) {

        return (TypedRequestBuilder<Drawable>) super.load(string);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (TypedRequestBuilder<Drawable>) super.load(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<Drawable> load(@Nullable File file) {
        return (TypedRequestBuilder<Drawable>) super.load(file);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<Drawable> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (TypedRequestBuilder<Drawable>) super.load(resourceId);
    }

    @Override
    @Deprecated
    @CheckResult
    public TypedRequestBuilder<Drawable> load(@Nullable URL url) {
        // Marked deprecated like the superclass method; it returns the same Drawable builder as
        // the other overloads.
        return (TypedRequestBuilder<Drawable>) super.load(url);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<Drawable> load(@Nullable byte[] bytes) {
        return (TypedRequestBuilder<Drawable>) super.load(bytes);
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<Drawable> load(@Nullable Object model) {
        // Catch-all for model types without their own overload; Glide picks a loader from the
        // model's runtime class when the request runs.
        return (TypedRequestBuilder<Drawable>) super.load(model);
    }
}
