// Stand-in for a minified failure helper: a resource of a kind that can't be released.
package f3;

public final class c_2 {
    private c_2() {
    }

    public static void c() {
        throw new IllegalStateException("Resource is neither AutoCloseable nor ExecutorService");
    }
}
