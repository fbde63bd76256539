// Stand-in for a minified camera class: two optional steps, first then second, each run by perform().
package app.camera;

public class StepPair {
    public final Step first;
    public final Step second;

    public StepPair(Step first, Step second) {
        this.first = first;
        this.second = second;
    }

    /** One step of the owner. */
    public interface Step {
        void perform();
    }
}
