/*
 * Small helpers shared by presenters.
 */
package com.weather.radar.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Static helpers only; the private constructor keeps the class from being instantiated.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /**
     * Reads the whole asset file as UTF-8 text.
     */
    public static String loadJSONFromAsset(Context context, String fileName) throws IOException {
        // try-with-resources closes the asset stream even when a read fails. Open and read errors
        // reach the caller as IOException.
        try (InputStream is = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies in 4 KB chunks until read returns -1 and decodes only at the end, so a UTF-8
            // character split across chunks stays intact.
            byte[] buffer = new byte[4096];
            int read;
            while ((read = is.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
