// Stand-in for an item of the DCloud mini-program menu; no runtime draws the menu here.
package io.dcloud.feature.sdk;

public class MenuActionSheetItem {

    public MenuActionSheetItem(String title, String id) {
    }
}
