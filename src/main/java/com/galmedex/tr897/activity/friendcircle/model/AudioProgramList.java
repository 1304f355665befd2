/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.galmedex.tr897.activity.friendcircle.model;

public class AudioProgramList {

}
