package d;

/** Stand-in for the shrunk Kotlin runtime: {@code kotlin.Unit}, the one unit value {@link #a}. */
public final class l {
    public static final l a = new l();

    private l() {
    }
}
