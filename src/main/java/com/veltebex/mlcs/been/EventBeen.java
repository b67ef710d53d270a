/*
 * Read-only role data shared by several events and extended by NewEventBeen. Level, actor id and
 * server id are ints that default to 0. Fight value and money amount are kept as strings, as are
 * uid and userServer.
 */
package com.veltebex.mlcs.been;

/**
 * 角色事件数据（进入游戏、创建角色、升级等），由网页 JSON 解析
 */
public class EventBeen {

    private int userlevel;
    private int actorid;
    private String actorname;
    private String fightvalue;
    private String moneynum;
    private int serverid;
    private String uid;
    private String userServer;

    public int getUserlevel() {
        return userlevel;
    }

    public int getActorid() {
        return actorid;
    }

    public String getActorname() {
        return actorname;
    }

    public String getFightvalue() {
        return fightvalue;
    }

    public String getMoneynum() {
        return moneynum;
    }

    public int getServerid() {
        return serverid;
    }

    public String getUid() {
        return uid;
    }

    public String getUserServer() {
        return userServer;
    }
}
