/*
 * Declares a class with no fields, methods or constructors of its own.
 */
package com.galmedex.tr897.haimimall.model.entity.my_collect;

public class AddCollect {
}
