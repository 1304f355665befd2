/*
 * Wraps a list of NewRadioListBean programme entries, without paging counters.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

public class NewRadioLiveModel {
    public List<NewRadioListBean>  mapList;
}
