/*
 * Holds one decoded barcode result and writes it into an Android Parcel as a single object whose
 * fields carry ids 1 through 15. The constructor only stores references. writeToParcel emits every
 * field in id order between beginObjectHeader and finishObjectHeader. The int fields use an
 * explicit header plus a raw int, while the strings, the byte array, the typed array and the
 * nested parcelables go through ParcelWriter helpers that take the field id.
 */
package app.messaging;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelReader;
import common.ParcelWriter;
import safeparcel.ParcelableBase;

public final class BarcodeResult extends ParcelableBase {
    public static final Parcelable.Creator<BarcodeResult> CREATOR = new ParcelCreator(15);
    public final int format;
    public final String rawValue;
    public final String displayValue;
    public final byte[] rawBytes;
    public final Point[] cornerPoints;
    public final int valueType;
    public final CardInfo contactInfo;
    public final EmailInfo emailInfo;
    public final ParcelableStringPairA phoneInfo;
    public final SmsInfo smsInfo;
    public final ParcelableStringPairB urlInfo;
    public final GeoPoint geoPoint;
    public final CalendarInfo calendarInfo;
    public final DriverLicense driverLicense;
    public final WifiInfo wifiInfo;

    /**
     * Stores each argument exactly as given, with no checks and no copies, so rawBytes and
     * cornerPoints stay the same arrays the caller passed in.
     */
    public BarcodeResult(int format, String rawValue, String displayValue, byte[] rawBytes, Point[] cornerPoints, int valueType, CardInfo contactInfo, EmailInfo emailInfo, ParcelableStringPairA phoneInfo, SmsInfo smsInfo, ParcelableStringPairB urlInfo, GeoPoint geoPoint, CalendarInfo calendarInfo, DriverLicense driverLicense, WifiInfo wifiInfo) {
        this.format = format;
        this.rawValue = rawValue;
        this.displayValue = displayValue;
        this.rawBytes = rawBytes;
        this.cornerPoints = cornerPoints;
        this.valueType = valueType;
        this.contactInfo = contactInfo;
        this.emailInfo = emailInfo;
        this.phoneInfo = phoneInfo;
        this.smsInfo = smsInfo;
        this.urlInfo = urlInfo;
        this.geoPoint = geoPoint;
        this.calendarInfo = calendarInfo;
        this.driverLicense = driverLicense;
        this.wifiInfo = wifiInfo;
    }

    @Override // safeparcel.ParcelableBase
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position returned here must be handed to finishObjectHeader at the end, and
        // every field write has to happen between those two calls.
        int start = ParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_ID);
        // An int field is written by hand as a header with id 1 and size 4, then the raw int;
        // valueType under id 6 follows the same two-step pattern.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.format);
        ParcelWriter.writeString(parcel, 2, this.rawValue);
        ParcelWriter.writeString(parcel, 3, this.displayValue);
        ParcelWriter.writeByteArray(parcel, 4, this.rawBytes);
        // The flags value is passed on to the typed-array and parcelable writes so nested objects
        // see the same write flags.
        ParcelWriter.writeTypedArray(parcel, 5, this.cornerPoints, flags);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.valueType);
        // Ids 7 to 15 each carry one detail object, in the same order as the matching constructor
        // parameters.
        ParcelWriter.writeParcelable(parcel, 7, this.contactInfo, flags);
        ParcelWriter.writeParcelable(parcel, 8, this.emailInfo, flags);
        ParcelWriter.writeParcelable(parcel, 9, this.phoneInfo, flags);
        ParcelWriter.writeParcelable(parcel, 10, this.smsInfo, flags);
        ParcelWriter.writeParcelable(parcel, 11, this.urlInfo, flags);
        ParcelWriter.writeParcelable(parcel, 12, this.geoPoint, flags);
        ParcelWriter.writeParcelable(parcel, 13, this.calendarInfo, flags);
        ParcelWriter.writeParcelable(parcel, 14, this.driverLicense, flags);
        ParcelWriter.writeParcelable(parcel, 15, this.wifiInfo, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
