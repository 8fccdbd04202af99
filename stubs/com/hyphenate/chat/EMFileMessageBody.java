// Part of the Hyphenate chat SDK stand-in: the body of an image, voice or file message (a local file).
package com.hyphenate.chat;

import android.net.Uri;

public class EMFileMessageBody extends EMMessageBody {

    private final Uri localUri;
    private final String fileName;
    /**
     * Seconds of a voice message, 0 for other files.
     */
    private final int length;

    public EMFileMessageBody(Uri localUri, String fileName, int length) {
        this.localUri = localUri;
        this.fileName = fileName;
        this.length = length;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public String getFileName() {
        return fileName;
    }

    public int getLength() {
        return length;
    }
}
