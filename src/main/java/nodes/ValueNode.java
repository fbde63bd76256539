package nodes;

/** One value of a DescriptionBuilder's chain. */
public final class ValueNode {
	public final int sizeHint;
	public final boolean named;
	public String name;
	public Object value;
	public ValueNode next;

	public ValueNode(int sizeHint, boolean named) {
		this.sizeHint = sizeHint;
		this.named = named;
	}
}
