/*
 * Rebuilds an AdsResult from a parcel in the header-per-field layout that ParcelHelper reads.
 * After validating the object header, it reads field headers until the end position, dispatching
 * on field ids 1 to 5 and skipping any other id. Fields absent from the parcel keep their
 * defaults: code 0, a null binder and data, and false flags.
 */
package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.ParcelableData;
import safeparcel.ParcelHelper;

public final class ParcelCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int finish = ParcelHelper.validateObjectHeader(parcel);
        boolean firstFlag = false;
        boolean secondFlag = false;
        ParcelableData parcelableData = null;
        IBinder binder = null;
        int code = 0;
        while (parcel.dataPosition() < finish)
        {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header)
            {
                case 1:
                    code = ParcelHelper.readInt(parcel, header);
                    break;
                case 2:
                    binder = ParcelHelper.readStrongBinder(parcel, header);
                    break;
                case 3:
                    parcelableData = ParcelHelper.createParcelable(parcel, header, ParcelableData.CREATOR);
                    break;
                case 4:
                    firstFlag = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 5:
                    secondFlag = ParcelHelper.readBoolean(parcel, header);
                    break;
                default:
                    ParcelHelper.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelHelper.ensureAtEnd(parcel, finish);
        return new AdsResult(code, binder, parcelableData, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        // Arrays are typed AdsResult, matching what createFromParcel returns.
        return new AdsResult[size];
    }
}
