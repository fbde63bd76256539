package views;

import android.view.View;

/** Refreshes a hosted view while it is attached. */
public final class HostDelegate {
    private final View view;

    public HostDelegate(View view) {
        this.view = view;
    }

    public boolean isActive() {
        return view.isAttachedToWindow();
    }

    public void refresh() {
        view.requestLayout();
        view.invalidate();
    }
}
