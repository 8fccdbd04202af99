package com.zalrara.jyb.utils.file;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zlylib.fileselectorlib.FileSelectorActivity;

/**
 * Opens a file picker; the picked file comes back with request code 998: the system document
 * picker's Uri for an activity, FileSelector's EssFile list for a fragment.
 */
public class FileUtils {

    public static final int REQUEST_CODE_OPEN_DOCUMENT = 998;

    public static void openDocument(Activity activity) {
        activity.startActivityForResult(documentIntent(), REQUEST_CODE_OPEN_DOCUMENT);
    }

    public static void openDocument(Fragment fragment) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), FileSelectorActivity.class), REQUEST_CODE_OPEN_DOCUMENT);
    }

    private static Intent documentIntent() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        return intent;
    }
}
