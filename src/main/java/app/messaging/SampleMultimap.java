package app.messaging;

import java.util.ArrayList;
import java.util.List;

import app.collection.CompactMap;
import app.collection.KeySetView;

/** Latency samples by source: each source key holds a list of Long samples. */
public final class SampleMultimap {
	public final CompactMap backingMap = new CompactMap();

	public void put(Object source, long sample) {
		List samples = (List) backingMap.get(source);
		if (samples == null) {
			samples = new ArrayList(3);
			backingMap.put(source, samples);
		}
		samples.add(sample);
	}

	public KeySetView keyView() {
		return new KeySetView(backingMap);
	}
}
