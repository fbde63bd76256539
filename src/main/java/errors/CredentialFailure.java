package errors;

/**
 * A credential failure of no more specific kind, such as a selector UI that could not launch.
 */
public class CredentialFailure extends CredentialError {
    public CredentialFailure(String message) {
        super(message);
    }
}
