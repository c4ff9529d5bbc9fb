/*
 * One-argument callback that casts its argument to WallpaperItem, rejects null, and passes the
 * item to ViewerActivity.updateItem for the stored activity, returning Unit.
 */
package com.telsalor.wallp.ui.activities;

import com.telsalor.wallp.data.models.WallpaperItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ViewerItemCallback extends Lambda implements Function1 {
    final ViewerActivity activity;

    ViewerItemCallback(ViewerActivity viewerActivity) {
        super(1);
        this.activity = viewerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of another type fails here with ClassCastException, before the null check
        // runs.
        WallpaperItem wallpaperItem = (WallpaperItem) obj;
        Intrinsics.checkParameterIsNotNull(wallpaperItem, "it");
        ViewerActivity.updateItem(this.activity, wallpaperItem);
        return Unit.INSTANCE;
    }
}
