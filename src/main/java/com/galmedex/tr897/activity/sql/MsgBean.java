/*
 * A row type for the on-device database, with each message field as a plain column. A row can be
 * built all at once through the full constructor, or field by field through the empty constructor
 * and the setters.
 */
package com.galmedex.tr897.activity.sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A system message kept on the device (table MSG_BEAN): its time, type, title, text (temp) and
 * link.
 */
@Entity
public class MsgBean {

    /**
     * A null id on insert lets greenDAO assign the next key; after insert it identifies the row.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * A primitive long, so a time that was never set reads as 0.
     */
    private long time;
    /**
     * Free text that is not checked here, so readers decide what each value means.
     */
    private String type;
    private String title;
    private String temp;
    private String url;

    public MsgBean(Long id, long time, String type, String title, String temp, String url) {
        this.id = id;
        this.time = time;
        this.type = type;
        this.title = title;
        this.temp = temp;
        this.url = url;
    }

    public MsgBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTemp() {
        return this.temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
