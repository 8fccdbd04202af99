// Stands in for RichText's DefaultImageDownloader: fetches an image, through the cache dir where one is set.
package com.zzhoujay.richtext.ig;

import com.zzhoujay.richtext.RichText;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;

public class DefaultImageDownloader {

    public byte[] download(String url) throws IOException {
        File dir = RichText.getCacheDir();
        File cached = dir == null ? null : new File(dir, Integer.toHexString(url.hashCode()) + "_" + url.length());
        if (cached != null && cached.isFile()) {
            return Files.readAllBytes(cached.toPath());
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = new URL(url).openStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        if (cached != null) {
            try (OutputStream out = new FileOutputStream(cached)) {
                bytes.writeTo(out);
            }
        }
        return bytes.toByteArray();
    }
}
