/*
 * Stores three system messages and three interaction records through greenDAO in the app's message
 * database file, then reads them back through a second session. The read checks sort order, that
 * fields survive the round trip, and per-user filtering. Both sessions come from one
 * DevOpenHelper, so they work on the same SQLite database.
 */
package com.galmedex.tr897.greendao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.galmedex.tr897.activity.sql.HuDongMsgBean;
import com.galmedex.tr897.activity.sql.MsgBean;
import com.galmedex.tr897.greendao.gen.DaoMaster;
import com.galmedex.tr897.greendao.gen.DaoSession;
import com.galmedex.tr897.greendao.gen.HuDongMsgBeanDao;
import com.galmedex.tr897.greendao.gen.MsgBeanDao;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The message store of the message centre, opened and queried as DataBaseHelper does. */
@RunWith(RobolectricTestRunner.class)
public class MessageStoreTest {

    @Test
    public void systemMessagesComeBackNewestFirstAndInteractionsPerUser() {
        // Robolectric gives each test a fresh application with its own data directory, so this
        // database starts empty and the counts below hold.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "mymessage.db");
        DaoSession session = new DaoMaster(helper.getWritableDatabase()).newSession();
        MsgBeanDao msgDao = session.getMsgBeanDao();
        // Rows go in out of time order (100, 300, 200) with null ids, so the database assigns the
        // keys and the later sort, not insertion order, decides the result.
        msgDao.insert(new MsgBean(null, 100L, "notice", "old", "<p>first</p>", null));
        msgDao.insert(new MsgBean(null, 300L, "notice", "new", "<p>third</p>", "https://x/3"));
        msgDao.insert(new MsgBean(null, 200L, "notice", "mid", "<p>second</p>", null));
        HuDongMsgBeanDao huDongDao = session.getHuDongMsgBeanDao();
        // User "7" gets times 1 and 3 and user "8" gets 2, so the filtered query has to drop the
        // "8" row.
        huDongDao.insert(new HuDongMsgBean(null, "7", 1L));
        huDongDao.insert(new HuDongMsgBean(null, "8", 2L));
        huDongDao.insert(new HuDongMsgBean(null, "7", 3L));

        // A fresh session reads from the database, not from the identity scope.
        DaoSession reader = new DaoMaster(helper.getWritableDatabase()).newSession();
        // Descending time gives 300, 200, 100, so index 0 is the second insert and index 2 is the
        // first.
        List<MsgBean> messages = reader.getMsgBeanDao().queryBuilder().orderDesc(MsgBeanDao.Properties.Time).build().list();
        assertEquals(3, messages.size());
        assertEquals("<p>third</p>", messages.get(0).getTemp());
        assertEquals(300L, messages.get(0).getTime());
        assertEquals("new", messages.get(0).getTitle());
        assertEquals("https://x/3", messages.get(0).getUrl());
        // The id was null on insert, so a non-null id here shows a key was generated and loaded
        // back.
        assertNotNull(messages.get(0).getId());
        assertEquals("<p>first</p>", messages.get(2).getTemp());

        List<HuDongMsgBean> interactions = reader.getHuDongMsgBeanDao().queryBuilder()
                .where(HuDongMsgBeanDao.Properties.UserId.eq("7"))
                .orderDesc(HuDongMsgBeanDao.Properties.Time).build().list();
        assertEquals(2, interactions.size());
        assertEquals(3L, interactions.get(0).getTime());
        assertEquals(1L, interactions.get(1).getTime());
    }
}
