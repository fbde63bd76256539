// Stand-in for a minified camera class: two optional steps, a then b, each run by h().
package app.camera;

public class m {
    public final Step a;
    public final Step b;

    public m(Step a, Step b) {
        this.a = a;
        this.b = b;
    }

    /** One step of the owner. */
    public interface Step {
        void h();
    }
}
