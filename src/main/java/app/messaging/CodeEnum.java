package app.messaging;

/**
 * An enum constant that stands for a wire code.
 */
public interface CodeEnum {
    int getValue();
}
