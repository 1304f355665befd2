/*
 * Declares a class with no fields, methods or constructors of its own.
 */
package com.galmedex.tr897.haimimall.model.entity.order_info;

public class CancelTrade {
}
