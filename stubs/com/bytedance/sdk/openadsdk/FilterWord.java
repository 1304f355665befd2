// Stand-in for a Pangle dislike reason.
package com.bytedance.sdk.openadsdk;

public class FilterWord {
}
