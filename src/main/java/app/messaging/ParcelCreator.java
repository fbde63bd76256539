/*
 * Turns a parcel's object block into one of this package's parcelables, chosen by kind.
 * createFromParcel finds where the block ends, walks each field header, and stores each value
 * under its id in an array sized by layout(); creator(id) supplies the nested creator for
 * parcelable fields. build then copies the array slots into the chosen class, turning missing ints
 * into 0 and missing booleans into false. newArray follows the same kind-to-class mapping.
 */
package app.messaging;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelReader;

/**
 * Creator of this package's safe parcelables; kind picks the class. Reads an object block field by
 * field under the ids the class writes, skipping ids it doesn't know.
 */
public final class ParcelCreator implements Parcelable.Creator {
	/**
	 * Nine single-parcelable slots, shared by kinds 10 and 15, where ids 7 through 15 each hold
	 * one nested parcelable.
	 */
	private static final String NINE_PARCELABLES = "ppppppppp";
	/**
	 * Fixed per instance; each parcelable class passes its own kind, for example ItemInfo uses
	 * 106.
	 */
	public final int kind;

	public ParcelCreator(int kind) {
		this.kind = kind;
	}

	/** The field types by id (see ParcelReader.read); '.' or past the end: not read. */
	private String layout() {
		// The string index is the field id. Kind 10 gives ids 2 to 5 as i, s, s, i, id 6 an array,
		// ids 7 to 15 parcelables, then y, b, d at 16 to 18, 19 slots in all. Kinds 100 and up get
		// an empty layout, so every field they carry is skipped.
		switch (kind) {
			case 0: return "..isss";
			case 6: return "..ssi";
			case 7: return "..ib";
			case 10: return "..issia" + NINE_PARCELABLES + "ybd";
			case 11: return "..iiiiiibs";
			case 14: return "..pssaaSa";
			case 15: return ".issyai" + NINE_PARCELABLES;
			case 24:
			case 25: return ".ss";
			case 26: return ".ssi";
			case 27: return "..ssssssssssssss";
			default: return "";
		}
	}

	/**
	 * Keys on kind*100+id, so kind 14 with id 5 gives 1405, ItemInfo's creator for the items
	 * array. No layout reaches 100 characters, so ids from different kinds never collide. Fields
	 * that hold no parcelable get null.
	 */
	private Parcelable.Creator<?> creator(int id) {
		switch (kind * 100 + id) {
			case 1405: return ItemInfo.CREATOR;
			case 1402: return MetadataInfo.CREATOR;
			case 1406: case 1007: return ParcelPayload.CREATOR;
			case 1408: return TagInfo.CREATOR;
			case 1505: case 1006: return Point.CREATOR;
			case 1507: return CardInfo.CREATOR;
			case 1508: return EmailInfo.CREATOR;
			case 1509: return ParcelableStringPairA.CREATOR;
			case 1510: return SmsInfo.CREATOR;
			case 1511: return ParcelableStringPairB.CREATOR;
			case 1512: return GeoPoint.CREATOR;
			case 1513: return CalendarInfo.CREATOR;
			case 1514: return DriverLicense.CREATOR;
			case 1515: return WifiInfo.CREATOR;
			case 1008: return ItemInfo.CREATOR;
			case 1009: return TwoFieldParcel.CREATOR;
			case 1010: return ServiceInfo.CREATOR;
			case 1011: return ReceiptParcel.CREATOR;
			case 1012: return PaymentParcel.CREATOR;
			case 1013: return MultiFieldParcel.CREATOR;
			case 1014: return ConfigParcel.CREATOR;
			case 1015: return TextRecord.CREATOR;
			default: return null;
		}
	}

	@Override
	public Object createFromParcel(Parcel parcel) {
		// fields is sized by layout, so ids never seen in the parcel stay null and build falls
		// back to defaults for them.
		String layout = layout();
		Object[] fields = new Object[layout.length()];
		// end marks where this object's block stops; the loop keeps reading headers until the
		// position reaches it.
		int end = ParcelReader.validateObjectHeader(parcel);
		while (parcel.dataPosition() < end) {
			int header = ParcelReader.readHeader(parcel);
			int id = ParcelReader.fieldId(header);
			// Ids beyond the layout or marked '.' are skipped whole, so blocks with extra fields
			// still parse. A repeated id overwrites the earlier value.
			if (id < layout.length() && layout.charAt(id) != '.') {
				fields[id] = ParcelReader.read(parcel, header, layout.charAt(id), creator(id));
			} else {
				ParcelReader.skip(parcel, header);
			}
		}
		ParcelReader.ensureAtEnd(parcel, end);
		return build(fields);
	}

	/**
	 * A missing int reads as 0; a value of another boxed type would fail the cast.
	 */
	private static int intOrZero(Object value) {
		return value == null ? 0 : (Integer) value;
	}

