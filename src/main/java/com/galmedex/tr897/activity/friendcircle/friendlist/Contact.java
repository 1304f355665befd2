/*
 * A row in the friend list: either a section header whose label is in mName or a friend record in
 * friends, with mType holding the ITEM_TYPE ordinal that tells the adapter which kind it is.
 */
package com.galmedex.tr897.activity.friendcircle.friendlist;

import com.galmedex.tr897.data.ContactsListResult;

import java.io.Serializable;

public class Contact implements Serializable{
    //分类索引
    private String mName;
    //item类型
    private int mType;

    private int userId;

    private ContactsListResult.ResultBean friends;

    public ContactsListResult.ResultBean getFriends() {
        return friends;
    }

    public void setFriends(ContactsListResult.ResultBean friends) {
        this.friends = friends;
    }

    /**
     * In a friend row mName stays null, so lookups by header label never match it.
     */
    public Contact(ContactsListResult.ResultBean friends, int type) {
        this.mType = type;
        this.friends = friends;
    }

    public Contact(String name, int type) {
        this.mName = name;
        this.mType = type;
    }

    public int getUserId() {
        return userId;
    }

    public String getmName() {
        return mName;
    }

    public int getmType() {
        return mType;
    }

}
