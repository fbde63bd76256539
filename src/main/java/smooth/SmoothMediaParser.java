/*
 * Turns a Smooth Streaming manifest read through an XmlPullParser into a SmoothManifest. parse
 * moves to the first start tag, checks that it is SmoothStreamingMedia and reads its attributes,
 * then scans every later start tag in document order. A StreamIndex becomes the current stream,
 * and the QualityLevel and c elements that follow are attached to it; a ProtectionHeader fills the
 * manifest's protection fields. The private helpers read attributes as required or optional text
 * or numbers. Each c element works out its start time from the chunks already on its stream.
 */
package smooth;

import android.util.Base64;

import java.io.IOException;

import media.ParseFailure;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parses a Smooth Streaming manifest: the SmoothStreamingMedia root, its StreamIndex elements
 * with their QualityLevel and c (chunk) children, and the ProtectionHeader. A missing required
 * attribute or a number that does not parse is a malformed-manifest ParseFailure.
 */
public final class SmoothMediaParser {
    /**
     * Handed to each SmoothManifest that parse builds; the parser keeps no other state, so one
     * instance can serve several parse calls.
     */
    private final String baseUri;

    public SmoothMediaParser(String baseUri) {
        this.baseUri = baseUri;
    }

    /**
     * Nesting is not checked: elements are matched by name wherever they appear, and unknown
     * elements are skipped. Reading continues to END_DOCUMENT.
     */
    public SmoothManifest parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        int event = parser.getEventType();
        // Skips whatever events come before the root start tag. Reaching END_DOCUMENT first means
        // the document has no root element.
        while (event != XmlPullParser.START_TAG) {
            if (event == XmlPullParser.END_DOCUMENT) {
                throw ParseFailure.malformedManifest("No SmoothStreamingMedia element", null);
            }
            event = parser.next();
        }
        if (!"SmoothStreamingMedia".equals(parser.getName())) {
            throw ParseFailure.malformedManifest("Unexpected root element " + parser.getName(), null);
        }
        SmoothManifest manifest = new SmoothManifest(baseUri);
        // MajorVersion and MinorVersion must be present and numeric. The int cast keeps only the
        // low 32 bits of the parsed long.
        manifest.majorVersion = (int) required(parser, "MajorVersion");
        manifest.minorVersion = (int) required(parser, "MinorVersion");
        // Without a TimeScale the manifest uses 10_000_000. Each StreamIndex without its own
        // TimeScale inherits this value.
        manifest.timeScale = optional(parser, "TimeScale", 10_000_000L);
        manifest.duration = optional(parser, "Duration", 0);
        manifest.dvrWindowLength = optional(parser, "DVRWindowLength", 0);
        manifest.lookAheadCount = (int) optional(parser, "LookaheadCount", -1);
        // parseBoolean is true only for "true", in any case, so a missing or other IsLive value
        // reads as false.
        manifest.isLive = Boolean.parseBoolean(parser.getAttributeValue(null, "IsLive"));

