package channel;

/**
 * The reply to a platform-channel method call, handed in by the plug-in's host.
 */
public interface MethodResult {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);
}
