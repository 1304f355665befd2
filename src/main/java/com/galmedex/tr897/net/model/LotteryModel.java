/*
 * Wraps a lottery draw result: flag, message and type sit beside a nested Prize in domain, whose
 * amount is a String.
 */
package com.galmedex.tr897.net.model;

public class LotteryModel {
    public Prize domain;
    public int flag;
    public String message;
    public int type;

    public static class Prize {
        public String amount;
        public String code;
        public String goodsId;
        public String goodsName;
        public String msg;
        public int prizeType;
        public String promptImg;
    }
}
