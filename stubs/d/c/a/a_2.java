package d.c.a;

/** Stand-in for the shrunk Kotlin runtime: a function of no arguments ({@code Function0}). */
public interface a_2 {
    Object invoke();
}
