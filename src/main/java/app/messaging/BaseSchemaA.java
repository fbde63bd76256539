/*
 * Declares an empty abstract class: no fields, methods or constructors.
 */
package app.messaging;

public abstract class BaseSchemaA { }
