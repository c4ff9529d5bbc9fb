package android.support.design.widget;

/** Stand-in for the design library's transient bar callback (shrunk name {@code bt}). */
public abstract class bt {
    /** Dismissed. */
    public void a(Snackbar snackbar, int event) {
    }
}
