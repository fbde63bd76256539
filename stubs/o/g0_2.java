// Stand-in for a minified view host: b() releases it.
package o;

public interface g0_2 {
    void b();
}
