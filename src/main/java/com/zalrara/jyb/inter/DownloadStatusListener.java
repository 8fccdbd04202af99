package com.zalrara.jyb.inter;

/**
 * Download result: 0 is success, any other value a failure.
 */
public interface DownloadStatusListener {

    void callback(int status);
}
