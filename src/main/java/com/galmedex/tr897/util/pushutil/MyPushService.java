/*
 * Empty subclass of the JPush SDK's JCommonService, adding no behaviour.
 */
package com.galmedex.tr897.util.pushutil;

import cn.jpush.android.service.JCommonService;

public class MyPushService extends JCommonService {
}
