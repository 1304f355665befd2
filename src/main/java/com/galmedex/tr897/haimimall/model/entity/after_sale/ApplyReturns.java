/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.galmedex.tr897.haimimall.model.entity.after_sale;

public class ApplyReturns {
}
