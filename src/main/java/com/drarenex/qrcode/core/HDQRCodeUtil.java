package com.drarenex.qrcode.core;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

/**
 * Opens the system picture picker; the chosen image comes back to the fragment's onActivityResult.
 */
public class HDQRCodeUtil {

    public static void getPictureFromSystem(Fragment fragment, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        fragment.startActivityForResult(intent, requestCode);
    }
}
