package com.github.lorvolix.cipher;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128-CBC with PKCS5 padding and Base64 text. Key and IV are fixed, so the same plain text
 * always gives the same cipher text: the models look rows up by their encrypted columns.
 */
public class AES128 {
    private static final byte[] KEY = "lorvolix.db.key!".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "lorvolix.db.iv!!".getBytes(StandardCharsets.UTF_8);
    private static volatile AES128 instance;

    private AES128() {
    }

    public static AES128 getInstance() {
        if (instance == null) {
            synchronized (AES128.class) {
                if (instance == null) {
                    instance = new AES128();
                }
            }
        }
        return instance;
    }

    /**
     * Null or empty text is returned as it is; on failure null is returned.
     */
    public String encrptByCBC(String plain) {
        if (TextUtils.isEmpty(plain)) {
            return plain;
        }
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Null or empty text is returned as it is; text that does not decrypt is returned unchanged,
     * so values stored before encryption still read back.
     */
    public String decryptByCBC(String encrypted) {
        if (TextUtils.isEmpty(encrypted)) {
            return encrypted;
        }
        try {
            byte[] out = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(encrypted, Base64.NO_WRAP));
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return encrypted;
        }
    }

    private Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }
}
