// Stand-in for PictureSelector 2.x's rxbus2 ThreadMode: the thread a subscriber method runs on.
package com.luck.picture.lib.rxbus2;

public enum ThreadMode {
    /** The posting thread, at once. */
    CURRENT_THREAD,
    /** The main thread, after the post returns. */
    MAIN
}
