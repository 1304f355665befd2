/*
 * Declares an empty type with no fields or methods, so it carries no data.
 */
package com.galmedex.tr897.activity.friendcircle.model;

public class AudioList {

}
