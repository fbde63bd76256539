// Stand-in for a minified failure helper: a resource of a kind that can't be released.
package f3;

public final class ResourceErrors {
    private ResourceErrors() {
    }

    public static void notReleasable() {
        throw new IllegalStateException("Resource is neither AutoCloseable nor ExecutorService");
    }
}
