// Stands in for androidx.lifecycle's lifecycle event (minified).
package androidx.lifecycle;

public enum m {
	ON_PAUSE, ON_STOP
}
