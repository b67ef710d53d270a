/*
 * Read-only view of the logged-in user. QuickGameManager derives Facebook and Google binding from
 * whether fbUid and googleUid are non-empty, and it passes the Facebook profile fields through to
 * the game.
 */
package com.torrora.android.sdk.bean;

/**
 * 登录用户信息，由 SDK 服务器返回的 userData 解析
 */
public class QGUserData {

    private String uid;
    private String displayUid;    //显示id
    private String userName;
    private String token;
    private String openType;      //登录方式：guest / facebook
    private String fbUid;
    private String googleUid;
    private String fbUserName;
    private String fbUserGender;
    private String fbUserPic;

    public String getUid() {
        return uid;
    }

    public String getdisplayUid() {
        return displayUid;
    }

    public String getUserName() {
        return userName;
    }

    public String getToken() {
        return token;
    }

    public String getOpenType() {
        return openType;
    }

    /**
     * A null or empty value counts as not bound to Facebook in notifyBindInfo.
     */
    public String getFBUid() {
        return fbUid;
    }

    public String getGoogleUid() {
        return googleUid;
    }

    public String getFbUserName() {
        return fbUserName;
    }

    public String getFbUserGender() {
        return fbUserGender;
    }

    public String getFbUserPic() {
        return fbUserPic;
    }
}
