/*
 * An empty class with no fields or methods.
 */
package com.galmedex.tr897.activity.mainindex.model;

public class RxBean {

}
