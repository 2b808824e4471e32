/*
 * Each field starts with an int whose low 16 bits hold the field id and whose high 16 bits hold
 * the payload size. Ints and longs put their size, 4 or 8, straight into that int. Strings,
 * bundles, binders, parcelables and lists use the 0xffff marker and a separate size int instead.
 * beginHeader reserves that size int and finishHeader fills it in once the payload is written, so
 * the two calls must always come in pairs.
 */
package app.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes safe-parcel objects, in the layout that safeparcel.ParcelHelper reads. A null value
 * writes no field, so its reader keeps the default.
 */
public final class SafeParcel {
    private SafeParcel() {
    }

    /**
     * Fixes describeContents at 0 for every subclass.
     */
    public abstract static class AbstractSafeParcelable implements Parcelable {
        @Override
        public int describeContents() {
            return 0;
        }
    }

    public static final class Writer {
        private Writer() {
        }

        /** Writes a header whose size follows later and returns where its payload starts. */
        public static int beginHeader(Parcel parcel, int id) {
            // The 0 written next holds the place of the payload size.
            parcel.writeInt(0xffff0000 | id);
            parcel.writeInt(0);
            return parcel.dataPosition();
        }

        /** Fills in the size of the payload begun at start. */
        public static void finishHeader(Parcel parcel, int start) {
            int end = parcel.dataPosition();
            // Steps back over the placeholder, writes the size, then returns to the end. For
            // example, start 20 and end 36 store 16 at position 16, and writing resumes at 36.
            parcel.setDataPosition(start - 4);
            parcel.writeInt(end - start);
            parcel.setDataPosition(end);
        }

        public static void writeInt(Parcel parcel, int id, int value) {
            // The size 4 goes in the high half and the id in the low half, so id 3 gives
            // 0x00040003. Ids must fit in 16 bits.
            parcel.writeInt(4 << 16 | id);
            parcel.writeInt(value);
        }

        public static void writeLong(Parcel parcel, int id, long value) {
            parcel.writeInt(8 << 16 | id);
            parcel.writeLong(value);
        }

        public static void writeBoolean(Parcel parcel, int id, boolean value) {
            // Stored as a 4-byte int field holding 1 or 0.
            writeInt(parcel, id, value ? 1 : 0);
        }

        public static void writeString(Parcel parcel, int id, String value) {
            if (value != null) {
                int start = beginHeader(parcel, id);
                parcel.writeString(value);
                finishHeader(parcel, start);
            }
        }

        public static void writeBundle(Parcel parcel, int id, Bundle value) {
            if (value != null) {
                int start = beginHeader(parcel, id);
                parcel.writeBundle(value);
                finishHeader(parcel, start);
            }
        }

        public static void writeBinder(Parcel parcel, int id, IBinder value) {
            if (value != null) {
                int start = beginHeader(parcel, id);
                parcel.writeStrongBinder(value);
                finishHeader(parcel, start);
            }
        }

        public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
            if (value != null) {
                int start = beginHeader(parcel, id);
                value.writeToParcel(parcel, flags);
                finishHeader(parcel, start);
            }
        }

        public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value) {
            if (value != null) {
                int start = beginHeader(parcel, id);
                parcel.writeTypedList(value);
                finishHeader(parcel, start);
            }
        }
    }
}
