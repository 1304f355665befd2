/*
 * Keeps one OneClickUtil per key in a list that only grows, and answers each check with that key's
 * tool, so repeated calls with the same key share that tool's state.
 */
package com.galmedex.tr897.util;

import java.util.ArrayList;
import java.util.List;

public class AntiShake {
    private List<OneClickUtil> utils = new ArrayList<>();

    public boolean check(Object o) {
        // Without an object, the key is a method name taken from the current stack trace;
        // otherwise it is the object's toString.
        String id = o == null ? Thread.currentThread().getStackTrace()[2].getMethodName() : o.toString();
        for (OneClickUtil util : utils) {
            if (util.getMethodName().equals(id)) return util.check();
        }
        OneClickUtil tool = new OneClickUtil(id);
        utils.add(tool);
        return tool.check();
    }

    public boolean check() {
        return check(null);
    }
}
