/*
 * Callers first call validateObjectHeader to get the payload's end position, then read each field
 * header int and pass it to the matching reader, and finish with ensureAtEnd against that end.
 * Each reader works out the field's size from the header. Variable-size readers read their value
 * and then jump to start + size, so the parcel lands on the next field header even if the value
 * took fewer bytes.
 */
package safeparcel;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads safe-parcel objects: an object header (id 20293 and the payload size), then fields, each
 * headed by an int holding the field id in its low 16 bits and the size in its high 16 bits (or,
 * when those read 0xffff, in the next int).
 */
public final class ParcelHelper {
    private static final int OBJECT_HEADER = 20293;

    private ParcelHelper() {
    }

    /** Reads the object header and returns the position where the payload ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        // Casting to char keeps only the low 16 bits, where the id sits; the high half holds the
        // size. For example, header 0x00104f45 passes with id 20293 and a payload size of 0x10 =
        // 16.
        if ((char) header != OBJECT_HEADER) {
            throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        int end = start + size;
        // Comparing end with start catches an int overflow, where a large size wraps the sum below
        // start.
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // The skip uses the size alone and does not check the field id; an extended size int has
        // already been consumed by readSize.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int readInt(Parcel parcel, int header) {
        // Fixed-size readers reject any field whose recorded size differs from the type's width,
        // so an int field must carry size 4 and a long field size 8.
        checkSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        checkSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static String createString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // A zero-size field stands for null. The position is left just past the header, and past
        // the extended size int if there is one.
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        // Seeking to start + size, instead of relying on how far readString moved, keeps the
        // position aligned with the next field header.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle value = parcel.readBundle(ParcelHelper.class.getClassLoader());
        parcel.setDataPosition(start + size);
        return value;
    }

    public static IBinder readStrongBinder(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder value = parcel.readStrongBinder();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<T> value = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(start + size);
        return value;
    }

    private static int readSize(Parcel parcel, int header) {
        // Example: header 0x0008000c gives size 8 for field 12. Header 0xffff000c instead takes
        // the size from the following int, which this read consumes.
        if ((header & 0xffff0000) != 0xffff0000) {
            return (header >> 16) & 0xffff;
        }
        return parcel.readInt();
    }

    private static void checkSize(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        if (size != expected) {
            throw new BadParcelableException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
    }
}
