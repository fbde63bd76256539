package app.messaging;

import nodes.ValueNode;

/** Builds "Name{value, value}" from a chain of ValueNodes that callers append at tail. */
public final class DescriptionBuilder {
	private final String className;
	private final ValueNode head = new ValueNode(0, false);
	public Object tail = head;

	public DescriptionBuilder(String className) {
		this.className = className;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(className).append('{');
		for (ValueNode node = head.next; node != null; node = node.next) {
			sb.append(node == head.next ? "" : ", ").append(node.value);
		}
		return sb.append('}').toString();
	}
}
