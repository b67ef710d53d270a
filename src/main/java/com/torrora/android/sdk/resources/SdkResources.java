/*
 * Resolves resource ids by name at run time through DeviceIdConfig and keeps them in static fields
 * grouped like R. init must run before any id is used, and calling it again simply reassigns every
 * field.
 */
package com.torrora.android.sdk.resources;

import com.torrora.android.sdk.DeviceIdConfig;

/**
 * SDK 新增资源的 id，按名称从宿主包中查找（同 QuickGameResource）。init 之前都是 0
 */
public class SdkResources {

    public static void init() {
        layout.qg_fragment_trash_account = getResId("qg_fragment_trash_account", "layout");

        id.qg_btn_trash_confirm = getResId("qg_btn_trash_confirm", "id");
        id.qg_btn_trash_cancel = getResId("qg_btn_trash_cancel", "id");
        id.qg_img_trash_close = getResId("qg_img_trash_close", "id");
        id.qg_txt_trash_uid = getResId("qg_txt_trash_uid", "id");
        id.qg_btn_facebook_login = getResId("qg_btn_facebook_login", "id");
    }

    /**
     * Every lookup goes through the DeviceIdConfig singleton, so the ids depend on the context it
     * holds when init runs.
     */
    private static int getResId(String name, String type) {
        return DeviceIdConfig.getInstance().getResourceId(name, type);
    }

    public static class layout {
        public static int qg_fragment_trash_account;
    }

    public static class id {
        public static int qg_btn_trash_confirm;
        public static int qg_btn_trash_cancel;
        public static int qg_img_trash_close;
        public static int qg_txt_trash_uid;
        public static int qg_btn_facebook_login;
    }
}
