package com.galmedex.tr897.activity.friendcircle.model;

/**
 * The anchor of AudioAnchor; nothing reads its fields yet.
 */
public class AnchorInfo {
}
