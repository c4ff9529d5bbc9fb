package android.arch.lifecycle;

/** Stand-in for android.arch.lifecycle (the viewmodel artifact is not served): a screen's data holder. */
public abstract class ViewModel {
}
