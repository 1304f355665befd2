/*
 * Supplies class id "162", style "travel" and its title through the three hooks that
 * CateExplorerHomeActivity declares, and changes nothing else.
 */
package com.galmedex.tr897.activity.mainindex.activity;

/**
 * Travel notes ("行走天下", class 162): the food home's screen on the travel class.
 */
public class WalkWorldHomeActivity extends CateExplorerHomeActivity {

    @Override
    protected String classId() {
        return "162";
    }

    @Override
    protected String typeStyle() {
        return "travel";
    }

    @Override
    protected String title() {
        return "行走天下";
    }
}
