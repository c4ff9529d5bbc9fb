package android.support.v4.app;

import android.app.Activity;

/** Stand-in for the support library's activity base (shrunk name {@code ad}) that ViewerActivity extends. */
public class ad extends Activity {
    public void supportFinishAfterTransition() {
        finishAfterTransition();
    }
}
