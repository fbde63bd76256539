// Stands in for the minified recorder state of the record plugin; a() is the id sent to listeners.
package ba;

public enum e_2 {
    PAUSE(0),
    RECORD(1),
    STOP(2);

    private final int id;

    e_2(int id) {
        this.id = id;
    }

    public int a() {
        return id;
    }
}
