/*
 * Read-only payment parameters for one recharge order; with no setters, the values come only from
 * parsing. Only amount is numeric: it is a double that defaults to 0.0. Role level and VIP level
 * are strings, so callers that need numbers must convert them.
 */
package com.veltebex.mlcs.been;

/**
 * 充值消费事件数据（支付参数），由网页 JSON 解析
 */
public class MyRechargeInfoBeen {

    private String productOrderId;
    private String extrasParams;
    private double amount;
    private String goodsId;
    private String callbackURL;
    private String roleId;
    private String roleLevel;
    private String roleName;
    private String serverName;
    private String vipLevel;
    private String orderSubject;

    public String getProductOrderId() {
        return productOrderId;
    }

    public String getExtrasParams() {
        return extrasParams;
    }

    public double getAmount() {
        return amount;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getCallbackURL() {
        return callbackURL;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getServerName() {
        return serverName;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public String getOrderSubject() {
        return orderSubject;
    }
}
