package smooth;

import java.util.ArrayList;
import java.util.List;

/** A Smooth Streaming manifest: its timing, protection and stream indexes. */
public final class SmoothManifest {
    public final String baseUri;
    public int majorVersion;
    public int minorVersion;
    public long timeScale;
    public long duration;
    public long dvrWindowLength;
    public int lookAheadCount;
    public boolean isLive;
    /** The protection header's system id and its data, when the manifest is protected. */
    public String protectionSystemId;
    public byte[] protectionData;
    public final List<Stream> streams = new ArrayList<>();

    public SmoothManifest(String baseUri) {
        this.baseUri = baseUri;
    }

    /** A StreamIndex: a track type with its quality levels and chunks. */
    public static final class Stream {
        public String type;
        public String subType;
        public String name;
        public String url;
        public String language;
        public long timeScale;
        public int maxWidth;
        public int maxHeight;
        public final List<QualityLevel> qualityLevels = new ArrayList<>();
        public final List<Long> chunkStartTimes = new ArrayList<>();
        public final List<Long> chunkDurations = new ArrayList<>();
    }

    /** One encoding of a stream. */
    public static final class QualityLevel {
        public int index;
        public int bitrate;
        public String fourCC;
        public int maxWidth;
        public int maxHeight;
        public String codecPrivateData;
        public int samplingRate;
        public int channels;
        public String language;
    }
}
