/*
 * Empty class that types the listener of AddressModel's set-default address call.
 */
package com.galmedex.tr897.haimimall.model.entity.address;

public class SetDeafaultAddress {
}
