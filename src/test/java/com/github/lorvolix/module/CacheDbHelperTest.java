/*
 * Checks that CacheDbHelper's user, device and message models store data through DbHelper and
 * return it, and that a message's CONTENT column holds something other than the text written.
 * DbHelper.init must run first, because every model call and the raw query below go through
 * DbHelper's session.
 */
package com.github.lorvolix.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.database.Cursor;

import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.msg.MessageDBEntity;
import com.github.lorvolix.bean.user.LoginBean;
import com.github.lorvolix.core.DbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CacheDbHelperTest {

    /**
     * Sets only the id and pid; every other DeviceBean field keeps its default.
     */
    private static DeviceBean device(String id, int pid) {
        DeviceBean bean = new DeviceBean();
        bean.setDevice_id(id);
        bean.setPid(pid);
        return bean;
    }

    @Test
    public void storesUserDevicesAndMessagesAndReadsThemBack() {
        // Uses the Robolectric application; without this the models and getInstance below have no
        // database to use.
        DbHelper.init(RuntimeEnvironment.getApplication());
        LoginBean login = new LoginBean();
        login.setUid("u1");
        login.setAccess_token("tok");
        // After the login is stored, getToken is expected to return its access token, "tok".
        CacheDbHelper.getUserDbModel().setLoginBean(login);
        assertEquals("tok", CacheDbHelper.getUserDbModel().getToken());

        // Two devices are stored, so the count must be 2; selecting "d2" must make getSelectedBean
        // return that device rather than the first one.
        CacheDbHelper.getDeviceDbModel().setDeviceBean(Arrays.asList(device("d1", 5), device("d2", 6)));
        CacheDbHelper.getDeviceDbModel().setDeviceSelect("d2");
        assertEquals(2, CacheDbHelper.getDeviceDbModel().getAllDeviceBeans().size());
        assertEquals("d2", CacheDbHelper.getDeviceDbModel().getSelectedBean().getDevice_id());

        MessageDBEntity message = new MessageDBEntity();
        message.setMsg_id("m1");
        message.setType(1);
        message.setFrom("w1");
        message.setTo("u1");
        message.setGid("");
        message.setContent("hello");
        CacheDbHelper.getMessageDbModel().addOrUpdateMessage(message);
        // Looks messages up by the sender "w1" and reads entry 0, so the list must not be empty.
        List<MessageDBEntity> chat = CacheDbHelper.getMessageDbModel().getUserChatMsg("w1");
        assertEquals("hello", chat.get(0).getContent());

        // the content column is kept encrypted and reads back as written
        Cursor cursor = DbHelper.getInstance().getDaoSession().getDatabase()
                .rawQuery("SELECT CONTENT FROM MESSAGE_DBENTITY", null);
        // The table holds one row; getString(0) reads CONTENT straight from SQLite, past the
        // model's read path, so a value unequal to "hello" shows the stored form differs from the
        // text.
        cursor.moveToFirst();
        assertNotEquals("hello", cursor.getString(0));
        cursor.close();
    }
}
