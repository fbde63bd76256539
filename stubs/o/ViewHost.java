// Stand-in for a minified view host: release() releases it.
package o;

public interface ViewHost {
    void release();
}
