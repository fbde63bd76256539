package cameracore;

import cameraimpl.SessionConfig;

/**
 * A camera use case, with the session config it is attached with (null while detached).
 */
public class UseCase {
    public SessionConfig attachedSessionConfig;

    public UseCase(SessionConfig attachedSessionConfig) {
        this.attachedSessionConfig = attachedSessionConfig;
    }
}
