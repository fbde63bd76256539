package webview;

import common.Holder;

/**
 * The web-view plug-in's registrar, whose holder reports errors that no caller can answer.
 */
public final class ApiRegistrar {
    public final Holder holder;

    public ApiRegistrar(Holder holder) {
        this.holder = holder;
    }
}
