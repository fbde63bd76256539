/*
 * Checks that a ScanOptions built from an OptionsBuilder keeps the builder's values from the
 * moment of construction, so later writes to the builder don't reach it, and that fields never set
 * on the builder stay null.
 */
package app.messaging;

import static org.junit.Assert.*;

import common.OptionsBuilder;
import org.junit.Test;

public class ScanOptionsTest {
	@Test
	public void constructor_copiesTheBuilderOnce() {
		OptionsBuilder builder = new OptionsBuilder();
		// An empty anonymous OptionKind is a distinct instance, so assertSame below proves the
		// very same reference is carried over.
		OptionKind kind = new OptionKind() { };
		builder.key = "k";
		builder.title = "t";
		builder.kind = kind;
		builder.enabled = true;
		builder.rank = 3;
		ScanOptions options = new ScanOptions(builder);
		// These writes come after construction; the asserts still expect "k" and 3, so ScanOptions
		// must not read through to the builder.
		builder.key = "changed";
		builder.rank = 4;
		assertEquals("k", options.key);
		assertEquals("t", options.title);
		assertSame(kind, options.kind);
		// enabled and rank come back boxed, so the primitive true and 3 are compared as
		// Boolean.TRUE and Integer 3.
		assertEquals(Boolean.TRUE, options.enabled);
		assertEquals(Integer.valueOf(3), options.rank);
		// author and weight were never assigned on the builder, so both must be null.
		assertNull(options.author);
		assertNull(options.weight);
	}
}
