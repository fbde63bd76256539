package camera;

/** A camera configuration bound to a use. */
public interface ConfigBinding {
}
