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
	private static final String NINE_PARCELABLES = "ppppppppp";
	public final int kind;

	public ParcelCreator(int kind) {
		this.kind = kind;
	}

	/** The field types by id (see ParcelReader.read); '.' or past the end: not read. */
	private String layout() {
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
		String layout = layout();
		Object[] f = new Object[layout.length()];
		int end = ParcelReader.validateObjectHeader(parcel);
		while (parcel.dataPosition() < end) {
			int header = ParcelReader.readHeader(parcel);
			int id = ParcelReader.fieldId(header);
			if (id < layout.length() && layout.charAt(id) != '.') {
				f[id] = ParcelReader.read(parcel, header, layout.charAt(id), creator(id));
			} else {
				ParcelReader.skip(parcel, header);
			}
		}
		ParcelReader.ensureAtEnd(parcel, end);
		return build(f);
	}

	private static int i(Object value) {
		return value == null ? 0 : (Integer) value;
	}

	private Object build(Object[] f) {
		switch (kind) {
			case 0: {
				ParcelPayload p = new ParcelPayload();
				p.status = i(f[2]);
				p.name = (String) f[3];
				p.type = (String) f[4];
				p.detail = (String) f[5];
				return p;
			}
			case 6: {
				ServiceInfo s = new ServiceInfo();
				s.name = (String) f[2];
				s.address = (String) f[3];
				s.port = i(f[4]);
				return s;
			}
			case 7: {
				FlagRecord r = new FlagRecord();
				r.count = i(f[2]);
				r.enabled = Boolean.TRUE.equals(f[3]);
				return r;
			}
			case 10: {
				SessionData d = new SessionData();
				d.count = i(f[2]);
				d.title = (String) f[3];
				d.subtitle = (String) f[4];
				d.flags = i(f[5]);
				d.points = (Point[]) f[6];
				d.primaryDetails = (ParcelPayload) f[7];
				d.secondaryDetails = (ItemInfo) f[8];
				d.tertiaryDetails = (TwoFieldParcel) f[9];
				d.ticket = (ServiceInfo) f[10];
				d.receipt = (ReceiptParcel) f[11];
				d.payment = (PaymentParcel) f[12];
				d.account = (MultiFieldParcel) f[13];
				d.address = (ConfigParcel) f[14];
				d.contact = (TextRecord) f[15];
				d.payload = (byte[]) f[16];
				d.enabled = Boolean.TRUE.equals(f[17]);
				d.ratio = f[18] == null ? 0 : (Double) f[18];
				return d;
			}
			case 11: {
				StatusInfo s = new StatusInfo();
				s.widthPx = i(f[2]);
				s.heightPx = i(f[3]);
				s.depth = i(f[4]);
				s.offsetX = i(f[5]);
				s.offsetY = i(f[6]);
				s.rotation = i(f[7]);
				s.visible = Boolean.TRUE.equals(f[8]);
				s.label = (String) f[9];
				return s;
			}
			case 14: {
				ConfigParcel c = new ConfigParcel();
				c.info = (MetadataInfo) f[2];
				c.identifier = (String) f[3];
				c.label = (String) f[4];
				c.items = (ItemInfo[]) f[5];
				c.entries = (ParcelPayload[]) f[6];
				c.tags = (String[]) f[7];
				c.extras = (TagInfo[]) f[8];
				return c;
			}
			case 15:
				return new BarcodeResult(i(f[1]), (String) f[2], (String) f[3], (byte[]) f[4], (Point[]) f[5], i(f[6]),
						(CardInfo) f[7], (EmailInfo) f[8], (ParcelableStringPairA) f[9], (SmsInfo) f[10],
						(ParcelableStringPairB) f[11], (GeoPoint) f[12], (CalendarInfo) f[13], (DriverLicense) f[14], (WifiInfo) f[15]);
			case 24:
				return new ParcelableStringPairA((String) f[1], (String) f[2]);
			case 25:
				return new ParcelableStringPairB((String) f[1], (String) f[2]);
			case 26:
				return new SmsInfo((String) f[1], (String) f[2], i(f[3]));
			case 27: {
				TextRecord t = new TextRecord();
				t.fieldA = (String) f[2];
				t.fieldB = (String) f[3];
				t.fieldC = (String) f[4];
				t.fieldD = (String) f[5];
				t.fieldE = (String) f[6];
				t.fieldF = (String) f[7];
				t.fieldG = (String) f[8];
				t.fieldH = (String) f[9];
				t.fieldI = (String) f[10];
				t.fieldJ = (String) f[11];
				t.fieldK = (String) f[12];
				t.fieldL = (String) f[13];
				t.fieldM = (String) f[14];
				t.fieldN = (String) f[15];
				return t;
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
