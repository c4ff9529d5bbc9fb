package android.support.design.widget;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the design library's Snackbar (its resources would outgrow its callers): a line of text
 * at the bottom of the screen that goes away after its duration and then tells its callbacks.
 */
public final class Snackbar {
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;
    public static final int DISMISS_EVENT_TIMEOUT = 2;

    private final ViewGroup parent;
    private final TextView view;
    private final int duration;
    private final List<Callback> callbacks = new ArrayList<>();

    private Snackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        this.view = new TextView(parent.getContext());
        view.setText(text);
        view.setPadding(48, 36, 48, 36);
        view.setBackgroundColor(0xff323232);
        view.setTextColor(0xffffffff);
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        View root = view;
        // Stops only at the content view or the top; the library's make also stops at a
        // CoordinatorLayout.
        while (root.getParent() instanceof ViewGroup && root.getId() != android.R.id.content) {
            root = (View) root.getParent();
        }
        return new Snackbar((ViewGroup) root, text, duration);
    }

    public Snackbar addCallback(Callback callback) {
        callbacks.add(callback);
        return this;
    }

    /**
     * Shows at once even while another is up; the library shows one at a time.
     */
    public void show() {
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        view.postDelayed(() -> dismiss(DISMISS_EVENT_TIMEOUT), duration == LENGTH_LONG ? 2750 : 1500);
    }

    private void dismiss(int event) {
        if (view.getParent() == null) {
            return;
        }
        parent.removeView(view);
        for (Callback callback : callbacks) {
            callback.onDismissed(this, event);
        }
    }

    /** What a Snackbar tells when it goes away. */
    public static class Callback {
        public void onDismissed(Snackbar snackbar, int event) {
        }
    }
}
