package camera;

/** Holds a camera configuration binding. */
public interface BindingHolder {
    ConfigBinding getBinding();
}
