/*
 * Models a payment result as a tree of mutable holders: the top level keeps a trade status and
 * trade number as strings plus one OrderInfoVOBean, which in turn holds an OrderPayVOBean and a
 * list of ListOrderDetailVOBean line items. Each level only stores what its setters receive;
 * nothing computes totals, parses the time strings or links the top-level trade number to the
 * nested orderId. Nested objects and the list stay null until set, so a reader walking down the
 * tree must check each level for null.
 */
package com.zalrara.jyb.model;

import java.util.List;

public class WalletAlipayReturnBean {

    private OrderInfoVOBean orderInfoVO;
    /**
     * tradeStatus is a free string; no set of allowed values is defined here, so any comparison
     * must match its exact text.
     */
    private String tradeStatus;
    private String outTradeNo;

    public OrderInfoVOBean getOrderInfoVO() {
        return orderInfoVO;
    }

    public void setOrderInfoVO(OrderInfoVOBean orderInfoVO) {
        this.orderInfoVO = orderInfoVO;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    /**
     * Static nested, so it needs no outer instance; the list setter keeps the caller's reference
     * rather than copying it.
     */
    public static class OrderInfoVOBean {

        /**
         * companyId, goodsType, modifyUserId and goldCoins are typed Object, so they accept any
         * value, including null; callers must check the runtime type before casting.
         */
        private Object companyId;
        /**
         * createTi, modifyTi and orderTi are kept as strings; no format is enforced and no parsing
         * happens here.
         */
        private String createTi;
        private int createUserId;
        /**
         * This order-level goodsType is Object, while each line item's goodsType is an int, so the
         * two cannot be compared without converting.
         */
        private Object goodsType;
        private String modifyTi;
        private Object modifyUserId;
        /**
         * orderAmount is a double, so decimal amounts are approximated; for example, adding 0.1
         * three times gives 0.30000000000000004. Nothing here checks it against the line items'
         * goodTotalAmt values.
         */
        private double orderAmount;
        /**
         * The long orderId holds ids beyond the int range used by userId and createUserId.
         */
        private long orderId;
        private OrderPayVOBean orderPayVO;
        private int orderSource;
        private int orderState;
        private String orderTi;
        private int orderType;
        /**
         * pageNumb, pageSize and startRecord are stored independently; nothing here derives one
         * from the others.
         */
        private int pageNumb;
        private int pageSize;
        private int startRecord;
        private int userId;
        private List<ListOrderDetailVOBean> listOrderDetailVO;

        public Object getCompanyId() {
            return companyId;
        }

        public void setCompanyId(Object companyId) {
            this.companyId = companyId;
        }

        public String getCreateTi() {
            return createTi;
        }

        public void setCreateTi(String createTi) {
            this.createTi = createTi;
        }

        public int getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        public Object getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(Object goodsType) {
            this.goodsType = goodsType;
        }

        public String getModifyTi() {
            return modifyTi;
        }

        public void setModifyTi(String modifyTi) {
            this.modifyTi = modifyTi;
        }

        public Object getModifyUserId() {
            return modifyUserId;
        }

        public void setModifyUserId(Object modifyUserId) {
            this.modifyUserId = modifyUserId;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public long getOrderId() {
            return orderId;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public OrderPayVOBean getOrderPayVO() {
            return orderPayVO;
        }

        public void setOrderPayVO(OrderPayVOBean orderPayVO) {
            this.orderPayVO = orderPayVO;
        }

        public int getOrderSource() {
            return orderSource;
        }

        public void setOrderSource(int orderSource) {
            this.orderSource = orderSource;
        }

        public int getOrderState() {
            return orderState;
        }

        public void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        public String getOrderTi() {
            return orderTi;
        }

        public void setOrderTi(String orderTi) {
            this.orderTi = orderTi;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public int getPageNumb() {
            return pageNumb;
        }

        public void setPageNumb(int pageNumb) {
            this.pageNumb = pageNumb;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getStartRecord() {
            return startRecord;
        }

        public void setStartRecord(int startRecord) {
            this.startRecord = startRecord;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public List<ListOrderDetailVOBean> getListOrderDetailVO() {
            return listOrderDetailVO;
        }

        public void setListOrderDetailVO(List<ListOrderDetailVOBean> listOrderDetailVO) {
            this.listOrderDetailVO = listOrderDetailVO;
        }

        /**
         * Static and nested inside OrderInfoVOBean, so it is built on its own and attached through
         * setOrderPayVO.
         */
        public static class OrderPayVOBean {

            /**
             * favbIds is one string, not a list; this class does not split it.
             */
            private String favbIds;
            private Object goldCoins;
            private String mqTopic;
            private String payTitle;
            private String returnUrl;

            public String getFavbIds() {
                return favbIds;
            }

            public void setFavbIds(String favbIds) {
                this.favbIds = favbIds;
            }

            public Object getGoldCoins() {
                return goldCoins;
            }

            public void setGoldCoins(Object goldCoins) {
                this.goldCoins = goldCoins;
            }

            public String getMqTopic() {
                return mqTopic;
            }

            public void setMqTopic(String mqTopic) {
                this.mqTopic = mqTopic;
            }

            public String getPayTitle() {
                return payTitle;
            }

            public void setPayTitle(String payTitle) {
                this.payTitle = payTitle;
            }

            public String getReturnUrl() {
                return returnUrl;
            }

            public void setReturnUrl(String returnUrl) {
                this.returnUrl = returnUrl;
            }
        }

        /**
         * One line item. goodTotalAmt is stored as given, not computed from goodNum and goodPrice,
         * so a line of 3 at 2.5 only reads 7.5 if the setter was given 7.5.
         */
        public static class ListOrderDetailVOBean {

            private int goodNum;
            private double goodPrice;
            private double goodTotalAmt;
            /**
             * goodsId is a string, unlike the numeric orderId, so ids compare as text with equals
             * rather than by numeric value.
             */
            private String goodsId;
            private int goodsType;

            public int getGoodNum() {
                return goodNum;
            }

            public void setGoodNum(int goodNum) {
                this.goodNum = goodNum;
            }

            public double getGoodPrice() {
                return goodPrice;
            }

            public void setGoodPrice(double goodPrice) {
                this.goodPrice = goodPrice;
            }

            public double getGoodTotalAmt() {
                return goodTotalAmt;
            }

            public void setGoodTotalAmt(double goodTotalAmt) {
                this.goodTotalAmt = goodTotalAmt;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }
        }
    }
}
