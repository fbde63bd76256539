/*
 * Callback interface with one method that receives a CallbackMarker and returns nothing.
 */
package app.messaging;

public interface EventHandler {
    void handle(CallbackMarker callback);
}
