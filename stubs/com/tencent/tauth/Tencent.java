// Stand-in for the QQ Connect SDK entry; the app only records the user's consent, and no QQ app is reached.
package com.tencent.tauth;

public class Tencent {

    /**
     * The empty body drops the consent, whereas the QQ SDK keeps it as its privacy-consent flag.
     */
    public static void setIsPermissionGranted(boolean granted) {
    }
}
