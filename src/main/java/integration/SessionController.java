package integration;

/**
 * The controller of a camera's capture session, the scope its session checks run in.
 */
public class SessionController {
}
