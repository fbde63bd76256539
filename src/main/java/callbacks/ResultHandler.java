package callbacks;

/**
 * A callback that takes one value and returns its own result.
 */
public interface ResultHandler {
    Object dispatch(Object value);
}
