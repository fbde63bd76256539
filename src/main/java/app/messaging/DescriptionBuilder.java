package app.messaging;

import nodes.ValueNode;

/** Builds "Name{value, key=value}" from a chain of ValueNodes that callers append at tail. */
public final class DescriptionBuilder {
	private final String className;
	private final ValueNode head = new ValueNode(0, false);
	public Object tail = head;

	public DescriptionBuilder(String className) {
		this.className = className;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(32).append(className).append('{');
		String separator = "";
		for (ValueNode node = head.next; node != null; node = node.next) {
			sb.ensureCapacity(sb.length() + node.sizeHint);
			sb.append(separator);
			if (node.named && node.name != null) {
				sb.append(node.name).append('=');
			}
			sb.append(node.value);
			separator = ", ";
		}
		return sb.append('}').toString();
	}
}
