package com.galmedex.tr897.activity.friendcircle.model;

/**
 * The detail of ProgramInfo; nothing reads its fields yet.
 */
public class ProgramDetail {
}
