package app.messaging;

/** The kind a ScanOptions snapshot carries; callers supply their own kinds. */
public interface OptionKind {
}
