/*
 * Starts one screen of the app under Robolectric with wallpapers read from a JSON file. It waits
 * until the screen's pictures have loaded, prints the toolbar title and every shown text, and
 * saves a PNG of the whole window under target. The screen and the file come from the system
 * properties "screen" and "wallpapers". One intent serves all three screens: it carries the first
 * wallpaper, that wallpaper's collections text as the collection name, and the full list.
 */
package com.telsalor.wallp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import com.telsalor.wallp.data.models.Wallpaper;
import com.telsalor.wallp.ui.activities.CollectionActivity;
import com.telsalor.wallp.ui.activities.SettingsActivity;
import com.telsalor.wallp.ui.activities.ViewerActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/**
 * The start: Robolectric is the host. Outside the normal test run; README shows how to start each screen:
 * mvn -q test -Dtest=WallpLauncher -Dscreen=viewer|collection|settings -Dwallpapers=example/wallpapers.json
 * Robolectric's default graphics here only record drawing; the picture of the screen needs its native graphics.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpLauncher {

    @Test
    public void launch() throws Exception {
        // A relative path resolves against the working directory; the file's directory is then the
        // base for relative picture urls.
        File file = new File(System.getProperty("wallpapers", "example/wallpapers.json")).getAbsoluteFile();
        String screen = System.getProperty("screen", "collection");
        ArrayList<Wallpaper> wallpapers = read(file);
        // An unknown name picks SettingsActivity here, but the check below throws before that
        // choice is used.
        Class<? extends Activity> type = screen.equals("viewer") ? ViewerActivity.class
                : screen.equals("collection") ? CollectionActivity.class : SettingsActivity.class;
        if (!screen.matches("viewer|collection|settings")) {
            throw new IllegalArgumentException("screen is viewer, collection or settings, not " + screen);
        }
        // The list must hold at least one wallpaper, since get(0) fills the viewer and collection
        // extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("wallpaper", wallpapers.get(0)).putExtra("inFavorites", false)
                .putExtra("collection", wallpapers.get(0).collections).putParcelableArrayListExtra("wallpapers", wallpapers);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // Each round advances the main looper by 20 ms and sleeps 20 ms of real time so background
        // loads can progress. The loop stops after 25 rounds in a row with every shown picture
        // loaded, about half a second, and any miss resets that count. At most 250 rounds run, so
        // a screen that never settles is still captured, after about 5 seconds of looper time.
        for (int i = 0, settled = 0; i < 250 && settled < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            settled = picturesLoaded(root) ? settled + 1 : 0;
        }

        Toolbar toolbar = activity.findViewById(ViewIds.toolbar);
        System.out.println("== " + screen + ": " + toolbar.getTitle() + (toolbar.getSubtitle() == null ? "" : " / " + toolbar.getSubtitle()));
        printTexts(root);
        // Drawing into a bitmap yields real pixels only under the native graphics mode set on the
        // class.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Written as target/<screen>.png, for example target/viewer.png; the target directory must
        // already exist.
        File png = new File("target", screen + ".png").getAbsoluteFile();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture of the screen: " + png);
    }

    private static ArrayList<Wallpaper> read(File file) throws Exception {
        JSONArray array = new JSONArray(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        ArrayList<Wallpaper> wallpapers = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            wallpapers.add(new Wallpaper(o.getString("name"), o.getString("author"), o.getString("collections"),
                    o.getBoolean("downloadable"), resolve(file, o.getString("url")), resolve(file, o.getString("thumbUrl")),
                    o.getLong("size"), o.getString("dimensions"), o.getString("copyright"), o.getLong("id")));
        }
        return wallpapers;
    }

    private static String resolve(File file, String url) {
        // A url containing a colon, such as a file: or https: one, is kept as it is. Otherwise it
        // is taken as a path beside the JSON file: "pics/a.png" next to example/wallpapers.json
        // becomes a file URI for example/pics/a.png.
        return url.contains(":") ? url : new File(file.getParentFile(), url).toURI().toString();
    }

    /** Whether each shown picture has loaded. */
    private static boolean picturesLoaded(View view) {
        // A visible image view counts as loaded once it has any drawable; hidden ones are skipped.
        if (view instanceof ImageView && view.isShown()) {
            return ((ImageView) view).getDrawable() != null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (!picturesLoaded(((ViewGroup) view).getChildAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static void printTexts(View view) {
        // Walks the tree depth-first and prints each visible, non-empty text indented by two
        // spaces, descending into view groups.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
