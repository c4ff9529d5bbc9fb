package d.c.b;

/** Stand-in for the shrunk Kotlin runtime: the base class of lambdas ({@code Lambda}), with its arity. */
public abstract class j {
    private final int arity;

    public j(int arity) {
        this.arity = arity;
    }
}
