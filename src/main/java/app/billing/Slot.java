/*
 * Holds a payload object, an int value and a flag, with no behavior.
 */
package app.billing;

public final class Slot {
    public Object payload;
    public int value;
    public boolean flag;
}
