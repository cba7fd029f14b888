package com.velravan.mt40.helper;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.fragment.app.Fragment;

import com.velravan.mt40.bean.AddressBookBean;
import com.velravan.mt40.utils.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Picks a phone number from the system contacts: gotoAddressBook opens the picker, and
 * onActivityResult turns its answer into name, number and a copy of the contact's photo.
 */
public class AddressBookHelper {
    public static final int REQUEST_ADDRESS_BOOK = 0x6b;

    public static void gotoAddressBook(Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        fragment.startActivityForResult(intent, REQUEST_ADDRESS_BOOK);
    }

    /**
     * The picked contact, or null when the result is not the picker's or nothing was picked. The
     * number keeps only its digits; the photo path is "" when the contact has none.
     */
    public static AddressBookBean onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
        if (requestCode != REQUEST_ADDRESS_BOOK || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return null;
        }
        String[] columns = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.PHOTO_URI};
        try (Cursor cursor = activity.getContentResolver().query(data.getData(), columns, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            String number = cursor.getString(1) == null ? "" : cursor.getString(1).replaceAll("[^0-9]", "");
            return new AddressBookBean(cursor.getString(0), number, copyPhoto(activity, cursor.getString(2)));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String copyPhoto(Activity activity, String photoUri) {
        if (photoUri == null) {
            return "";
        }
        File file = new File(FileUtil.getExternalStoragePath() + "address_book.png");
        try (InputStream in = activity.getContentResolver().openInputStream(Uri.parse(photoUri));
             FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return "";
        }
    }
}
