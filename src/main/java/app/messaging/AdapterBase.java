/*
 * Declares an empty abstract base class with no fields or methods.
 */
package app.messaging;

public abstract class AdapterBase {
}