	private Object build(Object[] fields) {
		// Slots follow layout(): kinds 0 to 27 copy fields from the array, 100 to 111 build an
		// empty object, and any other kind, 112 included, falls to MultiFieldParcel.
		switch (kind) {
			case 0: {
				ParcelPayload payload = new ParcelPayload();
				payload.status = intOrZero(fields[2]);
				payload.name = (String) fields[3];
				payload.type = (String) fields[4];
				payload.detail = (String) fields[5];
				return payload;
			}
			case 6: {
				ServiceInfo service = new ServiceInfo();
				service.name = (String) fields[2];
				service.address = (String) fields[3];
				service.port = intOrZero(fields[4]);
				return service;
			}
			case 7: {
				FlagRecord record = new FlagRecord();
				record.count = intOrZero(fields[2]);
				// Only a stored TRUE sets enabled; an absent field leaves it false.
				record.enabled = Boolean.TRUE.equals(fields[3]);
				return record;
			}
			case 10: {
				SessionData session = new SessionData();
				session.count = intOrZero(fields[2]);
				session.title = (String) fields[3];
				session.subtitle = (String) fields[4];
				session.flags = intOrZero(fields[5]);
				session.points = (Point[]) fields[6];
				session.primaryDetails = (ParcelPayload) fields[7];
				session.secondaryDetails = (ItemInfo) fields[8];
				session.tertiaryDetails = (TwoFieldParcel) fields[9];
				session.ticket = (ServiceInfo) fields[10];
				session.receipt = (ReceiptParcel) fields[11];
				session.payment = (PaymentParcel) fields[12];
				session.account = (MultiFieldParcel) fields[13];
				session.address = (ConfigParcel) fields[14];
				session.contact = (TextRecord) fields[15];
				session.payload = (byte[]) fields[16];
				session.enabled = Boolean.TRUE.equals(fields[17]);
				// A missing double gives 0, in the same way intOrZero does for ints.
				session.ratio = fields[18] == null ? 0 : (Double) fields[18];
				return session;
			}
			case 11: {
				StatusInfo status = new StatusInfo();
				status.widthPx = intOrZero(fields[2]);
				status.heightPx = intOrZero(fields[3]);
				status.depth = intOrZero(fields[4]);
				status.offsetX = intOrZero(fields[5]);
				status.offsetY = intOrZero(fields[6]);
				status.rotation = intOrZero(fields[7]);
				status.visible = Boolean.TRUE.equals(fields[8]);
				status.label = (String) fields[9];
				return status;
			}
			case 14: {
				ConfigParcel config = new ConfigParcel();
				config.info = (MetadataInfo) fields[2];
				config.identifier = (String) fields[3];
				config.label = (String) fields[4];
				config.items = (ItemInfo[]) fields[5];
				config.entries = (ParcelPayload[]) fields[6];
				config.tags = (String[]) fields[7];
				config.extras = (TagInfo[]) fields[8];
				return config;
			}
			case 15:
				// Kind 15's layout starts at id 1, so fields[1] is its first int and fields[15]
				// the last parcelable.
				return new BarcodeResult(intOrZero(fields[1]), (String) fields[2], (String) fields[3], (byte[]) fields[4],
						(Point[]) fields[5], intOrZero(fields[6]), (CardInfo) fields[7], (EmailInfo) fields[8],
						(ParcelableStringPairA) fields[9], (SmsInfo) fields[10], (ParcelableStringPairB) fields[11],
						(GeoPoint) fields[12], (CalendarInfo) fields[13], (DriverLicense) fields[14], (WifiInfo) fields[15]);
			case 24:
				return new ParcelableStringPairA((String) fields[1], (String) fields[2]);
			case 25:
				return new ParcelableStringPairB((String) fields[1], (String) fields[2]);
			case 26:
				return new SmsInfo((String) fields[1], (String) fields[2], intOrZero(fields[3]));
			case 27: {
				TextRecord text = new TextRecord();
				text.fieldA = (String) fields[2];
				text.fieldB = (String) fields[3];
				text.fieldC = (String) fields[4];
				text.fieldD = (String) fields[5];
				text.fieldE = (String) fields[6];
				text.fieldF = (String) fields[7];
				text.fieldG = (String) fields[8];
				text.fieldH = (String) fields[9];
				text.fieldI = (String) fields[10];
				text.fieldJ = (String) fields[11];
				text.fieldK = (String) fields[12];
				text.fieldL = (String) fields[13];
				text.fieldM = (String) fields[14];
				text.fieldN = (String) fields[15];
				return text;
			}
			case 100: return new CardInfo();
			case 101: return new EmailInfo();
			case 102: return new GeoPoint();
			case 103: return new CalendarInfo();
			case 104: return new DriverLicense();
			case 105: return new WifiInfo();
			case 106: return new ItemInfo();
			case 107: return new MetadataInfo();
			case 108: return new TagInfo();
			case 109: return new TwoFieldParcel();
			case 110: return new ReceiptParcel();
			case 111: return new PaymentParcel();
			default: return new MultiFieldParcel();
		}
	}

	@Override
	public Object[] newArray(int size) {
		// Lists the same kinds as build so each array type matches the objects created; the
		// default again gives MultiFieldParcel.
		switch (kind) {
			case 0: return new ParcelPayload[size];
			case 6: return new ServiceInfo[size];
			case 7: return new FlagRecord[size];
			case 10: return new SessionData[size];
			case 11: return new StatusInfo[size];
			case 14: return new ConfigParcel[size];
			case 15: return new BarcodeResult[size];
			case 24: return new ParcelableStringPairA[size];
			case 25: return new ParcelableStringPairB[size];
			case 26: return new SmsInfo[size];
			case 27: return new TextRecord[size];
			case 100: return new CardInfo[size];
			case 101: return new EmailInfo[size];
			case 102: return new GeoPoint[size];
			case 103: return new CalendarInfo[size];
			case 104: return new DriverLicense[size];
			case 105: return new WifiInfo[size];
			case 106: return new ItemInfo[size];
			case 107: return new MetadataInfo[size];
			case 108: return new TagInfo[size];
			case 109: return new TwoFieldParcel[size];
			case 110: return new ReceiptParcel[size];
			case 111: return new PaymentParcel[size];
			default: return new MultiFieldParcel[size];
		}
	}
}
