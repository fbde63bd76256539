package common;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads what ParcelWriter writes: an object block's end, then each field by its header. */
public final class ParcelReader {
	public static final int OBJECT_ID = 20293;

	/** A block that is not what the reader expects. */
	public static final class ParseException extends RuntimeException {
		public ParseException(String message) {
			super(message);
		}
	}

	private ParcelReader() {
	}

	public static int readHeader(Parcel parcel) {
		return parcel.readInt();
	}

	public static int fieldId(int header) {
		return header & 0xFFFF;
	}

	public static int readSize(Parcel parcel, int header) {
		return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
	}

	/** Reads an object block's header and returns the position where the block ends. */
	public static int validateObjectHeader(Parcel parcel) {
		int header = readHeader(parcel);
		int size = readSize(parcel, header);
		int start = parcel.dataPosition();
		if (fieldId(header) != OBJECT_ID) {
			throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header));
		}
		int end = start + size;
		if (size < 0 || end > parcel.dataSize()) {
			throw new ParseException("Size read is invalid start=" + start + " end=" + end);
		}
		return end;
	}

	public static void skip(Parcel parcel, int header) {
		int size = readSize(parcel, header);
		parcel.setDataPosition(parcel.dataPosition() + size);
	}

	public static void ensureAtEnd(Parcel parcel, int end) {
		if (parcel.dataPosition() != end) {
			throw new ParseException("Overread allowed size end=" + end);
		}
	}

	/** Reads one field: 'i' int, 'b' boolean, 'd' double, 's' string, 'S' string array, 'y' bytes,
	 * 'p' a parcelable and 'a' a typed array of creator. */
	public static Object read(Parcel parcel, int header, char type, Parcelable.Creator<?> creator) {
		int size = readSize(parcel, header);
		int start = parcel.dataPosition();
		Object value;
		switch (type) {
			case 'i': value = parcel.readInt(); break;
			case 'b': value = parcel.readInt() != 0; break;
			case 'd': value = parcel.readDouble(); break;
			case 's': value = parcel.readString(); break;
			case 'S': value = parcel.createStringArray(); break;
			case 'y': value = parcel.createByteArray(); break;
			case 'p': value = creator.createFromParcel(parcel); break;
			default: value = parcel.createTypedArray(creator); break;
		}
		parcel.setDataPosition(start + size);
		return value;
	}
}
