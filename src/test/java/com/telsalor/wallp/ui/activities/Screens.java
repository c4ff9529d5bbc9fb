package com.telsalor.wallp.ui.activities;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsalor.wallp.ViewIds;
import com.telsalor.wallp.data.models.Wallpaper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** What the screen tests share: wallpapers with real PNG pictures, starting the viewer, waiting for the main looper. */
final class Screens {

    /** A wallpaper whose picture is width x height, and whose preview is half as large. */
    static Wallpaper wallpaper(String name, int width, int height) throws Exception {
        // Each call gets its own temporary folder, so two wallpapers never share a picture file.
        File dir = Files.createTempDirectory("wallp").toFile();
        // For 40 x 30 the preview is 20 x 15. Halving rounds down, so a width or height of 1 gives
        // a zero-sized preview, which BufferedImage rejects.
        return new Wallpaper(name, name + " author", "Sea", true, png(dir, "full", width, height),
                png(dir, "thumb", width / 2, height / 2), 0, "", "cc", 0);
    }

    /**
     * Writes an all-black RGB PNG and returns its file: URI, which tests turn back into a File to
     * read its length.
     */
    static String png(File dir, String name, int width, int height) throws Exception {
        File file = new File(dir, name + ".png");
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.toURI().toString();
    }

    static ViewerActivity startViewer(Wallpaper wallpaper, boolean inFavorites) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewerActivity.class)
                .putExtra("wallpaper", wallpaper).putExtra("inFavorites", inFavorites);
        // setup() runs create, start and resume, so the views exist on return; picture loading may
        // still be going on.
        return Robolectric.buildActivity(ViewerActivity.class, intent).setup().get();
    }

    /** The width of the picture the viewer shows, or -1. */
    static int shownWidth(ViewerActivity activity) {
        ImageView image = activity.findViewById(ViewIds.wallpaper);
        // -1 means nothing is shown yet. A drawable other than a BitmapDrawable would throw
        // ClassCastException here.
        return image.getDrawable() == null ? -1 : ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth();
    }

    /** Runs the main looper while background work goes on, until the condition holds. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // 250 rounds with a 20 ms sleep give background work about 5 seconds before the test
        // fails.
        for (int i = 0; i < 250; i++) {
            // Idles before checking, so results already posted to the main thread land first.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** Whether a shown TextView under view says text. */
    static boolean shows(View view, String text) {
        // isShown is false when any ancestor is hidden, so text in a hidden or removed view does
        // not count.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
