/*
 * Finds the 'meta' table through the OpenType table directory, then the 'Emji' data map inside it,
 * and returns a slice covering exactly that map's bytes. All reads use absolute offsets on a
 * big-endian duplicate, so the caller's position, limit and byte order are left unchanged. An
 * offset outside the buffer becomes "Malformed font.", and a font without that table or map ends
 * in "Cannot read metadata.".
 */
package support;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Finds the emoji metadata in an OpenType font: the 'Emji' entry of its 'meta' table. */
public final class MetadataReader {
    private static final int META_TAG = 0x6D657461;
    private static final int EMJI_TAG = 0x456D6A69;

    private MetadataReader() {
    }

    /** The emoji metadata bytes, as a buffer of their own. */
    public static ByteBuffer read(ByteBuffer font) throws IOException {
        ByteBuffer in = font.duplicate().order(ByteOrder.BIG_ENDIAN);
        try {
            // The table count is the unsigned 16-bit value at offset 4. Table records start at
            // offset 12 and are 16 bytes each, and a table's offset sits 8 bytes into its record.
            int numTables = in.getShort(4) & 0xFFFF;
            long metaOffset = -1;
            for (int i = 0; i < numTables; i++) {
                int record = 12 + i * 16;
                if (in.getInt(record) == META_TAG) {
                    metaOffset = in.getInt(record + 8) & 0xFFFFFFFFL;
                    break;
                }
            }
            if (metaOffset >= 0) {
                int meta = (int) metaOffset;
                // Inside the meta table, the map count is at offset 12 and the 12-byte data maps
                // start at 16. A map's data offset is relative to the table start.
                long numMaps = in.getInt(meta + 12) & 0xFFFFFFFFL;
                for (int i = 0; i < numMaps; i++) {
                    int map = meta + 16 + i * 12;
                    if (in.getInt(map) == EMJI_TAG) {
                        int start = meta + in.getInt(map + 4);
                        // The limit is set before the position, so the new position never lies
                        // beyond the limit. The slice's index 0 is the map's first byte.
                        in.limit(start + in.getInt(map + 8)).position(start);
                        return in.slice();
                    }
                }
            }
        } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
            throw new IOException("Malformed font.", e);
        }
        throw new IOException("Cannot read metadata.");
    }
}
