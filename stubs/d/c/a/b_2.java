package d.c.a;

/** Stand-in for the shrunk Kotlin runtime: a function of one argument ({@code Function1}). */
public interface b_2 {
    Object invoke(Object obj);
}
