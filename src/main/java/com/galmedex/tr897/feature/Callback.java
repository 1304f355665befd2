/*
 * A single-method listener that hands the chosen int back to the dialog's caller.
 */
package com.galmedex.tr897.feature;

/**
 * A choice made in a dialog, such as UpdateAppDialog's 1 (confirm) or 0 (close).
 */
public interface Callback {
    void callback(int position);
}
