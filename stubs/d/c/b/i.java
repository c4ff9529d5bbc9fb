package d.c.b;

/** Stand-in for the shrunk Kotlin runtime: the null checks and equality of {@code Intrinsics}. */
public final class i {
    private i() {
    }

    /** A value that Kotlin declared not null. */
    public static void a(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }

    /** A parameter that Kotlin declared not null. */
    public static void b(Object value, String paramName) {
        if (value == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: " + paramName);
        }
    }

    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
