package app.messaging;

/** A record type without fields. */
public abstract class DolphinRecord { }
