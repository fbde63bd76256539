package errors;

/**
 * A credential request's failure, as the sign-in controllers hand it to their callback.
 */
public class CredentialError extends Exception {
    public CredentialError(String message) {
        super(message);
    }
}
