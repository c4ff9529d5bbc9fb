/*
 * Loads a picture on a new background thread and gives it to the subclass's onResourceReady on the
 * main thread, as a BitmapDrawable with the url as the model. Failures are only logged, so
 * onResourceReady is not called for them.
 */
package com.telsalor.wallp.helpers.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public abstract class ImageLoadListener {

	public abstract boolean onResourceReady(Object resource, Object model);

	/** Reads the picture at url (http or file) off the main thread and hands it to this listener on the main thread. */
	public final void load(Context context, String url) {
		Handler mainHandler = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			try {
				byte[] bytes = read(url);
				// decodeByteArray returns null instead of throwing for bytes it cannot decode;
				// that case is turned into an IOException so it is logged like a read error.
				Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
				if (bitmap == null) {
					throw new IOException("Not a picture: " + url);
				}
				mainHandler.post(() -> onResourceReady(new BitmapDrawable(context.getResources(), bitmap), url));
			} catch (IOException | RuntimeException e) {
				Log.e("ImageLoad", "Cannot load " + url, e);
			}
		}).start();
	}

	public static byte[] read(String url) throws IOException {
		try (InputStream input = new URL(url).openStream()) {
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int count; (count = input.read(buffer)) != -1; ) {
				output.write(buffer, 0, count);
			}
			return output.toByteArray();
		}
	}
}
