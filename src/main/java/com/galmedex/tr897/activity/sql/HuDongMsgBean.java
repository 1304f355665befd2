/*
 * A row type for the on-device database: an auto-increment key, a user id string and a long time,
 * each with a getter and a setter.
 */
package com.galmedex.tr897.activity.sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * An interaction message kept on the device (table HU_DONG_MSG_BEAN), per user and time.
 */
@Entity
public class HuDongMsgBean {

    /**
     * A Long rather than a long, so it can be null before insert and let greenDAO assign the next
     * key.
     */
    @Id(autoincrement = true)
    private Long id;
    private String userId;
    /**
     * A primitive long, so an unset time reads as 0 rather than null.
     */
    private long time;

    public HuDongMsgBean(Long id, String userId, long time) {
        this.id = id;
        this.userId = userId;
        this.time = time;
    }

    public HuDongMsgBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
