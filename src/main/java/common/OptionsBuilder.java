package common;

/** Collects scan options before ScanOptions takes a snapshot of them. */
public final class OptionsBuilder {
	public Object key;
	public Object title;
	public Object author;
	public Object publisher;
	public Object kind;
	public Object link;
	public Object enabled;
	public Object hidden;
	public Object pinned;
	public Object rank;
	public Object weight;
}
