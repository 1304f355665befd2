/*
 * A plain holder for one string. The field is public, so any receiver can read or reassign it.
 */
package com.galmedex.tr897.activity.main.model;

/**
 * The home page's search text, posted on the event bus when the home modules are parsed.
 */
public class RxIndexSearch {
    public String searchText;

    public RxIndexSearch(String searchText) {
        this.searchText = searchText;
    }
}
