// Stands in for a minified two-slot holder (a wake lock, a player sink or an event sink in Y and Z).
package a3;

public final class q0_2 {
    public Object Y;
    public Object Z;

    public q0_2(Object Y, Object Z) {
        this.Y = Y;
        this.Z = Z;
    }
}
