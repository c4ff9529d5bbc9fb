package com.telsalor.wallp.ui.activities;

import com.telsalor.wallp.data.models.WallpaperItem;

final class ViewerItemCallback extends d.c.b.j implements d.c.a.b_2 {
    final ViewerActivity activity;

    ViewerItemCallback(ViewerActivity viewerActivity) {
        super(1);
        this.activity = viewerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        WallpaperItem wallpaperItem = (WallpaperItem) obj;
        d.c.b.i.b(wallpaperItem, "it");
        ViewerActivity.updateItem(this.activity, wallpaperItem);
        return d.l.a;
    }
}
