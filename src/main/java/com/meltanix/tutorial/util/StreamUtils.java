/*
 * Bytes are gathered in 4096-byte reads until read returns -1, and they are decoded as UTF-8 only
 * at the end, so a character split across two reads still decodes whole.
 */
package com.meltanix.tutorial.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtils {

    /**
     * Reads the stream to its end as UTF-8 and closes it.
     */
    public static String convertToString(InputStream inputStream) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            // This also runs when a read throws.
            inputStream.close();
        }
    }
}
