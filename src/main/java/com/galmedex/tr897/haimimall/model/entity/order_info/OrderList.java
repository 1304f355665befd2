/*
 * Holds one page of the user's orders; each MapListBean is an order with its own list of goods
 * lines. ShopOrderListBean is shared with OrderDetail, so a line looks the same on the list and on
 * the detail page. page and totalPage tell whether more orders can be loaded.
 */
package com.galmedex.tr897.haimimall.model.entity.order_info;

import java.util.List;

/**
 * A page of the user's orders (appShopTrade/myListView).
 */
public class OrderList {
    private int page;
    private int totalPage;
    private List<MapListBean> mapList;

    public int getPage() {
        return page;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<MapListBean> getMapList() {
        return mapList;
    }

    public static class MapListBean {
        private String id;
        /**
         * tid identifies the order and is what the detail request is keyed by; id is a separate
         * field.
         */
        private String tid;
        /**
         * The order's state: even codes for goods that are shipped, the next odd code for the same
         * state of virtual goods (0 waiting for payment, 2 shipped, 4 to review, 6 cancelled,
         * 8 done, 10 not shipped, 12 cancelling, 14 closed, 16 in progress).
         */
        private String orderStatus;
        /** "normal" (money) or "point" (points). */
        private String itemType;
        private double payment;
        private List<ShopOrderListBean> shopOrderList;

        public String getId() {
            return id;
        }

        public String getTid() {
            return tid;
        }

        /**
         * A String, so compare it with the codes as text or parse it first; e.g. a finished
         * shipped order is "8" and a finished voucher order "9", and an odd code marks virtual
         * goods.
         */
        public String getOrderStatus() {
            return orderStatus;
        }

        public String getItemType() {
            return itemType;
        }

        public double getPayment() {
            return payment;
        }

        public List<ShopOrderListBean> getShopOrderList() {
            return shopOrderList;
        }

        /**
         * One goods line of an order.
         */
        public static class ShopOrderListBean {
            private String oid;
            /** The goods item's id. */
            private String id;
            private String title;
            private String specNatureInfo;
            private String picPath;
            /**
             * Unit price; the line's amount is price times num, e.g. 12.5 with num 2 gives 25.0.
             */
            private double price;
            private int num;

            public String getOid() {
                return oid;
            }

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getSpecNatureInfo() {
                return specNatureInfo;
            }

            public String getPicPath() {
                return picPath;
            }

            public double getPrice() {
                return price;
            }

            public int getNum() {
                return num;
            }
        }
    }
}
