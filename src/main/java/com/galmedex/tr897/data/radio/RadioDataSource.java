package com.galmedex.tr897.data.radio;

import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.data.radio.bean.RadioData;
import com.galmedex.tr897.data.radio.bean.RadioRoomData;
import com.galmedex.tr897.data.radio.bean.RadioSubscribeData;

import java.util.Map;

import rx.Observable;

/**
 * 电台  数据接口
 */
public interface RadioDataSource {
    /**
     * 获取频道节目列表
     */
    Observable<RadioData> getChannelProgramList(Map<String, String> params);

    /**
     * 更新听的频道
     */
    Observable<BaseResult> updateChannelListen(Map<String, String> params);

    /**
     * 获取房间信息
     */
    Observable<BaseResult<RadioRoomData>> getRadioRoom(Map<String, String> params);

    /**
     * 订阅和取消订阅节目
     */
    Observable<RadioSubscribeData> subRadio(Map<String, String> params);
}
