/*
 * Abstract class without fields or methods, usable only through a subclass.
 */
package app.messaging;

public abstract class BaseHandlerF {}
