/*
 * Holds a numeric code and a text message, with no behavior.
 */
package app.billing;

public final class Message2 {
    public int code;
    public String text;
}