        // Stays null until the first StreamIndex, so a QualityLevel or c element before it fails
        // in stream().
        SmoothManifest.Stream stream = null;
        // next() also returns text and end-tag events, which the continue skips.
        while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            switch (parser.getName()) {
                case "StreamIndex":
                    stream = new SmoothManifest.Stream();
                    stream.type = requiredText(parser, "Type");
                    stream.subType = parser.getAttributeValue(null, "Subtype");
                    stream.name = parser.getAttributeValue(null, "Name");
                    stream.url = requiredText(parser, "Url");
                    stream.language = parser.getAttributeValue(null, "Language");
                    stream.timeScale = optional(parser, "TimeScale", manifest.timeScale);
                    stream.maxWidth = (int) optional(parser, "MaxWidth", -1);
                    stream.maxHeight = (int) optional(parser, "MaxHeight", -1);
                    manifest.streams.add(stream);
                    break;
                case "QualityLevel":
                    SmoothManifest.QualityLevel level = new SmoothManifest.QualityLevel();
                    level.index = (int) optional(parser, "Index", -1);
                    level.bitrate = (int) required(parser, "Bitrate");
                    level.fourCC = parser.getAttributeValue(null, "FourCC");
                    level.maxWidth = (int) optional(parser, "MaxWidth", -1);
                    level.maxHeight = (int) optional(parser, "MaxHeight", -1);
                    level.codecPrivateData = parser.getAttributeValue(null, "CodecPrivateData");
                    level.samplingRate = (int) optional(parser, "SamplingRate", -1);
                    level.channels = (int) optional(parser, "Channels", -1);
                    String language = parser.getAttributeValue(null, "Language");
                    // A level without its own Language takes its stream's. stream() is checked
                    // here first, so a level outside a StreamIndex raises ParseFailure rather than
                    // a NullPointerException.
                    level.language = language != null ? language : stream(stream, "QualityLevel").language;
                    stream(stream, "QualityLevel").qualityLevels.add(level);
                    break;
                case "c":
                    addChunks(parser, stream(stream, "c"));
                    break;
                case "ProtectionHeader":
                    manifest.protectionSystemId = requiredText(parser, "SystemID");
                    // nextText returns the element's text and leaves the parser on its end tag.
                    // The text is trimmed before decoding. Invalid Base64 surfaces as the
                    // IllegalArgumentException that Base64.decode throws, not as a ParseFailure.
                    manifest.protectionData = Base64.decode(parser.nextText().trim(), Base64.DEFAULT);
                    break;
                default:
                    break;
            }
        }
        return manifest;
    }

    /** A chunk starts where the last one ended unless t says otherwise; r repeats it. */
    private static void addChunks(XmlPullParser parser, SmoothManifest.Stream stream) throws ParseFailure {
        // Start times are derived from the stream's own lists. Example: "t=0 d=20 r=3" adds starts
        // 0, 20 and 40, each with duration 20; a following c without t then starts at 40 + 20 =
        // 60.
        int count = stream.chunkStartTimes.size();
        long start;
        if (count == 0) {
            start = optional(parser, "t", 0);
        } else {
            Long lastDuration = stream.chunkDurations.get(count - 1);
            // A missing d is stored as -1, so the previous chunk has no known end, and this chunk
            // must carry t.
            if (lastDuration < 0) {
                start = required(parser, "t");
            } else {
                start = optional(parser, "t", stream.chunkStartTimes.get(count - 1) + lastDuration);
            }
        }
        long duration = optional(parser, "d", -1);
        // r defaults to 1, a single chunk; an r of 0 or less adds no chunks.
        long repeat = optional(parser, "r", 1);
        if (repeat > 1 && duration < 0) {
            throw ParseFailure.malformedManifest("Repeated chunk with no duration", null);
        }
        for (long i = 0; i < repeat; i++) {
            // Math.max stops the -1 of a missing duration from shifting the start. That case only
            // reaches here with repeat at most 1, so i is 0.
            stream.chunkStartTimes.add(start + i * Math.max(duration, 0));
            stream.chunkDurations.add(duration);
        }
    }

    /**
     * Returns the current stream, or fails naming the element that appeared before any
     * StreamIndex.
     */
    private static SmoothManifest.Stream stream(SmoothManifest.Stream stream, String element) throws ParseFailure {
        if (stream == null) {
            throw ParseFailure.malformedManifest(element + " outside a StreamIndex", null);
        }
        return stream;
    }

    private static String requiredText(XmlPullParser parser, String name) throws ParseFailure {
        String value = parser.getAttributeValue(null, name);
        if (value == null) {
            throw ParseFailure.malformedManifest("Missing required attribute " + name, null);
        }
        return value;
    }

    private static long required(XmlPullParser parser, String name) throws ParseFailure {
        return number(name, requiredText(parser, name));
    }

    /**
     * The fallback applies only when the attribute is absent; a present value that is not a number
     * still fails in number().
     */
    private static long optional(XmlPullParser parser, String name, long fallback) throws ParseFailure {
        String value = parser.getAttributeValue(null, name);
        return value == null ? fallback : number(name, value);
    }

    private static long number(String name, String value) throws ParseFailure {
        try {
            // Surrounding whitespace is allowed. Example: " 42 " parses to 42, while "4.2" fails
            // with the attribute's name and text.
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw ParseFailure.malformedManifest("Bad number in " + name + ": " + value, e);
        }
    }
}
