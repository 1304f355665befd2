/*
 * Empty class that types the listener of CardInfoModel's loadCardVeryfy call.
 */
package com.galmedex.tr897.haimimall.model.entity.card_info;

public class CardVeryfy {
}
