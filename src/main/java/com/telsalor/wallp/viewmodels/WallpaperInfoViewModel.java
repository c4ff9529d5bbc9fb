package com.telsalor.wallp.viewmodels;

import android.arch.lifecycle.ViewModel;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.telsalor.wallp.data.models.Wallpaper;
import com.telsalor.wallp.data.models.WallpaperItem;
import com.telsalor.wallp.helpers.images.ImageLoadListener;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

/** Reads the picture at a wallpaper's url for its byte size and pixel dimensions. */
public final class WallpaperInfoViewModel extends ViewModel {

	/**
	 * Holds one observer; a later observe call replaces it. It is only invoked on the main thread.
	 */
	private Function1 observer;

	public void observe(Function1 observer) {
		this.observer = observer;
	}

	/** Reads the picture off the main thread; the observer gets the WallpaperItem on the main thread. */
	public void loadWallpaperInfo(Wallpaper wallpaper) {
		// Bound to the main looper whatever thread calls this, so the observer always runs there.
		Handler mainHandler = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			try {
				byte[] bytes = ImageLoadListener.read(wallpaper.url);
				BitmapFactory.Options options = new BitmapFactory.Options();
				// Reads only the image bounds, without allocating pixels. If the bytes cannot be
				// decoded, the width and height are -1.
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
				// The size is the byte count of the whole file. A 1920 by 1080 picture gives "1920
				// x 1080", and an undecodable one gives "-1 x -1".
				WallpaperItem item = new WallpaperItem(bytes.length, options.outWidth + " x " + options.outHeight);
				mainHandler.post(() -> {
					if (observer != null) {
						observer.invoke(item);
					}
				});
			} catch (IOException e) {
				// A read failure is only logged. The observer is never called, so the details
				// dialog keeps showing the loading text.
				Log.e("WallpaperInfo", "Cannot read " + wallpaper.url, e);
			}
		}).start();
	}
}
