/*
 * Plain holder for role data the game supplies. QuickGameManager copies roleId, roleLevel,
 * roleName, serverName and vipLevel into both role reports and orders. serverId, rolePartyName and
 * roleBalance go only into submitRoleInfo. Every value is a String, including levels and balance,
 * so numbers reach the request as text.
 */
package com.torrora.android.sdk.bean;

/**
 * 角色信息
 */
public class QGRoleInfo {

    private String roleId;    //角色id
    /**
     * A string, so the game passes levels such as "12"; nothing here parses or checks them.
     */
    private String roleLevel;    //角色等级
    private String roleName;    //角色名称
    private String serverName;    //服务器名称
    private String serverId;    //服务器id
    private String vipLevel;    //vip等级
    private String rolePartyName;    //帮派名
    /**
     * Sent with role reports only, never with orders.
     */
    private String roleBalance;    //货币数量

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getRolePartyName() {
        return rolePartyName;
    }

    public void setRolePartyName(String rolePartyName) {
        this.rolePartyName = rolePartyName;
    }

    public String getRoleBalance() {
        return roleBalance;
    }

    public void setRoleBalance(String roleBalance) {
        this.roleBalance = roleBalance;
    }
}
