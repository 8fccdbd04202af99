/*
 * Uploads one file as the multipart field named file to the folder upload address. While the bytes
 * go out, it reports progress on the main thread. The request is built from the file, wrapped in
 * ProgressRequestBody and sent through RetrofitManager's ApiService on an IO thread, with the
 * results delivered on the main thread. The caller's ApiCallback gets onSubscribe, then onStart,
 * then onSuccess with the reply, or else onFailure.
 */
package com.zalrara.jyb.http;

import android.os.Handler;
import android.os.Looper;

import com.zalrara.jyb.model.UploadFileInfo;
import com.zalrara.jyb.utils.URLConstants;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Uploads one file as a multipart part and reports the bytes sent. The reply is the
 * UploadFileInfo itself, without the state/msg envelope.
 */
public class ApiUpload {

    // The folder API's upload address, next to api/folder/page and api/folder/save/file.
    private static final String API_FILE_UPLOAD = HttpUrl.get(URLConstants.API_FILE_LIST).resolve("upload").toString();

    /**
     * Posting through a main-looper Handler moves progress calls off the thread that writes the
     * request body and onto the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface ProgressListener {
        void onProgress(long bytesRead, long contentLength);
    }

    /**
     * RetrofitManager must have been initialised first, since getApiService returns the service it
     * built.
     */
    public void uploadFileWithProgress(File file, ProgressListener listener, ApiCallback<UploadFileInfo> callback) {
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // The part uses the file's own name, and its body is the counting wrapper, so progress is
        // measured on what the multipart writer actually sends.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                new ProgressRequestBody(fileBody, listener));
        RetrofitManager.getApiService()
                .uploadFile(API_FILE_UPLOAD, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UploadFileInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is handed over first, so the caller can cancel from
                        // inside onStart if needed.
                        callback.onSubscribe(d);
                        callback.onStart();
                    }

                    @Override
                    public void onNext(UploadFileInfo uploadFileInfo) {
                        callback.onSuccess(uploadFileInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error is reported with code -1 and a fixed message. The throwable's
                        // details only reach the stack trace.
                        e.printStackTrace();
                        callback.onFailure(-1, "上传失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Counts the bytes written to the network and reports them on the main thread.
     */
    private class ProgressRequestBody extends RequestBody {

        private final RequestBody body;
        private final ProgressListener listener;

        ProgressRequestBody(RequestBody body, ProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // The total is read once before writing starts. Each writeTo builds a new counting
            // sink, so a body that is written twice starts counting from zero again.
            final long contentLength = contentLength();
            BufferedSink countingSink = Okio.buffer(new ForwardingSink(sink) {
                private long bytesWritten = 0;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    bytesWritten += byteCount;
                    // The running total is copied into a final local because the posted lambda
                    // runs later, by which time bytesWritten may have grown. For a 100000-byte
                    // file written as 40000, 40000 and 20000, the listener sees 40000, 80000 and
                    // then 100000, each out of 100000.
                    final long written = bytesWritten;
                    mainHandler.post(() -> listener.onProgress(written, contentLength));
                }
            });
            body.writeTo(countingSink);
            // Flushing pushes the last buffered bytes through the counting sink, so the final
            // progress call reaches the full length before writeTo returns.
            countingSink.flush();
        }
    }
}
