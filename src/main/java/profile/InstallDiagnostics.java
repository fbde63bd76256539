package profile;

/** Told the outcome of a profile installation and its diagnostics. */
public interface InstallDiagnostics {
    void onInstallResult(int code, Object data);

    void logCompressed();
}
