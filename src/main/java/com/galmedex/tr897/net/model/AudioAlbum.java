/*
 * Describes one audio album: cover, host, counts, subscription state and share settings. The code,
 * msg and authority fields of a throttle response ride in the same object.
 */
package com.galmedex.tr897.net.model;

import java.io.Serializable;

/**
 * Because this is Serializable, every non-transient field type, ShareConfig included, must also be
 * Serializable, or writing an instance throws NotSerializableException.
 */
public class AudioAlbum implements Serializable {
    public String id;
    public String className;
    public String classPic;         //专辑封面
    public String compereName;      //主播名
    public int mediaCount;          //视频数
    public String createBy;         //主播id
    public int peopleCountVirtual;  //虚拟订阅数
    public String fatherClassId;
    public String videoUrlPrefix;
    public String content;
    public String remark;
    public String publishBy;
    public String integralValue;
    public String taskTitle;
    public int virtualMultiple;
    public String bindNorthId;
    /**
     * Held as a String, so compare with "1", not 1.
     */
    public String subscribeFlag;    //专辑对应的订阅状态（0.未订阅 1已订阅）
    public int createId;
    public String updateBy;
    public String jumpType;
    public String fee;
    public String feeType;
    public int viewCount;
    public ShareConfig shareConfig;

    //norm/throttle返回数据
    public String code;
    public String msg;
    public String authority;



}
