package misc;

import camera.CameraUseCase;

import cameraimpl.CameraConfig;
import cameraimpl.SessionConfig;
import cameraimpl.SessionConfigValidator;

import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Resolves the combined session config of a set of use cases on first read, and keeps the camera
 * config last given. With attachedOnly, detached use cases (no session config) are left out.
 */
public final class SessionConfigResolver {
    public final Lazy<SessionConfigValidator> validator;
    public final Lazy<SessionConfig> sessionConfig;
    public volatile CameraConfig cameraConfig;

    public SessionConfigResolver(Set<CameraUseCase> useCases, boolean attachedOnly) {
        this.validator = LazyKt.lazy(() -> {
            SessionConfigValidator combined = new SessionConfigValidator();
            for (CameraUseCase useCase : useCases) {
                if (!attachedOnly || useCase.attachedSessionConfig != null) {
                    combined.add(useCase.attachedSessionConfig);
                }
            }
            return combined;
        });
        this.sessionConfig = LazyKt.lazy(() -> validator.getValue().build());
    }

    public void update(CameraConfig config) {
        this.cameraConfig = config;
    }
}
