package app.messaging;

import app.collection.CompactMap;
import app.collection.KeySetView;

/** Latency samples by source: each source key holds a list of Long samples. */
public final class SampleMultimap {
	public final CompactMap backingMap = new CompactMap();

	public KeySetView keyView() {
		return new KeySetView(backingMap);
	}
}
