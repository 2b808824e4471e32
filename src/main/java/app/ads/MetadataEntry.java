package app.ads;

import android.os.Parcelable;

/**
 * An entry of media metadata, which may add its values to a MetadataBuilder.
 */
public interface MetadataEntry extends Parcelable {
    void populateMetadata(MetadataBuilder builder);
}
