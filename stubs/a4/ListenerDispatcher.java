// Stands in for a minified player component listener dispatcher.
package a4;

import e3.ComponentListener;

public final class ListenerDispatcher {
    public final ComponentListener listener;

    public ListenerDispatcher(ComponentListener listener) {
        this.listener = listener;
    }
}
