package transform;

/**
 * Turns a payload into the form that is sent.
 */
public interface PayloadTransform {
    Object apply(Object payload);
}
