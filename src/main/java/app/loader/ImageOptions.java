/*
 * Image options built from an OptionsBuilder; the constructor reads nothing from the builder.
 */
package app.loader;

import android.graphics.BitmapFactory;

public final class ImageOptions {

    public ImageOptions(OptionsBuilder builder) {

    }

    public static final class OptionsBuilder {

        public OptionsBuilder() {
            new BitmapFactory.Options();
        }

    }

}
