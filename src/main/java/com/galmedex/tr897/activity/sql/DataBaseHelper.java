/*
 * Opens one greenDAO SQLite database, "mymessage.db", and hands out its master, its session and
 * two DAOs that store system messages and per-user interaction messages. getInstance builds the
 * helper at most once, using double-checked locking on the volatile field. The constructor takes
 * the current activity from TrafficRadioApplication as its context, so the first call needs one to
 * exist. Both queries return rows newest first by Time.
 */
package com.galmedex.tr897.activity.sql;

import android.util.Log;

import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.greendao.gen.DaoMaster;
import com.galmedex.tr897.greendao.gen.DaoSession;
import com.galmedex.tr897.greendao.gen.HuDongMsgBeanDao;
import com.galmedex.tr897.greendao.gen.MsgBeanDao;

import java.util.List;

public class DataBaseHelper {

    /**
     * Volatile, so a thread that sees a non-null value also sees the DAOs that the constructor
     * assigned.
     */
    private static volatile DataBaseHelper mInstance = null;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;

    private MsgBeanDao msgBeanDao;
    private HuDongMsgBeanDao huDongMsgBeanDao;


    private DataBaseHelper() {
        // Only getInstance calls this constructor, and only while mInstance is null, so this body
        // always runs.
        if (mInstance == null) {
            DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(TrafficRadioApplication.currentActivity(), "mymessage.db");
            mDaoMaster = new DaoMaster(devOpenHelper.getWritableDatabase());
            mDaoSession = mDaoMaster.newSession();
            msgBeanDao = mDaoSession.getMsgBeanDao();
            huDongMsgBeanDao = mDaoSession.getHuDongMsgBeanDao();
        }
    }

    public static DataBaseHelper getInstance() {
        if (mInstance == null) {
            synchronized (DataBaseHelper.class) {
                if (mInstance == null) {
                    mInstance = new DataBaseHelper();
                }
            }
        }
        return mInstance;
    }

    public DaoMaster getMaster() {
        return mDaoMaster;
    }

    public DaoSession getSession() {
        return mDaoSession;
    }

    /**
     * Swaps in a fresh shared session for later getSession callers, but msgBeanDao and
     * huDongMsgBeanDao stay bound to the session made in the constructor.
     */
    public DaoSession getNewSession() {
        mDaoSession = mDaoMaster.newSession();
        return mDaoSession;
    }

    public void insertSysMsg(String type, String title, String content, String url) {
        // The insert time is taken here, and querySysMsg sorts on it.
        long time = System.currentTimeMillis();
        MsgBean bean = new MsgBean(null, time, type, title, content, url);
        msgBeanDao.insert(bean);
    }


    /**
     * 系统查看信息内容
     */
    public List<MsgBean> querySysMsg() {
        return msgBeanDao.queryBuilder().orderDesc(MsgBeanDao.Properties.Time).build().list();
    }


    /**
     * 存储互动消息
     */
    public void insertHuDongMsg(HuDongMsgBean bean) {
        huDongMsgBeanDao.insert(bean);
    }

    /**
     * 查询互动消息
     */
    public List<HuDongMsgBean> queryHuoDongMsg(String userId) {
        Log.d("DataBaseHelper", userId);
        // Keeps only rows whose UserId equals userId, latest Time first, and returns an empty list
        // when none match.
        return huDongMsgBeanDao.queryBuilder().where(HuDongMsgBeanDao.Properties.UserId.eq(userId))
                .orderDesc(HuDongMsgBeanDao.Properties.Time).build().list();
    }
}
