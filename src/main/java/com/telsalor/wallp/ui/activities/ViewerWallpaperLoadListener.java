/*
 * Applies a finished full wallpaper image to the viewer by passing the drawable to applyDrawable
 * and returning its result to the loader. Unlike the placeholder listener, it does not mark the
 * preview as loaded.
 */
package com.telsalor.wallp.ui.activities;

import android.graphics.drawable.Drawable;

import com.telsalor.wallp.helpers.images.ImageLoadListener;

import kotlin.jvm.internal.Intrinsics;

public final class ViewerWallpaperLoadListener extends ImageLoadListener {
    final ViewerActivity activity;
    final Drawable drawable;

    ViewerWallpaperLoadListener(ViewerActivity viewerActivity, Drawable drawable) {
        this.activity = viewerActivity;
        this.drawable = drawable;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model) {
        Drawable drawable = (Drawable) resource;
        Intrinsics.checkParameterIsNotNull(drawable, "resource");
        return ViewerActivity.applyDrawable(this.activity, drawable);
    }
}
