package app.messaging;

/**
 * A task that an owner runnable stands for while a thread runs it.
 */
public class CancellableTask {
}
