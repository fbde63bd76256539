// Stands in for a minified media-library wake lock manager; its holder holds the wake lock.
package a3;

public final class WakeLockManager {
    public final PairHolder holder;

    public WakeLockManager(PairHolder holder) {
        this.holder = holder;
    }
}
