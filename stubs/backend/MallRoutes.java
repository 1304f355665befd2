// Part of the stand-in for the app's HTTP backend (see BackendServer): the mall. Categories, goods
// and their SKUs come from the seed file; addresses, goods collections, orders, reviews,
// after-sale requests and vouchers are kept per user. Payment is billing: orders can be signed for
// Alipay, but this stand-in never takes a payment, so every order stays unpaid until it is
// cancelled or times out; only a test's own call (BackendServer.payOrder) marks one paid.
package backend;

import static backend.BackendServer.OKGO;
import static backend.BackendServer.obj;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class MallRoutes {

    static final String ADDRESSES = "addresses", ORDERS = "orders", GOODS = "goods", SKUS = "skus", AFTERSALES = "aftersales";
    /** Minutes an order waits for payment. */
    private static final long PAY_MINUTES = 30;
    /**
     * Order states come in pairs, even for goods that are shipped and odd for virtual goods
     * (vouchers): 0 waiting for payment, 2 shipped, 4 to review, 6 cancelled, 8 done, 10 paid and
     * not shipped.
     */
    private static final int WAIT_PAY = 0, SHIPPED = 2, TO_REVIEW = 4, CANCELLED = 6, DONE = 8, NOT_SHIPPED = 10;
    /** The order lists' state names and the states (/ 2) each takes. */
    private static final Map<String, List<Integer>> STATES = Map.of("WAIT_BUYER_PAY", List.of(0), "WAIT_GOODS", List.of(1, 5),
            "TRADE_FINISHED", List.of(2, 4), "TRADE_CLOSED", List.of(3, 7));

    private MallRoutes() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        server.on(OKGO, "appShopCat/getShopCatOne", c -> c.page(store.where("categories", cat -> Store.is(cat, "parentId", 0))));
        server.on(OKGO, "appShopCat/getShopChild", c -> obj("mapList", store.where("categories", cat -> Store.is(cat, "parentId", c.p("id")))));
        // orderByType 1: price rising, 2: price falling; startNum/endNum bound the price.
        server.on(OKGO, "appShopItem/getShopItemList", c -> {
            List<JsonObject> goods = store.where(GOODS, g -> Store.text(g, "title").contains(c.p("searchKey"))
                    && (c.p("catId").isEmpty() || Store.is(g, "catId", c.p("catId")))
                    && (c.p("itemType").isEmpty() || Store.is(g, "itemType", c.p("itemType")))
                    && Store.number(g, "price") >= c.num("startNum", 0) && Store.number(g, "price") <= c.num("endNum", Long.MAX_VALUE));
            if (c.p("orderByType").matches("[12]")) {
                Comparator<JsonObject> byPrice = Comparator.comparingLong(g -> Store.number(g, "price"));
                goods.sort("1".equals(c.p("orderByType")) ? byPrice : byPrice.reversed());
            }
            return c.page(goods);
        });
        server.on(OKGO, "appShopItem/appGetShopItemDetail", c -> {
            JsonObject item = store.need(GOODS, c.p("id")).deepCopy();
            List<JsonObject> estimates = store.where("estimates", e -> Store.is(e, "itemId", item.get("id")));
            item.add("shopEstimatesList", BackendServer.GSON.toJsonTree(estimates.subList(0, Math.min(3, estimates.size()))));
            item.addProperty("estimateCount", estimates.size());
            item.addProperty("isCollect", collection(c, item.get("id")) == null ? 0 : 1);
            return item;
        });
        server.on(OKGO, "appShopItem/getAllSkuByItemId", c -> obj("mapList", store.where(SKUS, s -> Store.is(s, "itemId", c.p("itemId")))));
        server.on(OKGO, "appShopPayment/listView", c -> c.page(store.all("payTypes")));

        // Addresses
        server.on(OKGO, "appShopAddress/getAll", c -> c.page(c.mine(ADDRESSES)));
        server.on(OKGO, "appShopAddress/operation", c -> own(c, ADDRESSES, c.p("id")));
        server.on(OKGO, "appShopAddress/saveOrUpdate", c -> {
            JsonObject user = c.user();
            JsonObject address = c.p("id").isEmpty() ? store.add(ADDRESSES, obj("userId", user.get("id"))) : own(c, ADDRESSES, c.p("id"));
            for (String key : new String[]{"name", "area", "addr", "zip", "mobile"}) {
                address.addProperty(key, c.p(key));
            }
            setDefault(c, address, "1".equals(c.p("defAddr")));
            return address;
        });
        server.on(OKGO, "appShopAddress/setDefAddr", c -> {
            setDefault(c, own(c, ADDRESSES, c.p("id")), !"0".equals(c.p("defAddr")));
            return null;
        });
        // flag 0 deletes.
        server.on(OKGO, "appShopAddress/setFlag", c -> {
            JsonObject address = own(c, ADDRESSES, c.p("id"));
            if ("0".equals(c.p("flag"))) {
                store.remove(ADDRESSES, address);
            }
            return null;
        });

        // Goods collections and reviews
        server.on(OKGO, "appShopCollection/saveCollection", c -> {
            JsonObject user = c.user();
            JsonObject item = store.need(GOODS, c.p("itemId"));
            if (collection(c, item.get("id")) != null) {
                throw new BackendServer.Fail("500", "已收藏");
            }
            return store.add("goodsCollections", obj("userId", user.get("id"), "itemId", item.get("id"), "goodsName", item.get("title"),
                    "goodsPrice", item.get("price"), "itemType", item.get("itemType"), "imageDefaultId", item.get("imageDefaultId"),
                    "remake", c.p("remake")));
        });
        server.on(OKGO, "appShopCollection/setFlag", c -> {
            JsonObject collection = own(c, "goodsCollections", c.p("id"));
            if ("0".equals(c.p("flag"))) {
                store.remove("goodsCollections", collection);
            }
            return null;
        });
        server.on(OKGO, "appShopCollection/getAll", c -> c.page(c.mine("goodsCollections")));
        server.on(OKGO, "appShopEstimate/addEstimate", c -> {
            JsonObject user = c.user();
            JsonObject order = own(c, ORDERS, c.p("tid"));
            if (Store.number(order, "orderStatus") / 2 != TO_REVIEW / 2) {
                throw new BackendServer.Fail("500", "订单不可评价");
            }
            order.addProperty("orderStatus", String.valueOf(DONE + Store.number(order, "orderStatus") % 2));
            JsonObject estimate = obj("userId", user.get("id"), "nickname", Store.text(user, "nickname"), "headPic", Store.text(user, "headPic"),
                    "tid", order.get("tid"), "oid", c.p("oid"), "itemId", c.p("itemId"), "itemPrice", c.p("itemPrice"), "itemPic", c.p("itemPic"),
                    "itemTitle", c.p("itemTitle"), "specNatureInfo", c.p("specNatureInfo"), "content", c.p("content"), "result", c.p("result"));
            return store.add("estimates", estimate);
        });
        server.on(OKGO, "appShopEstimate/listView", c -> c.page(store.where("estimates", e -> Store.is(e, "itemId", c.p("itemId"))
                && (c.p("result").isEmpty() || Store.is(e, "result", c.p("result"))))));
        server.on(OKGO, "appShopEstimate/myListView", c -> c.page(c.mine("estimates")));

        // Orders
        server.on(OKGO, "appShopTrade/addTrade", c -> {
            JsonObject user = c.user();
            JsonObject item = store.need(GOODS, c.p("itemId"));
            JsonObject sku = store.need(SKUS, c.p("skuId"));
            long count = Math.max(1, c.num("itemNum", 1));
            if (!Store.is(sku, "itemId", item.get("id")) || Store.number(sku, "store") - Store.number(sku, "freez") < count) {
                throw new BackendServer.Fail("500", "库存不足");
            }
            JsonObject address = odd(item) == 0 ? own(c, ADDRESSES, c.p("addressId")) : new JsonObject();
            sku.addProperty("freez", Store.number(sku, "freez") + count);
            long now = System.currentTimeMillis();
            JsonObject line = obj("oid", "1", "id", item.get("id"), "skuId", sku.get("id"), "title", item.get("title"),
                    "price", sku.get("price"), "num", count, "picPath", item.get("imageDefaultId"), "specNatureInfo", c.p("specNatureInfo"),
                    "itemType", item.get("itemType"));
            JsonObject order = obj("userId", user.get("id"), "itemType", item.get("itemType"), "orderStatus", String.valueOf(WAIT_PAY + odd(item)),
                    "payment", Store.number(sku, "price") * count, "payMent", c.p("payMent"), "postFee", c.p("postFee"), "addressId", c.p("addressId"),
                    "receiverName", Store.text(address, "name"), "receiverMobile", Store.text(address, "mobile"),
                    "receiverAddress", Store.text(address, "area") + " " + Store.text(address, "addr"),
                    "buyerMessage", c.p("buyerMessage"), "payType", c.p("payType"), "timeoutActionTime", now + PAY_MINUTES * 60_000,
                    "shopOrderList", List.of(line));
            store.add(ORDERS, order);
            order.addProperty("tid", Store.text(order, "id"));
            return checkTime(order);
        });
        // status: the states to list by name (STATES), for goods and vouchers alike; empty lists all.
        server.on(OKGO, "appShopTrade/myListView", c -> {
            List<JsonObject> orders = c.mine(ORDERS);
            orders.forEach(o -> expire(store, o));
            orders.removeIf(o -> STATES.containsKey(c.p("status")) && !STATES.get(c.p("status")).contains((int) Store.number(o, "orderStatus") / 2));
            JsonObject page = c.page(orders);
            page.addProperty("nowTime", System.currentTimeMillis());
            return page;
        });
        server.on(OKGO, "appShopTrade/operation/", c -> {
            JsonObject order = own(c, ORDERS, c.p("pathId"));
            expire(store, order);
            JsonObject view = order.deepCopy();
            view.addProperty("nowTime", System.currentTimeMillis());
            view.add("mapList", order.get("shopOrderList"));
            return view;
        });
        server.on(OKGO, "appShopTrade/checkTime", c -> checkTime(own(c, ORDERS, c.p("tid"))));
        // The buyer confirms receipt: the order goes on to be reviewed.
        server.on(OKGO, "appShopTrade/checkTrade", c -> {
            JsonObject order = own(c, ORDERS, c.p("tid"));
            long state = Store.number(order, "orderStatus");
            if (state / 2 != SHIPPED / 2 && state / 2 != NOT_SHIPPED / 2) {
                throw new BackendServer.Fail("500", "订单状态不可确认收货");
            }
            order.addProperty("orderStatus", String.valueOf(TO_REVIEW + state % 2));
            return null;
        });
        server.on(OKGO, "appShopTrade/cancelTrade", c -> {
            JsonObject order = own(c, ORDERS, c.p("tid"));
            if (Store.number(order, "orderStatus") / 2 != WAIT_PAY) {
                throw new BackendServer.Fail("500", "订单状态不可取消");
            }
            cancel(store, order);
            order.addProperty("reason", c.p("reason"));
            return null;
        });
        // Signs an unpaid order for Alipay; the Alipay stand-in answers unpaid.
        server.on(OKGO, "appShopAlipay/getAlipaySign", c -> {
            JsonObject order = own(c, ORDERS, c.p("tid"));
            if (expire(store, order) || Store.number(order, "orderStatus") / 2 != WAIT_PAY) {
                throw new BackendServer.Fail("500", "订单已失效");
            }
            // The sign string here carries only the order number and the amount, with no app id,
            // method, biz_content or sign field. A real Alipay app-payment order string is signed
            // on the server with the merchant's key, and Alipay checks that signature before it
            // takes a payment, so this string cannot lead to one.
            String sign = "out_trade_no=" + Store.text(order, "tid") + "&total_amount=" + Store.text(order, "payMent");
            return obj("signString", sign, "result", obj("signString", sign));
        });
        // The app's report of the Alipay answer: kept, but no payment is taken from it.
        server.on(OKGO, "appShopAlipay/reciveSync", c -> {
            JsonObject order = own(c, ORDERS, c.p("tid"));
            order.addProperty("aliPayRequest", c.p("aliPayRequest"));
            return null;
        });

        // After-sales: a refund, or the goods sent back for a refund, of a paid order's line.
        server.on(OKGO, "appShopAftersales/addAftersales", c -> {
            JsonObject order = own(c, ORDERS, c.p("tid"));
            long state = Store.number(order, "orderStatus") / 2;
            JsonObject line = null;
            for (com.google.gson.JsonElement element : order.getAsJsonArray("shopOrderList")) {
                line = Store.is(element.getAsJsonObject(), "oid", c.p("oid")) ? element.getAsJsonObject() : line;
            }
            if (line == null || state == WAIT_PAY || state == CANCELLED / 2 || state == 7) {
                throw new BackendServer.Fail("500", "该订单不可申请售后");
            }
            if (store.first(AFTERSALES, a -> Store.is(a, "tid", Store.text(order, "tid")) && Store.is(a, "oid", c.p("oid")) && open(a)) != null) {
                throw new BackendServer.Fail("500", "该商品已在售后处理中");
            }
            JsonObject request = obj("userId", order.get("userId"), "tid", order.get("tid"), "oid", c.p("oid"), "title", line.get("title"),
                    "image", line.get("picPath"), "sku", line.get("specNatureInfo"), "num", line.get("num"),
                    "isVirtual", String.valueOf(Store.number(order, "orderStatus") % 2), "aftersalesType", c.p("aftersalesType"),
                    "aftersalesStatus", "0", "description", c.p("description"), "refundFee", Store.text(order, "payment"));
            store.add(AFTERSALES, request);
            request.addProperty("aftersalesBn", String.format("AS%08d", request.get("id").getAsLong()));
            return request;
        });
        server.on(OKGO, "appShopAftersales/listView", c -> c.page(c.mine(AFTERSALES)));
        server.on(OKGO, "appShopAftersales/operation/", c -> own(c, AFTERSALES, c.p("pathId")));
        // The user withdraws a request that is still open.
        server.on(OKGO, "appShopAftersales/cancelAftersales", c -> {
            JsonObject request = own(c, AFTERSALES, c.p("id"));
            if (!open(request)) {
                throw new BackendServer.Fail("500", "售后已结束");
            }
            request.addProperty("aftersalesStatus", "4");
            return null;
        });
        // The tracking number of goods sent back.
        server.on(OKGO, "appShopAftersales/setCorpMessage", c -> {
            JsonObject request = own(c, AFTERSALES, c.p("id"));
            if (!open(request) || !Store.is(request, "aftersalesType", "REFUND_GOODS") || c.p("logiNo").isEmpty()) {
                throw new BackendServer.Fail("500", "无需填写退货物流");
            }
            request.addProperty("logiNo", c.p("logiNo"));
            return null;
        });
        server.on(OKGO, "appShopCorp/getReturnInfo", c -> store.object("returnInfo"));
        server.on(OKGO, "appShopBannerPic/getAll", c -> obj("list", store.all("mallBanners")));

        // Vouchers (issued for paid virtual goods)
        // status: WAIT_WRITE_OFF, WRITE_FINISHED, REFUNDING, REFUND_SUCCESS, or OVERDUE for the
        // unused ones whose last day has passed.
        server.on(OKGO, "appShopVoucher/listView", c -> {
            String today = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
            List<JsonObject> vouchers = c.mine("vouchers");
            vouchers.removeIf(v -> {
                boolean overdue = Store.is(v, "status", "WAIT_WRITE_OFF") && Store.text(v, "endTime").compareTo(today) < 0;
                return !c.p("status").isEmpty() && ("OVERDUE".equals(c.p("status")) ? !overdue : overdue || !Store.is(v, "status", c.p("status")));
            });
            vouchers.forEach(v -> v.addProperty("nowTime", String.valueOf(System.currentTimeMillis())));
            return c.page(vouchers);
        });
        server.on(OKGO, "appShopVoucher/operation", c -> {
            JsonObject voucher = c.mine("vouchers").stream().filter(v -> Store.is(v, "voucherCode", c.p("voucherCode"))).findFirst().orElse(null);
            if (voucher == null || !Store.is(voucher, "status", "WAIT_WRITE_OFF")) {
                throw new BackendServer.Fail("500", "券码无效");
            }
            voucher.addProperty("status", "WRITE_FINISHED");
            return null;
        });
        server.on(OKGO, "appShopVoucher/operationQuan", c -> {
            JsonObject order = own(c, ORDERS, c.p("tid"));
            return obj("list", store.where("vouchers", v -> Store.is(v, "tid", Store.text(order, "tid")) && Store.is(v, "oid", c.p("oid"))));
        });
    }

    /** An after-sale request still waiting or in progress. */
    private static boolean open(JsonObject request) {
        return Store.is(request, "aftersalesStatus", "0") || Store.is(request, "aftersalesStatus", "1");
    }

    /** 1 for virtual goods (their order states are odd). */
    private static int odd(JsonObject item) {
        return Store.is(item, "isVirtual", 1) ? 1 : 0;
    }

    /**
     * Takes an unpaid order as paid (tests only: this stand-in takes no payment): goods wait to be
     * shipped, virtual goods get a voucher a piece and wait for the review.
     */
    static void pay(Store store, String tid) {
        JsonObject order = store.need(ORDERS, tid);
        long state = Store.number(order, "orderStatus");
        if (state % 2 == 0) {
            order.addProperty("orderStatus", String.valueOf(NOT_SHIPPED));
        } else {
            order.addProperty("orderStatus", String.valueOf(TO_REVIEW + 1));
            for (com.google.gson.JsonElement element : order.getAsJsonArray("shopOrderList")) {
                JsonObject line = element.getAsJsonObject();
                JsonObject item = store.need(GOODS, line.get("id"));
                for (int i = 0; i < Store.number(line, "num"); i++) {
                    JsonObject voucher = obj("userId", order.get("userId"), "tid", order.get("tid"), "oid", line.get("oid"),
                            "status", "WAIT_WRITE_OFF", "itemTitle", item.get("title"), "supplierName", Store.text(item, "supplierName"),
                            "endTime", Store.text(item, "validTime"));
                    store.add("vouchers", voucher);
                    voucher.addProperty("voucherCode", String.format("%012d", voucher.get("id").getAsLong() * 7919));
                }
            }
        }
        order.addProperty("payTime", System.currentTimeMillis());
    }

    /** Ships a paid order (tests only: the seller's side). */
    static void ship(Store store, String tid) {
        JsonObject order = store.need(ORDERS, tid);
        order.addProperty("orderStatus", String.valueOf(SHIPPED));
        order.addProperty("consignTime", System.currentTimeMillis());
    }

    /** A record of the caller's own. */
    private static JsonObject own(Call c, String table, String id) {
        JsonObject user = c.user();
        JsonObject record = c.server.store.need(table, id);
        if (!Store.is(record, "userId", user.get("id"))) {
            throw new BackendServer.Fail("500", "内容不存在或已删除");
        }
        return record;
    }

    private static JsonObject collection(Call c, Object itemId) {
        long uid = c.uid();
        return c.server.store.first("goodsCollections", g -> Store.is(g, "userId", uid) && Store.is(g, "itemId", itemId));
    }

    /** Makes the address the default (or not); only one address of a user is the default. */
    private static void setDefault(Call c, JsonObject address, boolean on) {
        if (on) {
            c.server.store.where(ADDRESSES, a -> Store.is(a, "userId", address.get("userId"))).forEach(a -> a.addProperty("defAddr", 0));
        }
        address.addProperty("defAddr", on ? 1 : 0);
    }

    private static JsonObject checkTime(JsonObject order) {
        return obj("tid", order.get("tid"), "payMent", order.get("payMent"), "timeoutActionTime", order.get("timeoutActionTime"),
                "nowTime", System.currentTimeMillis(), "result", obj("tid", order.get("tid")), "mapList", order.get("shopOrderList"));
    }

    /** Closes an unpaid order whose time ran out; true when it is closed. */
    private static boolean expire(Store store, JsonObject order) {
        if (Store.number(order, "orderStatus") / 2 == WAIT_PAY && System.currentTimeMillis() > Store.number(order, "timeoutActionTime")) {
            cancel(store, order);
        }
        return Store.number(order, "orderStatus") / 2 == CANCELLED / 2;
    }

    /** Cancels an order and frees the stock it held. */
    private static void cancel(Store store, JsonObject order) {
        order.addProperty("orderStatus", String.valueOf(CANCELLED + Store.number(order, "orderStatus") % 2));
        for (com.google.gson.JsonElement line : order.getAsJsonArray("shopOrderList")) {
            JsonObject sku = store.get(SKUS, line.getAsJsonObject().get("skuId"));
            if (sku != null) {
                sku.addProperty("freez", Store.number(sku, "freez") - Store.number(line.getAsJsonObject(), "num"));
            }
        }
    }
}
