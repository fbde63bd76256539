/*
 * Marker interface with no methods; EventHandler.handle takes values of this type.
 */
package app.messaging;

public interface CallbackMarker {}
