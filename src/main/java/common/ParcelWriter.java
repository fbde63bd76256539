package common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes safe-parcel blocks: each field under a header int (size << 16 | id), or under 0xFFFF | id
 * followed by an int size; an object is a block with id 20293 closed with its length. Null fields
 * are left out.
 */
public final class ParcelWriter {
	private ParcelWriter() {
	}

	public static void writeHeader(Parcel parcel, int id, int size) {
		if (size >= 0xFFFF) {
			parcel.writeInt(0xFFFF0000 | id);
			parcel.writeInt(size);
		} else {
			parcel.writeInt(size << 16 | id);
		}
	}

	/** Opens a block with a length to fill in; returns the position finishObjectHeader takes. */
	public static int beginObjectHeader(Parcel parcel, int id) {
		parcel.writeInt(0xFFFF0000 | id);
		parcel.writeInt(0);
		return parcel.dataPosition();
	}

	public static void finishObjectHeader(Parcel parcel, int start) {
		int end = parcel.dataPosition();
		parcel.setDataPosition(start - 4);
		parcel.writeInt(end - start);
		parcel.setDataPosition(end);
	}

	public static void writeString(Parcel parcel, int id, String value) {
		if (value != null) {
			int start = beginObjectHeader(parcel, id);
			parcel.writeString(value);
			finishObjectHeader(parcel, start);
		}
	}

	public static void writeStringArray(Parcel parcel, int id, String[] value) {
		if (value != null) {
			int start = beginObjectHeader(parcel, id);
			parcel.writeStringArray(value);
			finishObjectHeader(parcel, start);
		}
	}

	public static void writeByteArray(Parcel parcel, int id, byte[] value) {
		if (value != null) {
			int start = beginObjectHeader(parcel, id);
			parcel.writeByteArray(value);
			finishObjectHeader(parcel, start);
		}
	}

	public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
		if (value != null) {
			int start = beginObjectHeader(parcel, id);
			value.writeToParcel(parcel, flags);
			finishObjectHeader(parcel, start);
		}
	}

	/** The length, then each element as its byte size (0 for null) and its bytes. */
	public static void writeTypedArray(Parcel parcel, int id, Parcelable[] value, int flags) {
		if (value == null) {
			return;
		}
		int start = beginObjectHeader(parcel, id);
		parcel.writeInt(value.length);
		for (Parcelable element : value) {
			if (element == null) {
				parcel.writeInt(0);
			} else {
				int sizeAt = parcel.dataPosition();
				parcel.writeInt(1);
				int from = parcel.dataPosition();
				element.writeToParcel(parcel, flags);
				int end = parcel.dataPosition();
				parcel.setDataPosition(sizeAt);
				parcel.writeInt(end - from);
				parcel.setDataPosition(end);
			}
		}
		finishObjectHeader(parcel, start);
	}
}
