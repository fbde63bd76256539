package webview;

/**
 * The web chrome client's host, which asks the app for prompt answers.
 */
public final class ChromeClientHost {
    public final ApiRegistrar registrar;

    public ChromeClientHost(ApiRegistrar registrar) {
        this.registrar = registrar;
    }
}
