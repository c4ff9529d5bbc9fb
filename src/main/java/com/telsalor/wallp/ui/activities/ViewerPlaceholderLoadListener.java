/*
 * When an image finishes loading, marks the preview as loaded on the viewer, then applies the
 * drawable and returns whatever applyDrawable reports to the image loader.
 */
package com.telsalor.wallp.ui.activities;

import android.graphics.drawable.Drawable;

import com.telsalor.wallp.helpers.images.ImageLoadListener;

import kotlin.jvm.internal.Intrinsics;

public final class ViewerPlaceholderLoadListener extends ImageLoadListener {
    final ViewerActivity activity;
    /**
     * Set at construction, but onResourceReady uses the loaded resource rather than this field.
     */
    final Drawable drawable;

    ViewerPlaceholderLoadListener(ViewerActivity viewerActivity, Drawable drawable) {
        this.activity = viewerActivity;
        this.drawable = drawable;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model) {
        Drawable drawable = (Drawable) resource;
        Intrinsics.checkParameterIsNotNull(drawable, "resource");
        ViewerActivity.handlePreviewLoaded(this.activity);
        return ViewerActivity.applyDrawable(this.activity, drawable);
    }
}
