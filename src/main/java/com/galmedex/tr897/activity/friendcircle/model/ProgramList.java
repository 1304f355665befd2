package com.galmedex.tr897.activity.friendcircle.model;

/**
 * The programmes of AudioProgramDetail; nothing reads its fields yet.
 */
public class ProgramList {
}
