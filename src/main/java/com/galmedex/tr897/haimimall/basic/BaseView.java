/*
 * Empty marker; BaseMVPActivity hands itself to its presenter only when it implements this.
 */
package com.galmedex.tr897.haimimall.basic;

public interface BaseView {
}
