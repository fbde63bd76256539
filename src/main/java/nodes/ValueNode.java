package nodes;

/** One value of a DescriptionBuilder's chain. */
public final class ValueNode {
	public Object value;
	public ValueNode next;

	public ValueNode(int sizeHint, boolean named) {
	}
}
