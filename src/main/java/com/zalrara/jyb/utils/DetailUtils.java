/*
 * Renders HTML detail text into TextView and EditText widgets and drives a collapsible three-line
 * preview with an expand link. With Html.fromHtml, each image gets a LevelListDrawable that shows
 * the launcher icon at level 0 while an AsyncTask downloads the bitmap. The task then adds the
 * bitmap as level 1, switches to it and re-sets the widget's text so the new size is laid out. The
 * tasks reach their widget only through two static fields, set by setEtFormHtml and setLookMore,
 * so a finished task refreshes whichever widget of its kind was stored last. setHtmlText uses the
 * RichText library instead and touches neither field.
 */
package com.zalrara.jyb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.RichTextConfig;
import com.zzhoujay.richtext.ig.DefaultImageDownloader;
import com.zzhoujay.richtext.ig.DefaultImageGetter;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class DetailUtils {

    public static void setFormHtml(final TextView textView, String context) {
        textView.setText(Html.fromHtml(context, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                //加载占位图
                LevelListDrawable drawable = new LevelListDrawable();
                Drawable empty = MainApp.getContext().getResources().getDrawable(R.drawable.ic_launcher);
                drawable.addLevel(0, 0, empty);
                // The span takes its size from these bounds, so setting them before any download
                // finishes gives the placeholder room in the text; without them it would take no
                // space.
                drawable.setBounds(0, 0, empty.getIntrinsicWidth(), empty.getIntrinsicHeight());
                // The placeholder is returned at once, and the same drawable object goes to the
                // task, which later adds the bitmap to it in place; one task starts per image in
                // the HTML.
                new LoadImage().execute(source, drawable);
                return drawable;
            }
        }, null));
    }

    private static EditText mEditText;


    public static void setEtFormHtml(final EditText textView, String context) {
        // This must be set before any LoadEtImage finishes, because the task re-sets the text of
        // this field rather than of the view it was started for.
        mEditText = textView;
        Spanned spanned = Html.fromHtml(context, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                //加载占位图
                LevelListDrawable drawable = new LevelListDrawable();
                Drawable empty = MainApp.getContext().getResources().getDrawable(R.drawable.ic_launcher);
                drawable.addLevel(0, 0, empty);
                drawable.setBounds(0, 0, empty.getIntrinsicWidth(), empty.getIntrinsicHeight());
                new LoadEtImage().execute(source, drawable);
                return drawable;
            }
        }, null);
        textView.setText(spanned);
        textView.setSelection(spanned.length());
    }


    static class LoadEtImage extends AsyncTask<Object, Void, Bitmap> {

        private LevelListDrawable mDrawable;

        @Override
        protected Bitmap doInBackground(Object... objects) {
            String source = (String) objects[0];
            mDrawable = (LevelListDrawable) objects[1];
            try {

                InputStream inputStream = new URL(source).openStream();
                try {
                    // decodeStream returns null for data it cannot decode, and the catch blocks
                    // below return null on any I/O failure; in either case onPostExecute leaves
                    // the placeholder at level 0.
                    return BitmapFactory.decodeStream(inputStream);
                } finally {
                    inputStream.close();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap != null) {
                BitmapDrawable drawable = new BitmapDrawable(bitmap);
                // Level 1 holds the downloaded image; resizing to the bitmap's pixel size and then
                // raising the level swaps out the placeholder.
                mDrawable.addLevel(1, 1, drawable);
                mDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                mDrawable.setLevel(1);

                Editable t = mEditText.getText();
                // Setting the same Editable back makes the EditText lay out again, so the span
                // picks up its new bounds instead of keeping the placeholder's size.
                mEditText.setText(t);
            }
        }
    }

    private static TextView mTextView;

    static class LoadImage extends AsyncTask<Object, Void, Bitmap> {

        private LevelListDrawable mDrawable;

        @Override
        protected Bitmap doInBackground(Object... objects) {
            String source = (String) objects[0];
            mDrawable = (LevelListDrawable) objects[1];
            try {

                InputStream inputStream = new URL(source).openStream();
                try {
                    return BitmapFactory.decodeStream(inputStream);
                } finally {
                    inputStream.close();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap != null) {
                BitmapDrawable drawable = new BitmapDrawable(bitmap);
                mDrawable.addLevel(1, 1, drawable);
                mDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                mDrawable.setLevel(1);

                // Re-setting the current text forces a new layout with the larger bounds;
                // mTextView is whatever setLookMore stored last, which can be a different view if
                // several were set up while downloads ran.
                CharSequence t = mTextView.getText();
                mTextView.setText(t);
            }
        }
    }


    public static void setHtmlText(TextView textView, String html) {
        final RichTextConfig.RichTextConfigBuild richText = RichText.fromHtml(html);
        // Images here are fetched by the library's default getter and downloader, not by
        // LoadImage, so the static view fields play no part.
        richText.imageGetter(new DefaultImageGetter()).imageDownloader(new DefaultImageDownloader()).into(textView);
    }


    public static void setLookMore(final TextView textView, final TextView lookTv, final ImageView ivDefault, final TextView tvDefault, String detail) {
        mTextView = textView;
        if (TextUtils.isEmpty(detail)) {
            textView.setVisibility(View.GONE);
            lookTv.setVisibility(View.GONE);
            ivDefault.setVisibility(View.VISIBLE);
            tvDefault.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.VISIBLE);
            lookTv.setVisibility(View.VISIBLE);
            ivDefault.setVisibility(View.GONE);
            tvDefault.setVisibility(View.GONE);

            setFormHtml(textView, detail);
            // Posting waits until the text has been laid out, because getLineCount is 0 before
            // layout. With 5 lines the view is cut to 3 and the link stays; with 2 lines the link
            // is hidden.
            textView.post(new Runnable() {
                @Override
                public void run() {
                    int lineCount = textView.getLineCount();
                    if (lineCount >= 4) {
                        textView.setMaxLines(3);
                        lookTv.setVisibility(View.VISIBLE);
                    } else {
                        lookTv.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    public static void setLookMore(final TextView textView, final TextView lookTv, String detail) {
        mTextView = textView;
        if (TextUtils.isEmpty(detail)) {
            textView.setVisibility(View.GONE);
            lookTv.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            lookTv.setVisibility(View.VISIBLE);

            setFormHtml(textView, detail);
            textView.post(new Runnable() {
                @Override
                public void run() {
                    int lineCount = textView.getLineCount();
                    if (lineCount >= 4) {
                        textView.setMaxLines(3);
                        lookTv.setVisibility(View.VISIBLE);
                    } else {
                        lookTv.setVisibility(View.GONE);
                    }
                }
            });
        }
    }


    /**
     * isOpen true lifts the line limit to Integer.MAX_VALUE and shows an up arrow; false restores
     * the three-line limit that setLookMore uses, with a down arrow.
     */
    public static void setLookMoreState(Context context, boolean isOpen, TextView textView, TextView lookTv) {
        if (isOpen) {
            lookTv.setText("收起");
            textView.setMaxLines(Integer.MAX_VALUE);
            setDrawableRight(context, lookTv, R.mipmap.icon_arrows_top);
        } else {
            lookTv.setText("查看更多");
            textView.setMaxLines(3);
            setDrawableRight(context, lookTv, R.mipmap.icon_arrows_down);
        }
    }


    public static void parkFormat(TextView textView, String str) {
        // Trimming drops trailing spaces: for current text "Area: " and str "200", a is "Area:"
        // (length 5) and b is "Area:200", so only characters 5 to 8, the appended part, get the
        // color. Any earlier styling is lost because the text is read back as a plain string.
        String a = textView.getText().toString().trim();
        String b = a + str;

        SpannableStringBuilder textSpanBuilder1 = new SpannableStringBuilder(b);
        textSpanBuilder1.setSpan(new ForegroundColorSpan(Color.parseColor("#303133")),
                a.length(), b.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(textSpanBuilder1);
    }

    public static void setDrawableRight(Context context, TextView tv, int drawable) {
        Drawable img = context.getResources().getDrawable(drawable);
        // setCompoundDrawables uses the drawable's existing bounds, so they are first set from its
        // minimum size; otherwise the bounds would be empty and the drawable would not show.
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        tv.setCompoundDrawables(null, null, img, null);
    }

}
