package android.app.wallpaper;

import android.graphics.Rect;
import android.util.SparseArray;

/**
 * Stand-in for a class of Android 16 that the host, Robolectric 4.18.1, names in its WallpaperManager shadow
 * and that Android 15's android-all lacks; without it WallpaperManager cannot load under SDK 35.
 */
public final class WallpaperDescription {
    /**
     * Returns a new empty array on every call, so no crop hints are ever reported.
     */
    public SparseArray<Rect> getCropHints() {
        return new SparseArray<>();
    }
}
