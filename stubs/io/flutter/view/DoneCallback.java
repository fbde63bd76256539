// Stands in for a shrunk Flutter engine view callback: told when its work is done.
package io.flutter.view;

public interface DoneCallback {
    void onDone();
}
