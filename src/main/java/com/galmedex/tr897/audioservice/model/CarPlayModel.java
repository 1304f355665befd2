/*
 * Root holder: a list of CarTab, the top of the tab, album and media nesting.
 */
package com.galmedex.tr897.audioservice.model;

import java.util.List;

public class CarPlayModel {

    public List<CarTab> mapList;

}
