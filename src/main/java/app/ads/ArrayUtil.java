package app.ads;

import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.ads.internal.zzt;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.annotation.CheckForNull;

import org.json.JSONArray;
import org.json.JSONObject;

import textutil.StringConcat;

public class ArrayUtil implements ObjectAction {

    public static final ArrayUtil INSTANCE = new ArrayUtil();

    @Override
    public void zza(Object obj) {
        ((zzo) obj).zzb();
    }

    public static void setElement(Object array, int i, int value) {
        if (array instanceof byte[]) {
            ((byte[]) array)[i] = (byte) value;
        } else if (array instanceof short[]) {
            ((short[]) array)[i] = (short) value;
        } else {
            ((int[]) array)[i] = value;
        }
    }

    public static boolean matchesAny(JSONArray jSONArray, String dynamicString) {
        if (jSONArray == null || dynamicString == null) {
            return false;
        }
        for (int i = 0; i < jSONArray.length(); i++) {
            String str = jSONArray.optString(i);
            try {
                FlagKey<Boolean> flagKey = AdFlags.CASE_INSENSITIVE_AD_UNIT_REGEX;
                Pattern pattern = AdsGlobals.instance.flags.get(flagKey).booleanValue()
                        ? Pattern.compile(str, 2)
                        : Pattern.compile(str);
                if (pattern.matcher(dynamicString).lookingAt()) {
                    return true;
                }
            } catch (PatternSyntaxException e) {
                zzt.zzo().logException(e, "RtbAdapterMap.hasAtleastOneRegexMatch");
            }
        }
        return false;
    }

    // Adds an element to a value that holds nothing, a single element or a list of elements.
    public static final Object append(Object obj, Object element) {
        if (obj == null) {
            obj = element;
        } else if (obj instanceof ArrayList) {
            ((ArrayList) obj).add(element);
        } else {
            ArrayList list = new ArrayList<>(4);
            list.add(obj);
            list.add(element);
            obj = list;
        }
        return obj;
    }

    public static int getElement(Object array, int i) {
        if (array instanceof byte[]) {
            return ((byte[]) array)[i] & 255;
        } else {
            if (array instanceof short[]) {
                return ((short[]) array)[i] & 65535;
            }
            return ((int[]) array)[i];
        }
    }

    public static List buildHeaderChunks(byte[] bArr) {
        byte b = bArr[11];
        byte b2 = bArr[10];
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(bArr);
        arrayList.add(longToBytes((((b & 255) << 8 | (b2 & 255)) * 1000000000L) / 48000L));
        arrayList.add(longToBytes(80000000L));
        return arrayList;
    }

    public static String getEffectiveAdUnitId(JSONObject jSONObject, String dynamicString, String str2) {
        if (jSONObject == null) {
            return "";
        }
        JSONArray optJSONArray = jSONObject.optJSONArray(str2);
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                if (optJSONObject != null) {
                    JSONArray optJSONArray2 = optJSONObject.optJSONArray("including");
                    JSONArray optJSONArray3 = optJSONObject.optJSONArray("excluding");
                    if (matchesAny(optJSONArray2, dynamicString) && !matchesAny(optJSONArray3, dynamicString)) {
                        return optJSONObject.optString("effective_ad_unit_id", "");
                    }
                }
            }
        }
        return "";
    }

    public static boolean isFipsEnabled(int i) {
        if (i - 1 != 0) {
            if (FipsPolicy.isFipsRequired()) {
                Boolean b;
                try {
                    b = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild")
                            .invoke(null);
                } catch (Exception e) {
                    FipsPolicy.logger.logp(Level.INFO, "com.google.crypto.tink.config.internal.TinkFipsUtil",
                            "checkConscryptIsAvailableAndUsesFipsBoringSsl",
                            "Conscrypt is not available or does not support checking for FIPS build.");
                    b = Boolean.FALSE;
                }
                if (!b) {
                    return false;
                }
            }
            return true;
        }
        return !FipsPolicy.isFipsRequired();
    }

    public static Object newArrayOfSize(int i) {
        if (i < 2 || i > 1073741824 || Integer.highestOneBit(i) != i) {
            throw new IllegalArgumentException(StringConcat.join(52, "must be power of 2 between 2^1 and 2^30: ", i));
        }
        if (i <= 256) {
            return new byte[i];
        }
        if (i <= 65536) {
            return new short[i];
        }
        return new int[i];
    }

    public static int findIndex(@CheckForNull Object obj, @CheckForNull Object obj2, int mask, Object obj3, int[] iArr, Object[] objArr, @CheckForNull Object[] objArr2) {
        int hash = HashUtil.smear(obj);
        int i2 = hash & mask;
        int element = getElement(obj3, i2);
        if (element == 0) {
            return -1;
        }
        int i3 = hash & (~mask);
        int i4 = -1;
        while (true) {
            int i5 = element - 1;
            int i6 = iArr[i5];
            if ((i6 & (~mask)) == i3 && SharedUtil.equalObjects(obj, objArr[i5]) && (objArr2 == null || SharedUtil.equalObjects(obj2, objArr2[i5]))) {
                int i7 = i6 & mask;
                if (i4 == -1) {
                    setElement(obj3, i2, i7);
                } else {
                    iArr[i4] = i7 & mask | iArr[i4] & (~mask);
                }
                return i5;
            }
            int i8 = i6 & mask;
            if (i8 == 0) {
                return -1;
            }
            i4 = i5;
            element = i8;
        }
    }

    public static byte[] longToBytes(long j) {
        return ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(j).array();
    }
}
