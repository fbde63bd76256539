package device;

/** Where a camera's information comes from. */
public interface CameraInfoSource {
}
