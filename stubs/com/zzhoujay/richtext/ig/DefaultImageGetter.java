// Stands in for RichText's DefaultImageGetter: loads images off the main thread into the text, no wider than it.
package com.zzhoujay.richtext.ig;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.TextView;

import java.io.IOException;

public class DefaultImageGetter {

    /** Returns an empty drawable that takes the image once it has loaded; a failed load leaves it empty. */
    public Drawable getDrawable(String source, DefaultImageDownloader downloader, TextView textView) {
        Holder holder = new Holder();
        DefaultImageDownloader loader = downloader == null ? new DefaultImageDownloader() : downloader;
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            Bitmap bitmap;
            try {
                byte[] bytes = loader.download(source);
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (IOException | RuntimeException e) {
                return;
            }
            if (bitmap == null) {
                return;
            }
            textView.post(() -> {
                int width = bitmap.getWidth(), height = bitmap.getHeight();
                int max = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (max > 0 && width > max) {
                    height = height * max / width;
                    width = max;
                }
                holder.image = new BitmapDrawable(textView.getResources(), bitmap);
                holder.image.setBounds(0, 0, width, height);
                holder.setBounds(0, 0, width, height);
                // Setting the text again lays it out around the new size.
                textView.setText(textView.getText());
            });
        });
        return holder;
    }

    private static class Holder extends Drawable {
        Drawable image;

        @Override
        public void draw(Canvas canvas) {
            if (image != null) {
                image.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
