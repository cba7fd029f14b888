/*
 * Stores and reads typed values in one private SharedPreferences file. set picks the Editor put
 * method from the runtime type of the value, and get picks the matching getter from the runtime
 * type of the default. A value therefore comes back only when it is read with a default of a
 * compatible type. Short and Byte share the int slot and Double shares the float slot.
 */
package com.melrilix.fota.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SpHelper {


    /**
     * Each call asks the Context for the same fixed file name, so every reader and writer here
     * shares one store.
     */
    public static SharedPreferences init(Context context) {
        return context.getSharedPreferences("Tw30Fota", Context.MODE_PRIVATE);
    }

    /**
     * 数据储存
     */
    public static void set(Context context, String key, Object object) {
        SharedPreferences sharedPreferences = init(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // A value of any other type, including null, matches no branch; apply then commits an
        // empty edit and the key keeps its old value.
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Short) {
            editor.putInt(key, (Short) object);
        } else if (object instanceof Byte) {
            editor.putInt(key, (Byte) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Double) {
            // The value is narrowed to float, so a Double comes back as a Float with single
            // precision; for example 0.1 is read back as 0.1f, which is not the same double.
            editor.putFloat(key, (float) (double) (Double) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        }
        // apply saves to disk asynchronously, so the method returns before the file is written,
        // though a get in the same process already sees the new value.
        editor.apply();
    }


    /**
     * 获取储存的数据
     */

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sharedPreferences = init(context);
        // The type of the default decides the getter, so a Short default of 5 returns an Integer.
        // A key stored as another type makes the platform getter throw ClassCastException.
        if (defaultObject instanceof Integer) {
            return sharedPreferences.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Short) {
            return sharedPreferences.getInt(key, (Short) defaultObject);
        } else if (defaultObject instanceof Byte) {
            return sharedPreferences.getInt(key, (Byte) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sharedPreferences.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Double) {
            return sharedPreferences.getFloat(key, (float) (double) (Double) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sharedPreferences.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sharedPreferences.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof String) {
            return sharedPreferences.getString(key, (String) defaultObject);
        } else {
            // A null default or an unsupported type returns null without reading the key.
            return null;
        }
    }


}
