package app.events;

/** How urgently a log event is to be uploaded. */
public enum EventPriority {
	DEFAULT, VERY_LOW
}
