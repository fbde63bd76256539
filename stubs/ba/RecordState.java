// Stands in for the minified recorder state of the record plugin; id() is the id sent to listeners.
package ba;

public enum RecordState {
    PAUSE(0),
    RECORD(1),
    STOP(2);

    private final int id;

    RecordState(int id) {
        this.id = id;
    }

    public int id() {
        return id;
    }
}
