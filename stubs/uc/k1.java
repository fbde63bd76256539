// Stands in for the minified kotlinx-coroutines Job interface: a(cause) cancels it.
package uc;

import java.util.concurrent.CancellationException;

public interface k1 {
    void a(CancellationException cause);
}
