package app.messaging;

/**
 * A record type without members, encoded by the encoder ModelEncoderConfig registers for it.
 */
public abstract class BirchRecord { }
