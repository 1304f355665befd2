// Stand-in for GDT's template ad size.
package com.qq.e.ads.nativ;

public class ADSize {

    /**
     * The width and height are dropped here; GDT's ADSize keeps them as the size the template ad
     * renders at.
     */
    public ADSize(int width, int height) {
    }
}
