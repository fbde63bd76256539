package integration;

/**
 * How submitted capture parameters join the current ones.
 */
public enum UpdatePolicy {
    DEFAULT
}
