/*
 * Gives subclasses a deep copy made through Java serialization. deepClone writes the object into
 * an in-memory byte array and reads a new object graph back out of it. Any failure is printed and
 * turned into a null result instead of an exception.
 */
package com.velravan.mt40.bean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class DeepCloneBean implements Cloneable, Serializable {

    //深度克隆
    @SuppressWarnings("unchecked")
    public <T> T deepClone() {

        // Stays null if any step throws, so callers must check for null and not expect an
        // exception.
        T cloneObject = null;
        try {
            // 将对象写入流中
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            // Throws NotSerializableException if any reachable field's class is not Serializable.
            // The catch below turns that into a null return. Transient fields come back at their
            // default values.
            objectOutputStream.writeObject(this);

            // 将对象从流中取出
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            // This cast is unchecked. If T at the call site does not match the runtime type, the
            // ClassCastException appears where the caller assigns the result, not here.
            cloneObject = (T) objectInputStream.readObject();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return cloneObject;
    }
}
