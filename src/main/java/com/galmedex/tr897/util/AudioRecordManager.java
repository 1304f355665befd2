/*
 * Holds only the RecordStatus enum; it has no state or methods.
 */
package com.galmedex.tr897.util;

/**
 * States of a voice recording, shared by the comment keyboard and the comment dialog.
 */
public class AudioRecordManager {

    public enum RecordStatus {
        START, STOP
    }
}
