// Stand-in for SlideLayout (com.d.lib.slidelayout): keeps at most one row of a list open.
package com.d.lib.slidelayout;

public class SlideManager {
    private SlideLayout openLayout;

    public void onChange(SlideLayout layout, boolean isOpen) {
        if (isOpen) {
            openLayout = layout;
        } else if (openLayout == layout) {
            openLayout = null;
        }
    }

    public boolean closeAll(SlideLayout layout) {
        if (openLayout == null || openLayout == layout || !openLayout.isOpen()) return false;
        SlideLayout other = openLayout;
        openLayout = null;
        other.close();
        return true;
    }
}
