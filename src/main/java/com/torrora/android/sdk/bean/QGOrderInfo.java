/*
 * Mutable holder the game fills before QuickGameManager.pay. pay copies each field into the
 * order-creation request and echoes productOrderId and goodsId back in every payment callback.
 */
package com.torrora.android.sdk.bean;

/**
 * 支付订单信息
 */
public class QGOrderInfo {

    private String orderSubject;    //商品名称
    private String productOrderId;    //游戏下单产生的订单号
    private String extrasParams;    //透传参数
    /**
     * Held as a double although the unit is cents, e.g. 99 for 0.99. pay passes it unchanged to
     * the server and to BillingStandIn.purchase.
     */
    private double amount;    //支付金额（美分）
    private String goodsId;    //商品id
    private String callbackURL;    //支付结果通知地址

    public String getOrderSubject() {
        return orderSubject;
    }

    public void setOrderSubject(String orderSubject) {
        this.orderSubject = orderSubject;
    }

    public String getProductOrderId() {
        return productOrderId;
    }

    public void setProductOrderId(String productOrderId) {
        this.productOrderId = productOrderId;
    }

    public String getExtrasParams() {
        return extrasParams;
    }

    public void setExtrasParams(String extrasParams) {
        this.extrasParams = extrasParams;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getCallbackURL() {
        return callbackURL;
    }

    public void setCallbackURL(String callbackURL) {
        this.callbackURL = callbackURL;
    }
}
