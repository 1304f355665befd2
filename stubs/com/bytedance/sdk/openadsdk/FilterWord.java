// Stand-in for a Pangle dislike reason.
package com.bytedance.sdk.openadsdk;

public class FilterWord {
    /**
     * Nothing here ever sets this, so getName always gives null in this stub, unlike Pangle's
     * FilterWord, which carries the reason text.
     */
    private String name;

    /** The reason's text. */
    public String getName() {
        return name;
    }
}
