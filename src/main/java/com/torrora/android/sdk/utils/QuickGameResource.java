/*
 * Resolves Android resource IDs by name at run time and keeps them in public static int fields,
 * grouped into nested classes named after resource types, so a caller reads
 * QuickGameResource.layout.qg_fg_login in the same shape as a generated R field.
 * QuickGameResource.init runs each group's init one time, and each init fills its fields through a
 * typed helper that asks the given Context's Resources for an identifier in that Context's own
 * package. The layout, drawable and color groups pick some resource names depending on
 * PlatformType.getPlatform(), and three drawable fields are looked up through DeviceIdConfig
 * instead of the Context. Every field holds Java's default 0 until init has run, and a name with
 * no matching resource also yields 0, because getIdentifier returns 0 when nothing matches.
 */
package com.torrora.android.sdk.utils;

import android.content.Context;

import com.torrora.android.sdk.DeviceIdConfig;
import com.torrora.android.sdk.platform.PlatformType;

/**
 * Description : resource util
 **/
public class QuickGameResource {

    /**
     * One-way flag that turns init into a no-op after its first complete run. Nothing resets it,
     * so the IDs stay as first resolved for as long as this class stays loaded. That includes the
     * platform-dependent ones: calling init again with another Context, or after PlatformType
     * reports a different value, changes nothing.
     */
    private static boolean inited = false;

    /**
     * Must run before any field below is read; until then every field is 0, which is not a valid
     * resource ID. The nine group inits are independent lookups, so reordering them changes no
     * result. The layout, drawable and color groups read PlatformType.getPlatform() during this
     * call, so the platform value has to be settled before it.
     */
    public static void init(Context context) {
        // Only the first completed call performs lookups; every later call returns at once without
        // touching a field.
        if (!inited) {
            // anim holds a single field; running it first has no effect on the other groups, since
            // none of them reads another group's fields.
            anim.init(context);// 动画
            // View IDs have no platform branch, so this group's results depend only on the
            // resource names and the Context's package.
            id.init(context);// 布局ID
            // String IDs have no platform branch either; a string that does not exist leaves just
            // its own field at 0.
            string.init(context);// 文本
            // First of the three groups that branch on PlatformType.getPlatform(); in this group
            // only qg_view_modify_success depends on it.
            layout.init(context);// 布局
            // Branches on the platform for the dialog backgrounds, the float main icons and the
            // coloured button backgrounds. It is also the only group that calls getResId, so part
            // of its results come through DeviceIdConfig and not through the Context passed here.
            drawable.init(context);// 图片Drawable
            // Last group with a platform branch, covering the hw_ dialog and button text colors.
            color.init(context);// 颜色
            style.init(context);// 风格
            // style and dimen each resolve only a few names and have no platform branch.
            dimen.init(context);// 尺寸
            // array and dimen make their init public, so they can also be re-run outside this
            // guard; doing so repeats the same lookups and overwrites their fields with the fresh
            // results.
            array.init(context);// 数组
            // Set only after every group above has returned, so an exception from any of them
            // leaves the flag false and the next call to init starts over from anim.
            inited = true;
        }
    }

    /**
     * Lookup path that takes no Context: the name and resource type go to the DeviceIdConfig
     * singleton. Only drawable.init calls it, for the hw_button_coloured_bg fields, so those three
     * IDs come from a different source than every other field in this class.
     */
    private static int getResId(String variableName, String resType) {
        // getInstance is called on each lookup, so DeviceIdConfig must be able to supply its
        // instance by the time drawable.init runs; the returned int is stored as-is, with no check
        // for 0.
        return DeviceIdConfig.getInstance().getResourceId(variableName, resType);
    }

    /**
     * Get string.
     * @param context The Interface to global information about an application environment.
     * @param variableName The resource name.
     * @return The resource int value.
     */
    public static int getString(Context context, String variableName) {
        // getIdentifier combines the package name, the type string and the name into one lookup
        // and returns 0 when nothing matches. A misspelled name or type therefore never throws
        // here; it only shows up later, when the 0 is used. getPackageName gives the running
        // application's package, so only resources in that application's resource table can be
        // found. The result is the ID of the text, for Resources.getString or setText, not the
        // text itself.
        return context.getResources().getIdentifier(variableName, "string", context.getPackageName());
    }

    /**
     * Get layout.
     * @param context The Interface to global information about an application environment.
     * @param variableName The resource name.
     * @return The resource int value.
     */
    public static int getLayout(Context context, String variableName) {
        // Returns an ID for LayoutInflater.inflate or setContentView. For an unknown name the 0
        // passes through quietly here, and the failure comes only when something tries to inflate
        // it.
        return context.getResources().getIdentifier(variableName, "layout", context.getPackageName());
    }

    /**
     * Get id.
     * @param context The Interface to global information about an application environment.
     * @param variableName The resource name.
     * @return The resource int value.
     */
    public static int getId(Context context, String variableName) {
        // Every @+id declared in any layout ends up in the single id type, so this finds a view ID
        // whichever layout declares it; the result is the int that findViewById takes.
        return context.getResources().getIdentifier(variableName, "id", context.getPackageName());
    }

    /**
     * Get drawable.
     * @param context The Interface to global information about an application environment.
     * @param variableName The resource name.
     * @return The resource int value.
     */
    public static int getDrawable(Context context, String variableName) {
        // Only the drawable type is searched, so a color or mipmap resource with the same name is
        // not found and gives 0.
        return context.getResources().getIdentifier(variableName, "drawable", context.getPackageName());
    }

    /**
     * Get color.
     * @param context The Interface to global information about an application environment.
     * @param variableName The resource name.
     * @return The resource int value.
     */
    public static int getColor(Context context, String variableName) {
        // Returns the color resource ID, not an ARGB value; the actual color still has to be read
        // through Resources, for example with getColor.
        return context.getResources().getIdentifier(variableName, "color", context.getPackageName());
    }

    /**
     * Get anim.
     * @param context The Interface to global information about an application environment.
     * @param variableName The resource name.
     * @return The resource int value.
     */
    public static int getAnim(Context context, String variableName) {
        // The anim type holds view animations from res/anim; property animators live in the
        // separate animator type and are not found through this method.
        return context.getResources().getIdentifier(variableName, "anim", context.getPackageName());
    }

    /**
     * Get style.
     * @param context The Interface to global information about an application environment.
     * @param variableName The resource name.
     * @return The resource int value.
     */
    public static int getStyle(Context context, String variableName) {
        // Returns a style ID of the kind a Dialog constructor or setTheme accepts, or 0 when no
        // style of that name exists.
        return context.getResources().getIdentifier(variableName, "style", context.getPackageName());
    }

    /**
     * Get dimen.
     * @param context The Interface to global information about an application environment.
     * @param variableName The resource name.
     * @return The resource int value.
     */
    public static int getDimen(Context context, String variableName) {
        // Returns the dimension resource ID; Resources.getDimensionPixelSize on it converts the
        // declared value into pixels for the current display.
        return context.getResources().getIdentifier(variableName, "dimen", context.getPackageName());
    }

    /**
     * Get array.
     * @param context The Interface to global information about an application environment.
     * @param variableName The resource name.
     * @return The resource int value.
     */
    public static int getArray(Context context, String variableName) {
        // string-array, integer-array and typed array resources all share the array type in the
        // compiled resource table, so this one helper covers each of them.
        return context.getResources().getIdentifier(variableName, "array", context.getPackageName());
    }

    /**
     * Style IDs. The lowercase class name matches the resource type, so a reference reads
     * QuickGameResource.style.qg_PopupAnimation, like a generated R field.
     */
    public static class style {
        /**
         * Field names match the resource names including mixed case, as in QGTransparent; the
         * lookup is case-sensitive, so the string passed in init must keep that exact spelling.
         */
        public static int qg_PopupAnimation;
        public static int QGTransparent;
        public static int qg_selectorDialog;
        /**
         * Shares its name with drawable.qg_down_prog but holds a style ID; the two resources live
         * in different types and are resolved independently, so their values are unrelated.
         */
        public static int qg_down_prog;

        /**
         * Init style.
         * @param context The Interface to global information about an application environment.
         */
        private static void init(Context context) {
            // This init is private, so the only path here is QuickGameResource.init, and the four
            // lookups run once per completed init.
            qg_PopupAnimation = getStyle(context, "qg_PopupAnimation");
            QGTransparent = getStyle(context, "QGTransparent");
            qg_selectorDialog = getStyle(context, "qg_selectorDialog");
            qg_down_prog = getStyle(context, "qg_down_prog");
        }
    }

    /**
     * String resource IDs, one public field per name. The inline comments group the declarations,
     * but init assigns the fields in its own order, which is harmless because each assignment is
     * an independent lookup. A field gets a value only when init names it, so adding a string
     * needs both a declaration here and a matching assignment there.
     */
    public static class string {
    	/**
    	 * Field name and lookup key are linked only by the literal passed to getString in init.
    	 * Renaming the field alone keeps the behavior; changing only the literal points the field
    	 * at another resource, or at 0 if none exists.
    	 */
    	public static int redeem_code;
        public static int hello_blank_fragment;
        public static int hint_account;
        public static int hint_password;
        public static int alert_uid;
        public static int alert_dialog_ok;
        public static int alert_dialog_cancel;
        public static int btn_get_verify;
        public static int agree;
        public static int hw_notice;
        public static int hw_update_new_version;
        public static int hw_update_current_version;
        public static int qg_str_sdk_default_title;

        public static int qg_dear_user;
        public static int qg_bind_never_show;
        public static int qg_detemin_logout;
        public static int qg_contact_service;
        // title field
        public static int qg_str_title_activate;
        public static int qg_str_title_one_key_login;
        public static int qg_str_title_phone_login;
        public static int qg_str_title_user_login;
        public static int qg_str_title_user_regist;
        public static int qg_str_title_phone_regist;
        public static int qg_str_title_find_password;
        public static int qg_str_title_reset_password;
        public static int qg_str_title_contact_customer_service;
        public static int qg_str_title_user_center;
        public static int qg_str_title_bind_phone;
        public static int qg_str_title_unbind_phone;
        public static int qg_str_title_modify_nickname;
        public static int qg_str_title_modify_password;
        public static int qg_str_title_modify_gender;
        public static int qg_str_title_user_agreement;
        public static int qg_str_title_fill_account;
        public static int qg_str_title_order;
        public static int qg_title_reminder;
        public static int qg_str_title_version_update;
        // button field
        public static int qg_str_float_hide;
        public static int qg_str_btn_commit;
        public static int qg_str_btn_concel;
        // input title
        public static int qg_str_input_title_nickname;
        public static int qg_str_input_title_account;
        public static int qg_str_input_title_password;
        public static int qg_str_input_title_new_pwd;
        public static int qg_str_input_title_phone_num;
        public static int qg_str_input_title_verify_nm;
        // others
        public static int qg_str_unbind;
        public static int qg_str_unset;
        // input hints
        public static int qg_hint_account_null;
        public static int qg_hint_account_reg;
        public static int qg_hint_pwd_reg;
        public static int qg_hint_pwd_format;
        public static int qg_hint_input_validation;
        public static int qg_hint_set_new_password;
        public static int qg_hint_old_pwd;
        public static int qg_hint_new_pwd;
        public static int qg_hint_phone_no;
        public static int qg_hint_commit_question;
        public static int qg_hint_commit_contact;
        public static int qg_hint_nick_name;
        public static int qg_hint_nick_name_long;
        public static int qg_nick_nm_err_blank;
        // btn
        public static int qg_determine;
        public static int qg_str_save;
        public static int qg_cancel;
        public static int qg_login_success;
        public static int qg_agree;
        // other string
        public static int qg_user_agreement;
        public static int qg_pay_num;
        public static int qg_pay_total;
        public static int qg_pay_help;
        public static int qg_pay_help_key_words;
        public static int qg_pay_choose_payway;
        public static int qg_pay_conform;
        public static int qg_err_download_error;
        public static int qg_err_connect_service;
        public static int qg_err_phone_no;
        public static int qg_err_not_find_user;
        public static int qg_err_question_fill_info;
        // msg
        public static int qg_msg_message_sended;
        public static int qg_msg_verify_no_err;
        public static int qg_msg_logining;
        public static int qg_msg_auto_reg;
        public static int qg_msg_committing;
        public static int qg_msg_loading;
        public static int qg_msg_sms_code;
        // gender
        public static int qg_gender_male;
        public static int qg_gender_female;
        // bind phone
        public static int qg_str_bind_phone;
        // modify
        public static int qg_str_modify_avatar;
        public static int qg_str_modify_user_name;
        public static int qg_str_modify_nick_name;
        public static int qg_str_modify_gender;
        public static int qg_str_modify_password;
        public static int qg_str_modify_phone_bind;
        public static int qg_str_modify_phone_unbind;
        public static int qg_str_success;
        public static int qg_str_failed;
        // login
        public static int qg_str_last_user_name;
        public static int qg_str_login_loading;
        public static int qg_str_switch_account;
        public static int qg_account;
        public static int qg_phone_nm;
        public static int qg_str_photo;
        public static int qg_str_pic;
        // faq
        public static int qg_str_faq_replayed;
        public static int qg_str_faq_unreplay;
        // welcome
        public static int qg_welcome;
        public static int qg_auto_reg_title;
        public static int qg_auto_reg_acc;
        public static int qg_auto_reg_pwd;
        public static int qg_auto_reg_reg;
        public static int qg_auto_reg_reg_span;
        public static int qg_auto_reg_login;
        // update
        public static int qg_updating;
        public static int qg_str_title_update;
        public static int qg_str_version_new;
        public static int qg_str_version_curr;
        public static int qg_str_alert_update;
        public static int qg_str_update_later;
        public static int qg_str_update_now;
        public static int qg_str_load_update;
        public static int qg_update_start_download;
        public static int qg_update_cancel;
        public static int qg_update_cancel_dia_title;
        // others
        public static int qg_loading;
        public static int qg_fill_account_message;
        public static int qg_str_guest_login;
        public static int qg_hint_activate_no;
        // card pay
        public static int qg_str_title_card_pay;
        public static int qg_str_operator_unicom;
        public static int qg_str_operator_mobile;
        public static int qg_str_operator_telecom;
        public static int qg_hint_operator_seri_no;
        public static int qg_hint_operator_seri_pw;
        public static int qg_str_operator_alert_msg;
        public static int qg_str_selector_denomin;
        public static int qg_str_selector_denomin_sub;
        public static int qg_str_denomin_know_more;
        public static int qg_err_card_no_emp;
        public static int qg_err_card_pwd_emp;
        public static int qg_err_card_denomin_unknown;
        public static int qg_txt_card_learn_more;
        // order
        public static int qg_order_desc_product;
        public static int qg_order_desc_price;
        public static int qg_order_desc_amount;
        public static int qg_order_yuan;
        public static int qg_order_desc_totalfeee;
        public static int qg_order_desc_cash;
        public static int qg_order_commited;
        public static int qg_order_no_t;
        public static int qg_order_notice;
        public static int qg_hint_method_type;

        public static int qg_str_gift;
        public static int qg_str_guest_txt;
        public static int qg_str_guest_txt_span;
        public static int qg_str_guest_txt_bycenter;
        public static int qg_str_guest_txt2;

        public static int qg_str_question_type_game;
        public static int qg_str_question_type_activity;
        public static int qg_str_question_type_account;
        public static int qg_str_question_type_order;
        public static int qg_str_question_type_comment;
        public static int qg_str_comter_center_html;
        public static int qg_str_commit_question;
        public static int qg_str_title_gain_active;

        /**
         * init string value.
         * @param context The Interface to global information about an application environment.
         */
        private static void init(Context context) {
        	// Each line resolves one name with getString. An unknown name leaves only that field
        	// at 0 and the remaining lines still run, because getIdentifier returns 0 instead of
        	// throwing.
        	redeem_code = getString(context, "redeem_code");
            hw_notice = getString(context,"hw_notice");
            agree = getString(context,"agree");
            qg_str_commit_question = getString(context, "qg_str_commit_question");
            qg_str_comter_center_html = getString(context, "qg_str_comter_center_html");
            qg_err_download_error = getString(context, "qg_err_download_error");

            // qg_str_sdk_default_title and the title strings are declared in separate blocks above
            // but resolved together here; where a lookup sits in this method has no effect on its
            // value.
            qg_str_sdk_default_title = getString(context, "qg_str_sdk_default_title");
            qg_dear_user = getString(context, "qg_dear_user");
            qg_bind_never_show = getString(context, "qg_bind_never_show");
            qg_detemin_logout = getString(context, "qg_detemin_logout");
            qg_str_title_activate = getString(context, "qg_str_title_activate");
            qg_str_title_one_key_login = getString(context, "qg_str_title_one_key_login");
            qg_str_title_user_login = getString(context, "qg_str_title_user_login");
            qg_str_title_user_regist = getString(context, "qg_str_title_user_regist");
            qg_str_title_phone_regist = getString(context, "qg_str_title_phone_regist");
            qg_str_title_phone_login = getString(context, "qg_str_title_phone_login");
            qg_str_title_find_password = getString(context, "qg_str_title_find_password");
            qg_str_title_reset_password = getString(context, "qg_str_title_reset_password");
            qg_str_title_contact_customer_service = getString(context, "qg_str_title_contact_customer_service");
            qg_str_title_user_center = getString(context, "qg_str_title_user_center");
            qg_str_title_bind_phone = getString(context, "qg_str_title_bind_phone");
            qg_str_title_unbind_phone = getString(context, "qg_str_title_unbind_phone");
            qg_str_title_modify_nickname = getString(context, "qg_str_title_modify_nickname");
            qg_str_title_modify_password = getString(context, "qg_str_title_modify_password");
            qg_str_title_modify_gender = getString(context, "qg_str_title_modify_gender");
            qg_str_title_user_agreement = getString(context, "qg_str_title_user_agreement");
            qg_str_title_fill_account = getString(context, "qg_str_title_fill_account");
            qg_str_title_order = getString(context, "qg_str_title_order");
            qg_title_reminder = getString(context, "qg_title_reminder");
            qg_str_title_version_update = getString(context, "qg_str_title_version_update");
            qg_str_float_hide = getString(context, "qg_str_float_hide");
            qg_str_btn_commit = getString(context, "qg_str_btn_commit");
            qg_str_btn_concel = getString(context, "qg_str_btn_concel");
            qg_str_input_title_nickname = getString(context, "qg_str_input_title_nickname");
            qg_str_input_title_account = getString(context, "qg_str_input_title_account");
            qg_str_input_title_password = getString(context, "qg_str_input_title_password");
            qg_str_input_title_new_pwd = getString(context, "qg_str_input_title_new_pwd");
            qg_str_input_title_phone_num = getString(context, "qg_str_input_title_phone_num");
            qg_str_input_title_verify_nm = getString(context, "qg_str_input_title_verify_nm");
            qg_str_unbind = getString(context, "qg_str_unbind");
            qg_str_unset = getString(context, "qg_str_unset");

            // hint_account and hint_password have no qg_ prefix and sit among the qg_hint_
            // lookups; both naming styles are resolved in exactly the same way.
            hello_blank_fragment = getString(context, "hello_blank_fragment");
            hint_account = getString(context, "hint_account");
            qg_hint_account_null = getString(context, "qg_hint_account_null");
            qg_hint_account_reg = getString(context, "qg_hint_account_reg");
            qg_hint_pwd_reg = getString(context, "qg_hint_pwd_reg");
            qg_hint_pwd_format = getString(context, "qg_hint_pwd_format");
            hint_password = getString(context, "hint_password");
            qg_hint_input_validation = getString(context, "qg_hint_input_validation");
            qg_hint_set_new_password = getString(context, "qg_hint_set_new_password");
            qg_hint_old_pwd = getString(context, "qg_hint_old_pwd");
            qg_hint_new_pwd = getString(context, "qg_hint_new_pwd");
            qg_hint_phone_no = getString(context, "qg_hint_phone_no");
            qg_hint_commit_question = getString(context, "qg_hint_commit_question");
            qg_hint_commit_contact = getString(context, "qg_hint_commit_contact");
            qg_hint_nick_name = getString(context, "qg_hint_nick_name");
            qg_hint_nick_name_long = getString(context, "qg_hint_nick_name_long");
            qg_nick_nm_err_blank = getString(context, "qg_nick_nm_err_blank");

            qg_determine = getString(context, "qg_determine");
            qg_str_save = getString(context, "qg_str_save");
            qg_cancel = getString(context, "qg_cancel");
            qg_login_success = getString(context, "qg_login_success");
            qg_agree = getString(context, "qg_agree");
            qg_user_agreement = getString(context, "qg_user_agreement");
            qg_pay_num = getString(context, "qg_pay_num");
            qg_pay_total = getString(context, "qg_pay_total");

            qg_pay_help = getString(context, "qg_pay_help");
            qg_pay_help_key_words = getString(context, "qg_pay_help_key_words");
            qg_pay_choose_payway = getString(context, "qg_pay_choose_payway");
            qg_pay_conform = getString(context, "qg_pay_conform");
            qg_err_connect_service = getString(context, "qg_err_connect_service");
            qg_err_phone_no = getString(context, "qg_err_phone_no");
            qg_err_not_find_user = getString(context, "qg_err_not_find_user");

            qg_msg_message_sended = getString(context, "qg_msg_message_sended");
            qg_msg_verify_no_err = getString(context, "qg_msg_verify_no_err");
            qg_msg_logining = getString(context, "qg_msg_logining");
            qg_msg_auto_reg = getString(context, "qg_msg_auto_reg");
            qg_msg_committing = getString(context, "qg_msg_committing");
            qg_msg_loading = getString(context, "qg_msg_loading");
            qg_msg_sms_code = getString(context, "qg_msg_sms_code");

            alert_uid = getString(context, "alert_uid");
            alert_dialog_ok = getString(context, "alert_dialog_ok");
            alert_dialog_cancel = getString(context, "alert_dialog_cancel");
            btn_get_verify = getString(context, "btn_get_verify");

            qg_gender_male = getString(context, "qg_gender_male");
            qg_gender_female = getString(context, "qg_gender_female");

            qg_str_bind_phone = getString(context, "qg_str_bind_phone");

            qg_str_modify_avatar = getString(context, "qg_str_modify_avatar");
            qg_str_modify_user_name = getString(context, "qg_str_modify_user_name");
            qg_str_modify_nick_name = getString(context, "qg_str_modify_nick_name");
            qg_str_modify_gender = getString(context, "qg_str_modify_gender");
            qg_str_modify_password = getString(context, "qg_str_modify_password");
            qg_str_modify_phone_bind = getString(context, "qg_str_modify_phone_bind");
            qg_str_modify_phone_unbind = getString(context, "qg_str_modify_phone_unbind");
            qg_str_success = getString(context, "qg_str_success");
            qg_str_failed = getString(context, "qg_str_failed");

            qg_str_last_user_name = getString(context, "qg_str_last_user_name");
            qg_str_login_loading = getString(context, "qg_str_login_loading");
            qg_str_switch_account = getString(context, "qg_str_switch_account");
            qg_account = getString(context, "qg_account");
            qg_phone_nm = getString(context, "qg_phone_nm");
            qg_str_photo = getString(context, "qg_str_photo");
            qg_str_pic = getString(context, "qg_str_pic");

            qg_str_faq_replayed = getString(context, "qg_str_faq_replayed");
            qg_str_faq_unreplay = getString(context, "qg_str_faq_unreplay");

            qg_contact_service = getString(context, "qg_contact_service");
            qg_fill_account_message = getString(context, "qg_fill_account_message");

            qg_auto_reg_title = getString(context, "qg_auto_reg_title");
            qg_welcome = getString(context, "qg_welcome");
            qg_auto_reg_acc = getString(context, "qg_auto_reg_acc");
            qg_auto_reg_pwd = getString(context, "qg_auto_reg_pwd");
            qg_auto_reg_reg = getString(context, "qg_auto_reg_reg");
            qg_auto_reg_reg_span = getString(context, "qg_auto_reg_reg_span");
            qg_auto_reg_login = getString(context, "qg_auto_reg_login");

            // The update lookups mix the hw_update_ pair with the qg_str_version_ pair; each
            // resolves into its own field, so the values stay independent.
            qg_updating = getString(context, "qg_updating");
            qg_str_title_update = getString(context, "qg_str_title_update");
            qg_str_version_new = getString(context, "qg_str_version_new");
            hw_update_new_version = getString(context, "hw_update_new_version");
            hw_update_current_version = getString(context, "hw_update_current_version");
            qg_str_version_curr = getString(context, "qg_str_version_curr");
            qg_str_alert_update = getString(context, "qg_str_alert_update");
            qg_str_update_later = getString(context, "qg_str_update_later");
            qg_str_update_now = getString(context, "qg_str_update_now");
            qg_str_load_update = getString(context, "qg_str_load_update");
            qg_update_start_download = getString(context, "qg_update_start_download");
            qg_update_cancel = getString(context, "qg_update_cancel");
            qg_update_cancel_dia_title = getString(context, "qg_update_cancel_dia_title");

            qg_loading = getString(context, "qg_loading");
            qg_str_guest_login = getString(context, "qg_str_guest_login");
            qg_hint_activate_no = getString(context, "qg_hint_activate_no");

            qg_str_title_card_pay = getString(context, "qg_str_title_card_pay");
            qg_str_operator_unicom = getString(context, "qg_str_operator_unicom");
            qg_str_operator_mobile = getString(context, "qg_str_operator_mobile");
            qg_str_operator_telecom = getString(context, "qg_str_operator_telecom");
            qg_hint_operator_seri_no = getString(context, "qg_hint_operator_seri_no");
            qg_hint_operator_seri_pw = getString(context, "qg_hint_operator_seri_pw");
            qg_str_operator_alert_msg = getString(context, "qg_str_operator_alert_msg");
            qg_str_selector_denomin = getString(context, "qg_str_selector_denomin");
            qg_str_selector_denomin_sub = getString(context, "qg_str_selector_denomin_sub");
            qg_str_denomin_know_more = getString(context, "qg_str_denomin_know_more");
            qg_err_card_no_emp = getString(context, "qg_err_card_no_emp");
            qg_err_card_pwd_emp = getString(context, "qg_err_card_pwd_emp");
            qg_err_card_denomin_unknown = getString(context, "qg_err_card_denomin_unknown");
            qg_txt_card_learn_more = getString(context, "qg_txt_card_learn_more");

            qg_order_desc_product = getString(context, "qg_order_desc_product");
            qg_order_desc_price = getString(context, "qg_order_desc_price");
            qg_order_desc_amount = getString(context, "qg_order_desc_amount");
            qg_order_yuan = getString(context, "qg_order_yuan");
            qg_order_desc_totalfeee = getString(context, "qg_order_desc_totalfeee");
            qg_order_desc_cash = getString(context, "qg_order_desc_cash");
            qg_order_commited = getString(context, "qg_order_commited");
            qg_order_no_t = getString(context, "qg_order_no_t");
            qg_order_notice = getString(context, "qg_order_notice");
            qg_hint_method_type = getString(context, "qg_hint_method_type");

            qg_str_gift = getString(context, "qg_str_gift");
            qg_str_guest_txt = getString(context, "qg_str_guest_txt");
            qg_str_guest_txt2 = getString(context, "qg_str_guest_txt2");
            qg_str_guest_txt_span = getString(context, "qg_str_guest_txt_span");
            qg_str_guest_txt_bycenter = getString(context, "qg_str_guest_txt_bycenter");

            qg_str_question_type_game = getString(context, "qg_str_question_type_game");
            qg_str_question_type_activity = getString(context, "qg_str_question_type_activity");
            qg_str_question_type_account = getString(context, "qg_str_question_type_account");
            qg_str_question_type_order = getString(context, "qg_str_question_type_order");
            qg_str_question_type_comment = getString(context, "qg_str_question_type_comment");

            qg_err_question_fill_info = getString(context, "qg_err_question_fill_info");

            // Last string lookup. QuickGameResource.init calls string before layout, so every
            // string ID is set before any layout lookup runs.
            qg_str_title_gain_active = getString(context, "qg_str_title_gain_active");
        }

    }

    /**
     * Layout IDs, each resolved by name with getLayout. Only qg_view_modify_success depends on the
     * platform value at init time.
     */
    public static class layout {
        public static int qg_activity_main;
        public static int qg_activity_qg_pay;
        public static int qg_activity_qg_customer_service;
        public static int qg_activity_user;
        public static int qg_activity_cutomer_center_html;
        public static int qg_fg_guest;
        public static int qg_fg_activate_account;
        public static int qg_fg_web;
        
        public static int qg_redeem_web;
        // base component
        public static int qg_itemview_payway;
        public static int qg_title_bar;
        public static int qg_message_bar;
        public static int qg_activity_title_bar;
        public static int qg_view_login_item;

        public static int qg_fg_login;
        public static int qg_fg_regist;
        public static int qg_fg_regist_low;
        public static int qg_fg_phone_login;
        public static int qg_activity_webpay;
        public static int qg_fg_yeepay;
        public static int qg_fg_more_login;
        public static int qg_fg_find_password_with_phone;
        public static int qg_fg_phone_validation;
        public static int qg_fg_load_update;
        public static int qg_dialog_update;
        public static int qg_item_history_account;// 历史账号
        public static int qg_fg_modify_gender;
        public static int qg_fg_modify_login_pwd;
        public static int qg_view_item_mormal_question;// question 列表
        public static int qg_fg_normal_question_list;
        public static int qg_fg_auto_reg;
        /**
         * Both waiting views are resolved on every platform, while init keeps only one of the two
         * modify-success layouts, chosen by the platform.
         */
        public static int qg_view_waitting_auto;
        public static int qg_view_waitting_auto_tomato;
        public static int qg_view_item_my_question;// my question
        public static int qg_view_commit_modify;
        /**
         * Set only inside the two platform checks in init, so for a platform value other than 0 or
         * 2 it stays 0 after the first init.
         */
        public static int qg_view_modify_success;
        public static int qg_activity_gift;
        public static int qg_view_avatar_chiose;
        public static int qg_view_float_user;

        public static int qg_fg_login_success;
        public static int qg_fg_modify_nickname;
        public static int qg_fg_phone_bind;
        public static int qg_fg_phone_unbind;
        public static int qg_fg_order;

        public static int qg_user_main;
        public static int qg_fg_question_commit;
        public static int qg_fg_question_my;
        public static int qg_fg_question_normal;
        public static int qg_fg_identity_verification;
        public static int qg_web_agreement;
        // order cashcard
        public static int qg_view_order_learn_more;
        public static int qg_view_cardpay_result;
        // fg_fill_account_info
        public static int qg_fg_fill_account_info;


        public static int qg_fg_notice_bind_phone;


        /**
         * init layout value.
         * @param context The Interface to global information about an application environment.
         */
        private static void init(Context context) {

            // Resolves every layout name through getLayout; each result is an inflatable layout
            // ID, or 0 for an unknown name.
            qg_web_agreement = getLayout(context, "qg_web_agreement");
            qg_fg_identity_verification = getLayout(context, "qg_fg_identity_verification");

            qg_fg_notice_bind_phone = getLayout(context, "qg_fg_notice_bind_phone");
            qg_activity_title_bar = getLayout(context, "qg_activity_title_bar");

            qg_dialog_update = getLayout(context, "qg_dialog_update");

            qg_fg_auto_reg = getLayout(context, "qg_fg_auto_reg");
            qg_fg_fill_account_info = getLayout(context, "qg_fg_fill_account_info");
            qg_fg_find_password_with_phone = getLayout(context, "qg_fg_find_password_with_phone");
            qg_fg_load_update = getLayout(context, "qg_fg_load_update");
            qg_fg_login = getLayout(context, "qg_fg_login");
            qg_fg_login_success = getLayout(context, "qg_fg_login_success");
            qg_fg_modify_gender = getLayout(context, "qg_fg_modify_gender");
            qg_fg_modify_login_pwd = getLayout(context, "qg_fg_modify_login_pwd");
            qg_fg_modify_nickname = getLayout(context, "qg_fg_modify_nickname");
            qg_fg_more_login = getLayout(context, "qg_fg_more_login");
            qg_fg_normal_question_list = getLayout(context, "qg_fg_normal_question_list");
            qg_fg_order = getLayout(context, "qg_fg_order");
            qg_fg_phone_bind = getLayout(context, "qg_fg_phone_bind");
            qg_fg_phone_login = getLayout(context, "qg_fg_phone_login");
            qg_fg_phone_unbind = getLayout(context, "qg_fg_phone_unbind");
            qg_fg_phone_validation = getLayout(context, "qg_fg_phone_validation");
            qg_fg_question_commit = getLayout(context, "qg_fg_question_commit");
            qg_fg_question_my = getLayout(context, "qg_fg_question_my");
            qg_fg_question_normal = getLayout(context, "qg_fg_question_normal");
            qg_fg_regist = getLayout(context, "qg_fg_regist");
            qg_fg_regist_low = getLayout(context, "qg_fg_regist_low");
            qg_fg_waitting = getLayout(context, "qg_fg_waitting");
            qg_fg_yeepay = getLayout(context, "qg_fg_yeepay");
            qg_item_history_account = getLayout(context, "qg_item_history_account");
            qg_itemview_payway = getLayout(context, "qg_itemview_payway");
            qg_message_bar = getLayout(context, "qg_message_bar");
            qg_title_bar = getLayout(context, "qg_title_bar");
            qg_user_main = getLayout(context, "qg_user_main");
            qg_view_avatar_chiose = getLayout(context, "qg_view_avatar_chiose");
            qg_view_cardpay_result = getLayout(context, "qg_view_cardpay_result");
            qg_view_commit_modify = getLayout(context, "qg_view_commit_modify");
            qg_view_float_user = getLayout(context, "qg_view_float_user");
            qg_view_item_mormal_question = getLayout(context, "qg_view_item_mormal_question");
            qg_view_item_my_question = getLayout(context, "qg_view_item_my_question");
            qg_view_login_item = getLayout(context, "qg_view_login_item");
            
            // Platform value 2 picks the layout named qg_view_modify_success_tomato. These are two
            // separate ifs, each calling getPlatform() again. A value like 1 matches neither, so
            // the field keeps whatever it held, which on the first init is 0.
            if(PlatformType.getPlatform() == 2) {
                qg_view_modify_success = getLayout(context, "qg_view_modify_success_tomato");
            }
            
            // Platform value 0 picks the layout named exactly like the field.
            if(PlatformType.getPlatform() == 0) {
                qg_view_modify_success = getLayout(context, "qg_view_modify_success");
            }
            qg_view_order_learn_more = getLayout(context, "qg_view_order_learn_more");
            qg_view_waitting_auto = getLayout(context, "qg_view_waitting_auto");
            qg_view_waitting_auto_tomato = getLayout(context, "qg_view_waitting_auto_tomato");
            // others
            qg_fg_web = getLayout(context, "qg_fg_web");

            // The field and the resource names differ here: the layout is looked up as
            // redeem_code_layout, so renaming a resource after the field would break this lookup.
            qg_redeem_web = getLayout(context, "redeem_code_layout");
            // activity
            qg_activity_main = getLayout(context, "qg_activity_main");
            qg_activity_qg_pay = getLayout(context, "qg_activity_qg_pay");
            qg_activity_qg_customer_service = getLayout(context, "qg_activity_qg_customer_service");
            qg_activity_user = getLayout(context, "qg_activity_user");
            qg_activity_webpay = getLayout(context, "qg_activity_webpay");
            qg_activity_gift = getLayout(context, "qg_activity_gift");
            // guest 游客登录
            qg_fg_guest = getLayout(context, "qg_fg_guest");

            qg_fg_activate_account = getLayout(context, "qg_fg_activate_account");

            qg_activity_cutomer_center_html = getLayout(context, "qg_activity_cutomer_center_html");
        }

        /**
         * Declared after init, but assigned inside it by the qg_fg_waitting lookup; in Java, where
         * a static field sits relative to a method does not matter.
         */
        public static int qg_fg_waitting;
    }

    /**
     * View IDs for findViewById, resolved by name in the id type. A field that is declared here
     * but not named in init keeps 0, so each new view ID needs both a declaration and an
     * assignment.
     */
    public static class id {


        public static int qg_txt_fast_regist;

        public static int qg_ed_identity_number;
        public static int qg_btn_submit_identity_verification;
        public static int qg_tex_identity_verification_tip;
        public static int qg_title_logo;

        public static int qg_checkbox_never_show;
        public static int qg_btn_bind_now;
        public static int qg_btn_notice_next_time;

        public static int qg_ed_activate_nm;
        public static int qg_img_activate_clear;

        public static int qg_bt_card_close;
        public static int qg_btn_avatar_cancel;

        public static int qg_btn_contact_method;
        public static int qg_btn_fill_account_info_conform;
        public static int qg_btn_find_pwd_phone_validation;
        public static int qg_btn_get_pic;
        public static int qg_btn_login;
        public static int qg_btn_login_calcel_auto;
        public static int qg_btn_modify_login_pwd_conform;
        public static int qg_btn_modify_nickname_conform;
        public static int qg_btn_pay_submit;
        public static int qg_btn_phone_bind_conform;
        public static int qg_btn_phone_bind_gain_veri_nm;
        public static int qg_btn_phone_login_gain_verifi_num;
        public static int qg_btn_phone_login_verify_and_regist;
        public static int qg_btn_phone_unbind_conform;
        public static int qg_btn_phone_unbind_veri_nm;
        public static int qg_btn_phone_validation_get_verify_nm;
        public static int qg_btn_phone_validation_reset_password;
        public static int qg_btn_question_commit;
        public static int qg_btn_regist_reg;
        public static int qg_btn_service_my;
        public static int qg_btn_service_normal;
        public static int qg_btn_service_post;
        public static int qg_btn_take_photo;
        public static int qg_btn_update_cancel;
        public static int qg_btn_update_later;
        public static int qg_btn_update_now;
        public static int qg_card_pay_commit;
        public static int qg_checkbox_agreement;
        public static int qg_ed_contact_method;
        public static int qg_ed_fill_account_info_account;
        public static int qg_ed_fill_account_info_pwd;
        public static int qg_ed_find_pwd_phone_nm;
        public static int qg_ed_login_account;
        public static int qg_ed_login_pwd;
        public static int qg_ed_modify_login_pwd_new_pwd;
        public static int qg_ed_modify_login_pwd_old_pwd;
        public static int qg_ed_operator_no;
        public static int qg_ed_operator_pw;
        public static int qg_ed_phone_bind_nm;
        public static int qg_ed_phone_bind_veri_nm;
        public static int qg_ed_phone_login_mn;
        public static int qg_ed_phone_login_veri_nm;
        public static int qg_ed_phone_unbind_veri_nm;
        public static int qg_ed_phone_validation_new_pwd;
        public static int qg_ed_phone_validation_verify_nm;
        public static int qg_ed_question;
        public static int qg_ed_real_name;
        public static int qg_ed_regist_account;
        public static int qg_ed_regist_pwd;
        public static int qg_fg_question_commit_rl;
        public static int qg_fm_order_content;
        public static int qg_grid_pay_way;
        public static int qg_img_card_denomin_show;
        public static int qg_img_desc_drag;
        public static int qg_img_error_icon;
        public static int qg_img_float_avatar;
        public static int qg_img_gender_female;
        public static int qg_img_gender_male;
        public static int qg_img_icon_answer;
        public static int qg_img_login_clear; // 登录界面的清除历史按钮
        public static int qg_img_login_info_delete;
        public static int qg_img_login_more;
        public static int qg_img_login_success_state;
        public static int qg_img_mobile_no_clear;
        public static int qg_img_new_pwd_clear;
        public static int qg_img_nickname_clear;
        public static int qg_img_old_pwd_clear;
        public static int qg_img_operator_no_clear;
        public static int qg_img_operator_pw_clear;
        public static int qg_img_operator_show;
        public static int qg_img_pay_desc_devider;
        public static int qg_img_payway_icon;
        public static int qg_img_payway_sel;
        public static int qg_img_phone_clear;
        public static int qg_img_phone_nm_clear;
        public static int qg_img_pwd_clear;
        public static int qg_img_regist_icon;
        public static int qg_img_regist_icon_next;
        public static int qg_img_regist_sms;
        public static int qg_img_regist_user_clear;
        public static int qg_img_sms_icon_next;
        public static int qg_img_verify_clear;
        public static int qg_img_verify_nm_clear;
        public static int qg_list_land_card_operators;
        public static int qg_list_pay_way;
        public static int qg_ll_bind_option;
        public static int qg_ll_fill_account_notice;
        public static int qg_ll_float_content;
        public static int qg_ll_float_customer_service;
        public static int qg_ll_float_hide;
        public static int qg_ll_float_user_center;
        public static int qg_ll_login_option;
        public static int qg_ll_order_desc_content;
        public static int qg_ll_order_desc_more;
        public static int qg_ll_order_help;
        public static int qg_ll_question_item;
        public static int qg_ll_bind_phone_customerservice;
        public static int qg_ll_unbind_customerservice;
        /**
         * Same name as layout.qg_message_bar but a different resource type: that field names the
         * layout file, this one a view ID inside a layout, and their values are unrelated.
         */
        public static int qg_message_bar;
        public static int qg_message_bar_btn_close;
        public static int qg_message_bar_container;
        public static int qg_message_bar_tv_content;
        public static int qg_pager_question;
        public static int qg_prog_download;
        public static int qg_prog_login;
        public static int qg_rl_account_regist;
        public static int qg_rl_contact_method;
        public static int qg_rl_contact_ours;
        public static int qg_rl_denomin_content;
        public static int qg_rl_gender_female;
        public static int qg_rl_gender_male;
        public static int qg_rl_login_input;
        public static int qg_rl_login_more;
        public static int qg_rl_operator_content;
        public static int qg_rl_order_desc;
        public static int qg_rl_question_item_title;
        public static int qg_rl_regist_phone;
        public static int qg_rl_sms_verify;
        public static int qg_rl_title_error;
        /**
         * The title bar's view ID; layout.qg_title_bar is a separate field holding the ID of the
         * layout resource with the same name.
         */
        public static int qg_title_bar; // title bar root sdk
        public static int qg_title_error_txt;
        public static int qg_title_img_error_close;
        public static int qg_title_img_left;
        public static int qg_title_img_right;
        public static int qg_title_txt; // title text
        public static int qg_tv_pay_help;
        public static int qg_login_image;
        public static int qg_txt_auto_account;
        public static int qg_txt_auto_login_state;
        public static int qg_txt_auto_reg_account;
        public static int qg_txt_auto_reg_new;
        public static int qg_txt_auto_reg_pwd;
        public static int qg_txt_card_denomin;
        public static int qg_txt_constact_method;
        public static int qg_txt_cur_version;
        public static int qg_txt_dialog_commit;
        public static int qg_txt_dialog_title;
        public static int qg_txt_download_speed;
        public static int qg_txt_download_title;
        public static int qg_txt_download_total;
        public static int qg_txt_forget_pwd;
        public static int qg_txt_gain_activate;
        public static int qg_txt_gendre_female;
        public static int qg_txt_gendre_male;
        public static int qg_txt_guest_alert;// 游客登录提示
        public static int qg_txt_guest_span;
        public static int qg_txt_learn_more_yee;
        public static int qg_txt_login;
        public static int qg_txt_login_item; // login screen item
        public static int qg_txt_login_other_login;
        public static int qg_txt_method_regist;
        public static int qg_txt_method_sms;
        public static int qg_txt_name_login_success;
        public static int qg_txt_new_version;
        public static int qg_txt_normal_answer;
        public static int qg_txt_normal_question;
        public static int qg_txt_operator_nm;
        public static int qg_txt_order_for_cash;
        public static int qg_txt_order_learn_content;
        public static int qg_txt_order_show;
        public static int qg_txt_pay_amount;
        public static int qg_txt_pay_major_desc;
        public static int qg_txt_pay_price;
        public static int qg_txt_pay_total_fee;
        public static int qg_txt_payway_title;
        public static int qg_txt_phone_unbind_contact_costomer_service;
        public static int qg_txt_phone_unbind_phone_mn;
        public static int qg_txt_pwd;
        public static int qg_txt_regist_agreement;
        public static int qg_txt_sub_method_regist;
        public static int qg_txt_sub_method_sms;
        public static int qg_txt_validation_no;
        public static int qg_txt_verify_new_pwd;
        public static int qg_txt_wait_message;
        public static int qg_txt_your_question;
        public static int qg_txt_version;

        public static int qg_user_account;
        public static int qg_user_account_next;
        public static int qg_user_avatar;
        public static int qg_user_avatar_next;
        public static int qg_user_btn_logout;
        public static int qg_user_customerservice_next;
        public static int qg_user_gender;
        public static int qg_user_gender_next;
        public static int qg_user_ll_contact_service;
        public static int qg_user_nickname;
        public static int qg_user_nickname_next;
        public static int qg_user_phone_next;
        public static int qg_user_phone_number;
        public static int qg_user_pwd_next;

        public static int qg_user_rl_modify_account;
        public static int qg_user_rl_modify_avatar;
        public static int qg_user_rl_modify_gender;
        public static int qg_user_rl_modify_nickname;
        public static int qg_user_rl_modify_phone;
        public static int qg_user_rl_modify_pwd;

        public static int qg_view_fill_account_info;
        public static int qg_view_login_content;
        public static int qg_view_modify_login_pwd;
        public static int qg_view_phone_bind;
        public static int qg_view_phone_login;
        public static int qg_view_regist_content;

        public static int qg_webview;
        public static int qg_iv_weibo_login;
        public static int qg_iv_weichat_login;
        public static int qg_iv_qq_login;
        public static int qg_ll_third_login;


        public static int qg_fg_question_contact_line_01;
        public static int qg_main_content;

        public static int qg_annouce_main_content;

        public static int qg_webview_pay;
        public static int qg_webview_gift;
        public static int qg_webview_comtomer_center;
        public static int qg_btn_guest_regist;
        public static int qg_btn_guest_mode;
        public static int qg_btn_continue_guest;
        public static int qg_btn_fast_regist;
        public static int qg_btn_guest_reg_phone;

        public static int qg_redeem_webview;
        public static int qg_service_detail_webview;
        public static int redeem_title_bar;

        public static int qg_checkbox_show_pwd;
        public static int qg_btn_activate_commit;

        public static int qg_ll_question_pic;

        public static int qg_img_question_type_ic;
        public static int qg_txt_method_type;

        public static int qg_img_role_name_clear;
        public static int qg_img_role_server_clear;
        public static int qg_ed_role_server;
        public static int qg_ed_role_name;


        /**
         * Resolves each view name once with getId. Like the other private group inits it is
         * reached only through QuickGameResource.init, and it has no platform branch.
         */
        private static void init(Context context) {
            // The web view and redeem_title_bar IDs are looked up under their own names, while the
            // redeem layout in the layout group uses the different resource name
            // redeem_code_layout.
            qg_webview = getId(context, "qg_webview");
            qg_redeem_webview = getId(context, "qg_redeem_webview");
            qg_service_detail_webview = getId(context, "qg_service_detail_webview");
            redeem_title_bar = getId(context, "redeem_title_bar");

            qg_ll_third_login = getId(context,"qg_ll_third_login");
            qg_iv_qq_login = getId(context,"qg_iv_qq_login");
            qg_iv_weichat_login = getId(context,"qg_iv_weichat_login");
            qg_iv_weibo_login = getId(context,"qg_iv_weibo_login");
            qg_txt_fast_regist = getId(context, "qg_txt_fast_regist");
            qg_ed_identity_number = getId(context, "qg_ed_identity_number");
            qg_btn_submit_identity_verification = getId(context, "qg_btn_submit_identity_verification");
            qg_tex_identity_verification_tip = getId(context, "qg_tex_identity_verification_tip");

            qg_title_logo = getId(context, "qg_title_logo");


            qg_checkbox_never_show = getId(context, "qg_checkbox_never_show");
            qg_btn_bind_now = getId(context, "qg_btn_bind_now");
            qg_btn_notice_next_time = getId(context, "qg_btn_notice_next_time");


            qg_ed_activate_nm = getId(context, "qg_ed_activate_nm");
            qg_img_activate_clear = getId(context, "qg_img_activate_clear");

            qg_bt_card_close = getId(context, "qg_bt_card_close");
            qg_btn_avatar_cancel = getId(context, "qg_btn_avatar_cancel");

            qg_btn_contact_method = getId(context, "qg_btn_contact_method");
            qg_btn_fill_account_info_conform = getId(context, "qg_btn_fill_account_info_conform");
            qg_btn_find_pwd_phone_validation = getId(context, "qg_btn_find_pwd_phone_validation");
            qg_btn_get_pic = getId(context, "qg_btn_get_pic");

            qg_btn_login = getId(context, "qg_btn_login");
            qg_btn_login_calcel_auto = getId(context, "qg_btn_login_calcel_auto");

            qg_btn_modify_login_pwd_conform = getId(context, "qg_btn_modify_login_pwd_conform");
            qg_btn_modify_nickname_conform = getId(context, "qg_btn_modify_nickname_conform");
            qg_btn_pay_submit = getId(context, "qg_btn_pay_submit");
            qg_btn_phone_bind_conform = getId(context, "qg_btn_phone_bind_conform");
            qg_btn_phone_bind_gain_veri_nm = getId(context, "qg_btn_phone_bind_gain_veri_nm");
            qg_btn_phone_login_gain_verifi_num = getId(context, "qg_btn_phone_login_gain_verifi_num");
            qg_btn_phone_login_verify_and_regist = getId(context, "qg_btn_phone_login_verify_and_regist");
            qg_btn_phone_unbind_conform = getId(context, "qg_btn_phone_unbind_conform");
            qg_btn_phone_unbind_veri_nm = getId(context, "qg_btn_phone_unbind_veri_nm");
            qg_btn_phone_validation_get_verify_nm = getId(context, "qg_btn_phone_validation_get_verify_nm");
            qg_btn_phone_validation_reset_password = getId(context, "qg_btn_phone_validation_reset_password");
            qg_btn_question_commit = getId(context, "qg_btn_question_commit");
            qg_btn_regist_reg = getId(context, "qg_btn_regist_reg");
            qg_btn_service_my = getId(context, "qg_btn_service_my");
            qg_btn_service_normal = getId(context, "qg_btn_service_normal");
            qg_btn_service_post = getId(context, "qg_btn_service_post");
            qg_btn_take_photo = getId(context, "qg_btn_take_photo");
            qg_btn_update_cancel = getId(context, "qg_btn_update_cancel");
            qg_btn_update_later = getId(context, "qg_btn_update_later");
            qg_btn_update_now = getId(context, "qg_btn_update_now");

            qg_card_pay_commit = getId(context, "qg_card_pay_commit");
            qg_checkbox_agreement = getId(context, "qg_checkbox_agreement");
            qg_ed_contact_method = getId(context, "qg_ed_contact_method");
            qg_ed_fill_account_info_account = getId(context, "qg_ed_fill_account_info_account");
            qg_ed_fill_account_info_pwd = getId(context, "qg_ed_fill_account_info_pwd");
            qg_ed_find_pwd_phone_nm = getId(context, "qg_ed_find_pwd_phone_nm");
            qg_ed_login_account = getId(context, "qg_ed_login_account");
            qg_ed_login_pwd = getId(context, "qg_ed_login_pwd");
            qg_ed_modify_login_pwd_new_pwd = getId(context, "qg_ed_modify_login_pwd_new_pwd");
            qg_ed_modify_login_pwd_old_pwd = getId(context, "qg_ed_modify_login_pwd_old_pwd");
            qg_ed_operator_no = getId(context, "qg_ed_operator_no");
            qg_ed_operator_pw = getId(context, "qg_ed_operator_pw");
            qg_ed_phone_bind_nm = getId(context, "qg_ed_phone_bind_nm");
            qg_ed_phone_bind_veri_nm = getId(context, "qg_ed_phone_bind_veri_nm");
            qg_ed_phone_login_mn = getId(context, "qg_ed_phone_login_mn");
            qg_ed_phone_login_veri_nm = getId(context, "qg_ed_phone_login_veri_nm");
            qg_ed_phone_unbind_veri_nm = getId(context, "qg_ed_phone_unbind_veri_nm");
            qg_ed_phone_validation_new_pwd = getId(context, "qg_ed_phone_validation_new_pwd");
            qg_ed_phone_validation_verify_nm = getId(context, "qg_ed_phone_validation_verify_nm");
            qg_ed_question = getId(context, "qg_ed_question");
            qg_ed_regist_account = getId(context, "qg_ed_regist_account");
            qg_ed_regist_pwd = getId(context, "qg_ed_regist_pwd");
            qg_fg_question_commit_rl = getId(context, "qg_fg_question_commit_rl");
            qg_fm_order_content = getId(context, "qg_fm_order_content");
            qg_grid_pay_way = getId(context, "qg_grid_pay_way");
            qg_img_card_denomin_show = getId(context, "qg_img_card_denomin_show");
            qg_img_desc_drag = getId(context, "qg_img_desc_drag");
            qg_img_error_icon = getId(context, "qg_img_error_icon");
            qg_img_float_avatar = getId(context, "qg_img_float_avatar");
            qg_img_gender_female = getId(context, "qg_img_gender_female");
            qg_img_gender_male = getId(context, "qg_img_gender_male");
            qg_img_icon_answer = getId(context, "qg_img_icon_answer");

            qg_img_login_clear = getId(context, "qg_img_login_clear");

            qg_img_login_info_delete = getId(context, "qg_img_login_info_delete");
            qg_img_login_more = getId(context, "qg_img_login_more");
            qg_img_login_success_state = getId(context, "qg_img_login_success_state");
            qg_img_mobile_no_clear = getId(context, "qg_img_mobile_no_clear");
            qg_img_new_pwd_clear = getId(context, "qg_img_new_pwd_clear");

            qg_img_nickname_clear = getId(context, "qg_img_nickname_clear");
            qg_img_old_pwd_clear = getId(context, "qg_img_old_pwd_clear");
            qg_img_operator_no_clear = getId(context, "qg_img_operator_no_clear");
            qg_img_operator_pw_clear = getId(context, "qg_img_operator_pw_clear");
            qg_img_operator_show = getId(context, "qg_img_operator_show");

            qg_img_payway_icon = getId(context, "qg_img_payway_icon");
            qg_img_payway_sel = getId(context, "qg_img_payway_sel");
            qg_img_phone_clear = getId(context, "qg_img_phone_clear");
            qg_img_phone_nm_clear = getId(context, "qg_img_phone_nm_clear");
            qg_img_pwd_clear = getId(context, "qg_img_pwd_clear");
            qg_img_regist_icon = getId(context, "qg_img_regist_icon");
            qg_img_regist_icon_next = getId(context, "qg_img_regist_icon_next");
            qg_img_regist_sms = getId(context, "qg_img_regist_sms");
            qg_img_regist_user_clear = getId(context, "qg_img_regist_user_clear");
            qg_img_sms_icon_next = getId(context, "qg_img_sms_icon_next");
            
            qg_img_verify_clear = getId(context, "qg_img_verify_clear");
            qg_img_verify_nm_clear = getId(context, "qg_img_verify_nm_clear");


            qg_list_land_card_operators = getId(context, "qg_list_land_card_operators");
            qg_list_pay_way = getId(context, "qg_list_pay_way");

            qg_img_pay_desc_devider = getId(context, "qg_img_pay_desc_devider");
            qg_ll_bind_option = getId(context, "qg_ll_bind_option");
            qg_ll_fill_account_notice = getId(context, "qg_ll_fill_account_notice");
            qg_ll_float_content = getId(context, "qg_ll_float_content");
            qg_ll_float_customer_service = getId(context, "qg_ll_float_customer_service");
            qg_ll_float_hide = getId(context, "qg_ll_float_hide");
            qg_ll_float_user_center = getId(context, "qg_ll_float_user_center");
            qg_ll_login_option = getId(context, "qg_ll_login_option");
            qg_ll_order_desc_content = getId(context, "qg_ll_order_desc_content");
            qg_ll_order_desc_more = getId(context, "qg_ll_order_desc_more");
            qg_ll_order_help = getId(context, "qg_ll_order_help");
            qg_ll_question_item = getId(context, "qg_ll_question_item");
            qg_ll_bind_phone_customerservice = getId(context, "qg_ll_bind_phone_customerservice");
            qg_ll_unbind_customerservice = getId(context, "qg_ll_unbind_customerservice");
            qg_message_bar = getId(context, "qg_message_bar");
            qg_message_bar_btn_close = getId(context, "qg_message_bar_btn_close");
            qg_message_bar_container = getId(context, "qg_message_bar_container");
            qg_message_bar_tv_content = getId(context, "qg_message_bar_tv_content");
            qg_pager_question = getId(context, "qg_pager_question");
            qg_prog_download = getId(context, "qg_prog_download");
            qg_prog_login = getId(context, "qg_prog_login");
            qg_rl_account_regist = getId(context, "qg_rl_account_regist");
            qg_rl_contact_method = getId(context, "qg_rl_contact_method");
            qg_rl_contact_ours = getId(context, "qg_rl_contact_ours");
            qg_rl_denomin_content = getId(context, "qg_rl_denomin_content");
            qg_rl_gender_female = getId(context, "qg_rl_gender_female");
            qg_rl_gender_male = getId(context, "qg_rl_gender_male");
            qg_rl_login_input = getId(context, "qg_rl_login_input");
            qg_rl_login_more = getId(context, "qg_rl_login_more");
            qg_rl_operator_content = getId(context, "qg_rl_operator_content");
            qg_rl_order_desc = getId(context, "qg_rl_order_desc");
            qg_rl_question_item_title = getId(context, "qg_rl_question_item_title");
            qg_rl_sms_verify = getId(context, "qg_rl_sms_verify");
            qg_rl_title_error = getId(context, "qg_rl_title_error");
            qg_title_bar = getId(context, "qg_title_bar");
            qg_title_error_txt = getId(context, "qg_title_error_txt");
            qg_title_img_error_close = getId(context, "qg_title_img_error_close");
            qg_title_img_left = getId(context, "qg_title_img_left");
            qg_title_img_right = getId(context, "qg_title_img_right");
            qg_title_txt = getId(context, "qg_title_txt");
            qg_tv_pay_help = getId(context, "qg_tv_pay_help");
            qg_login_image = getId(context, "qg_login_image");
            qg_txt_auto_account = getId(context, "qg_txt_auto_account");
            qg_txt_auto_login_state = getId(context, "qg_txt_auto_login_state");
            qg_txt_auto_reg_account = getId(context, "qg_txt_auto_reg_account");
            qg_txt_auto_reg_new = getId(context, "qg_txt_auto_reg_new");
            qg_txt_auto_reg_pwd = getId(context, "qg_txt_auto_reg_pwd");
            qg_txt_card_denomin = getId(context, "qg_txt_card_denomin");
            qg_txt_constact_method = getId(context, "qg_txt_constact_method");
            qg_txt_cur_version = getId(context, "qg_txt_cur_version");
            qg_txt_dialog_commit = getId(context, "qg_txt_dialog_commit");
            qg_txt_dialog_title = getId(context, "qg_txt_dialog_title");
            qg_txt_download_speed = getId(context, "qg_txt_download_speed");
            qg_txt_download_title = getId(context, "qg_txt_download_title");
            qg_txt_download_total = getId(context, "qg_txt_download_total");
            qg_txt_forget_pwd = getId(context, "qg_txt_forget_pwd");
            qg_txt_gendre_female = getId(context, "qg_txt_gendre_female");
            qg_txt_gendre_male = getId(context, "qg_txt_gendre_male");
            qg_txt_learn_more_yee = getId(context, "qg_txt_learn_more_yee");
            qg_txt_login = getId(context, "qg_txt_login");
            qg_txt_login_item = getId(context, "qg_txt_login_item");

            qg_txt_login_other_login = getId(context, "qg_txt_login_other_login");
            qg_txt_method_regist = getId(context, "qg_txt_method_regist");
            qg_txt_method_sms = getId(context, "qg_txt_method_sms");
            qg_txt_name_login_success = getId(context, "qg_txt_name_login_success");
            qg_txt_new_version = getId(context, "qg_txt_new_version");
            qg_txt_normal_answer = getId(context, "qg_txt_normal_answer");
            qg_txt_normal_question = getId(context, "qg_txt_normal_question");
            qg_txt_operator_nm = getId(context, "qg_txt_operator_nm");
            qg_txt_order_for_cash = getId(context, "qg_txt_order_for_cash");
            qg_txt_order_learn_content = getId(context, "qg_txt_order_learn_content");
            qg_txt_order_show = getId(context, "qg_txt_order_show");
            qg_txt_pay_amount = getId(context, "qg_txt_pay_amount");
            qg_txt_pay_major_desc = getId(context, "qg_txt_pay_major_desc");
            qg_txt_pay_price = getId(context, "qg_txt_pay_price");
            qg_txt_pay_total_fee = getId(context, "qg_txt_pay_total_fee");
            qg_txt_payway_title = getId(context, "qg_txt_payway_title");
            qg_txt_phone_unbind_contact_costomer_service = getId(context, "qg_txt_phone_unbind_contact_costomer_service");
            qg_txt_phone_unbind_phone_mn = getId(context, "qg_txt_phone_unbind_phone_mn");
            qg_txt_pwd = getId(context, "qg_txt_pwd");
            qg_txt_regist_agreement = getId(context, "qg_txt_regist_agreement");
            qg_txt_sub_method_regist = getId(context, "qg_txt_sub_method_regist");
            qg_txt_sub_method_sms = getId(context, "qg_txt_sub_method_sms");
            qg_txt_validation_no = getId(context, "qg_txt_validation_no");
            qg_txt_verify_new_pwd = getId(context, "qg_txt_verify_new_pwd");
            qg_txt_wait_message = getId(context, "qg_txt_wait_message");
            qg_txt_your_question = getId(context, "qg_txt_your_question");
            qg_txt_version = getId(context, "qg_txt_version");
            qg_user_account = getId(context, "qg_user_account");
            qg_user_account_next = getId(context, "qg_user_account_next");
            qg_user_avatar = getId(context, "qg_user_avatar");

            qg_user_avatar_next = getId(context, "qg_user_avatar_next");
            qg_user_btn_logout = getId(context, "qg_user_btn_logout");
            qg_user_customerservice_next = getId(context, "qg_user_customerservice_next");
            qg_user_gender = getId(context, "qg_user_gender");
            qg_user_gender_next = getId(context, "qg_user_gender_next");
            qg_user_ll_contact_service = getId(context, "qg_user_ll_contact_service");
            qg_user_nickname = getId(context, "qg_user_nickname");

            qg_user_nickname_next = getId(context, "qg_user_nickname_next");
            qg_user_phone_next = getId(context, "qg_user_phone_next");
            qg_user_phone_number = getId(context, "qg_user_phone_number");
            qg_user_pwd_next = getId(context, "qg_user_pwd_next");

            qg_user_rl_modify_account = getId(context, "qg_user_rl_modify_account");
            qg_user_rl_modify_avatar = getId(context, "qg_user_rl_modify_avatar");
            qg_user_rl_modify_gender = getId(context, "qg_user_rl_modify_gender");
            qg_user_rl_modify_nickname = getId(context, "qg_user_rl_modify_nickname");
            qg_user_rl_modify_phone = getId(context, "qg_user_rl_modify_phone");
            qg_user_rl_modify_pwd = getId(context, "qg_user_rl_modify_pwd");

            qg_view_fill_account_info = getId(context, "qg_view_fill_account_info");
            qg_view_login_content = getId(context, "qg_view_login_content");
            qg_view_modify_login_pwd = getId(context, "qg_view_modify_login_pwd");
            qg_view_phone_bind = getId(context, "qg_view_phone_bind");
            qg_view_phone_login = getId(context, "qg_view_phone_login");
            qg_view_regist_content = getId(context, "qg_view_regist_content");
            qg_fg_question_contact_line_01 = getId(context, "qg_fg_question_contact_line_01");
            qg_main_content = getId(context, "qg_main_content");
            qg_annouce_main_content = getId(context, "qg_annouce_main_content");
            qg_webview_pay = getId(context, "qg_webview_pay");
            qg_txt_guest_alert = getId(context, "qg_txt_guest_alert");
            qg_webview_gift = getId(context, "qg_webview_gift");
            qg_webview_comtomer_center = getId(context, "qg_webview_comtomer_center");

            qg_btn_guest_regist = getId(context, "qg_btn_guest_regist");
            qg_btn_guest_mode = getId(context, "qg_btn_guest_mode");
            qg_btn_continue_guest = getId(context, "qg_btn_continue_guest");
            qg_btn_fast_regist = getId(context, "qg_btn_fast_regist");
            qg_btn_guest_reg_phone = getId(context, "qg_btn_guest_reg_phone");
            qg_txt_guest_span = getId(context, "qg_txt_guest_span");

            qg_rl_regist_phone = getId(context, "qg_rl_regist_phone");

            qg_ll_question_pic = getId(context, "qg_ll_question_pic");

            qg_txt_method_type = getId(context, "qg_txt_method_type");

            qg_img_question_type_ic = getId(context, "qg_img_question_type_ic");
            
            qg_img_role_name_clear = getId(context, "qg_img_role_name_clear");
            qg_img_role_server_clear = getId(context, "qg_img_role_server_clear");
            qg_ed_role_server = getId(context, "qg_ed_role_server");
            qg_ed_role_name = getId(context, "qg_ed_role_name");
            
            qg_txt_gain_activate = getId(context, "qg_txt_gain_activate");
            
            qg_checkbox_show_pwd = getId(context, "qg_checkbox_show_pwd");
            // Last id lookup. id.init runs second in QuickGameResource.init, right after the
            // single anim lookup, so these IDs are set before the string and layout groups
            // resolve.
            qg_btn_activate_commit = getId(context, "qg_btn_activate_commit");
        }
    }

    /**
     * Drawable IDs. The dialog backgrounds, the float main icons and the coloured button
     * backgrounds are chosen per platform in init; all other drawables resolve under their own
     * names on every platform.
     */
    public static class drawable {
        /**
         * hw_auto_login_bg, hw_dialog_bg and commiting_bg are assigned only inside the platform
         * branches of init, so for a platform value other than 0 or 2 they stay 0.
         */
        public static int hw_auto_login_bg;
        public static int hw_dialog_bg;

        public static int commiting_bg;
        public static int qg_account_pop_bg;
        public static int qg_auto_login_txt_selector;
        public static int qg_background;
        public static int qg_base_frame;

        public static int qg_bg_operators;
        public static int qg_bg_operators_l;
        public static int qg_bg_operators_l_sel;
        public static int qg_bg_operators_m;
        public static int qg_bg_operators_m_sel;
        public static int qg_bg_operators_r;
        public static int qg_bg_operators_r_sel;
        public static int qg_bind_valid_bg;
        public static int qg_bt_switch_account_selected;
        public static int qg_bt_swithc_account_bg;
        public static int qg_btn_avatar_item;
        public static int qg_btn_avatar_item_selected;
        public static int qg_btn_avatar_item_selector;
        public static int qg_btn_text_color_selector_01;
        public static int qg_btn_txt_sel;
        public static int qg_check_box_selector;
        public static int qg_clear_b_bg;
        public static int qg_clear_t_bg;
        public static int qg_down_prog;
        public static int qg_down_prog_bg;
        public static int qg_down_prog_content;

        public static int qg_edit_4_corner;
        public static int qg_edit_down_corner_bg;
        public static int qg_edit_no_corner;
        public static int qg_edit_up_corner_bg;
        public static int qg_float_txt_selector;
        public static int qg_float_user_mid_selector;
        public static int qg_input_divider;
        public static int qg_input_divider_s;
        public static int qg_input_frame;
        public static int qg_land_order_desc_bg;
        public static int qg_land_order_list_divider;
        public static int qg_login_bottom_corner;
        public static int qg_login_bottom_corner_selected;
        public static int qg_login_more_bg;
        public static int qg_logout_bg;
        public static int qg_logout_bg_selected;
        public static int qg_logout_selector;
        public static int qg_logout_txt_selector;
        public static int qg_more_frame_next_selector;
        public static int qg_more_frame_selector;
        public static int qg_more_login_bg_selector;
        public static int qg_more_login_des_txt_selector;
        public static int qg_more_login_login_selector;
        public static int qg_more_login_next_selector;
        public static int qg_more_login_onekey_selector;
        public static int qg_more_login_phone_selector;
        public static int qg_more_login_title_selector;
        public static int qg_more_tpye_title_selector;
        public static int qg_normal_btn_selector;
        public static int qg_order_divider_strockline;

        public static int qg_pay_btn_submit_selector;
        public static int qg_pay_check_selector;
        public static int qg_pay_desc_frame;
        public static int qg_pay_lv_item_bg;
        public static int qg_progressbar;
        public static int qg_radio_gender;
        public static int qg_re_valid_bg;
        public static int qg_round_corner_white;
        public static int qg_service_toolbar_btn_my_selector;
        public static int qg_service_toolbar_btn_normal_selector;
        public static int qg_service_toolbar_btn_post_selector;
        public static int qg_sub_frame_bg;
        public static int qg_switch_account_bg_selector;
        public static int qg_title_bg;
        public static int qg_title_error_bg;
        public static int qg_update_b_ll_bg;

        public static int qg_update_bt_selector;
        public static int qg_update_bt_txt_color_sel;
        public static int qg_update_l_bt_bg;
        public static int qg_update_l_bt_bg_selected;
        public static int qg_update_l_bt_bg_selector;
        public static int qg_update_r_bt_bg;
        public static int qg_update_r_bt_bg_selected;
        public static int qg_update_r_bt_bg_selector;
        public static int qg_usercenter_customer_selector;
        public static int qg_usercenter_item_selector;
        public static int qg_valid_bg;
        public static int qg_valid_bg_unable;
        public static int qg_view_bg;

        public static int qg_more_frame_next;
        public static int qg_more_frame_next_selected;

        public static int qg_account_login_poplist;
        public static int qg_bg_payway_sel;
        public static int qg_btn_bg;
        public static int qg_btn_sel_bg;
        public static int qg_download_prog_bg;
        public static int qg_download_prog_content;
        /**
         * Names ending in an underscore are looked up with that underscore kept, exactly as the
         * field is spelled.
         */
        public static int qg_float_user_left_;
        public static int qg_float_user_left_selected_;
        public static int qg_float_user_right_;
        public static int qg_float_user_right_selected_;
        public static int qg_gender_checked;
        public static int qg_icon_avatar;
        public static int qg_icon_checkbox;
        public static int qg_icon_checkbox_c;
        public static int qg_icon_delete;
        public static int qg_icon_float_avatar;
        public static int qg_icon_more_next;
        public static int qg_icon_more_next_selected;
        public static int qg_icon_one_key_devider;
        public static int qg_icon_pay_alert;
        public static int qg_icon_question_drop;
        public static int qg_icon_question_upload;
        public static int qg_icon_updateing;
        public static int qg_icon_updateing_sel;
        public static int qg_icon_user_center_next;
        public static int qg_land_selections_bg;
        public static int qg_land_selections_sel;
        public static int qg_order_land_list_devider;
        public static int qg_order_more_down;
        public static int qg_order_more_up;
        public static int qg_payway_selector;
        public static int qg_payway_un_selector;
        public static int qg_payway_user_cards;
        public static int qg_payway_wx_icon;
        public static int qg_payway_yl_icon;
        public static int qg_payway_eco_icon;
        public static int qg_payway_zfb_icon;
        public static int qg_payway_zfb_mini_icon;
        public static int qg_payway_cft_icon;
        public static int qg_checkbox_btn;

        public static int qg_sdk_icon_alert;
        public static int qg_sdk_icon_clear;
        public static int qg_sdk_icon_close;
        public static int qg_sdk_icon_close_alert;
        public static int qg_sdk_icon_close_green;
        public static int qg_sdk_icon_commit;
        public static int qg_sdk_icon_commit_selected;
        public static int qg_sdk_icon_correct;
        public static int qg_sdk_icon_down;
        public static int qg_sdk_icon_login;
        public static int qg_sdk_icon_login_clicked;
        public static int qg_sdk_icon_more_account_down;
        public static int qg_sdk_icon_next;
        public static int qg_sdk_icon_next_clicked;
        public static int qg_sdk_icon_progress;
        public static int qg_sdk_icon_question_record;
        public static int qg_sdk_icon_question_record_selected;
        public static int qg_sdk_icon_questions;
        public static int qg_sdk_icon_questions_selected;
        public static int qg_sdk_icon_regist;
        public static int qg_sdk_icon_regist_clicked;
        public static int qg_sdk_icon_sms_verify;
        public static int qg_sdk_icon_sms_verify_clicked;
        public static int qg_sdk_icon_up;

        public static int qg_sdk_login;

        /**
         * The board fields are resolved on every platform; the main icon and its two half variants
         * are chosen by the platform branches.
         */
        public static int qg_float_main_board;
        public static int qg_float_main_board_right;
        public static int qg_float_main_icon;
        public static int qg_float_main_icon_half_rs;
        public static int qg_float_main_icon_half_ls;

        public static int qg_float_menu_customer_gray;
        public static int qg_float_menu_customer_green;

        public static int qg_float_menu_user_center_gray;
        public static int qg_float_menu_user_center_green;

        public static int qg_float_menu_official_recharge_gray;
        public static int qg_float_menu_official_recharge_green;

        public static int qg_float_menu_facebook_share_green;
        public static int qg_float_menu_facebook_share_gray;

        public static int qg_float_menu_redeem_green;
        public static int qg_float_menu_redeem_gray;

        public static int qg_float_menu_gift_green;
        public static int qg_float_menu_gift_gray;

        public static int youke_login;

        /**
         * These login icon fields and the tomato_ ones after them are all resolved on every
         * platform; init does not choose between the two sets.
         */
        public static int hw_email_login;      
        public static int facebook_login;
        public static int google_login;
        public static int naver_login;
        public static int hw_twitter_login;
        public static int hw_line_login;
        public static int hw_vk_login;
        public static int tomato_login_email;   
        public static int tomato_login_fb;
        public static int tomato_login_google;
        public static int tomato_login_line;
        public static int tomato_login_youke;
        
        /**
         * Filled through getResId and DeviceIdConfig, not through the Context, and only inside the
         * platform branches; for any other platform value they stay 0.
         */
        public static int hw_button_coloured_bg_normal;
        public static int hw_button_coloured_bg_pressed;
        public static int hw_button_coloured_bg_selector;
        /**
         * Init Drawable value.
         * @param context The Interface to global information about an application environment.
         */
        private static void init(Context context) {
            // Unconditional lookups come first. The platform branches further down assign only
            // fields that none of these lines touch, so nothing resolved here is overwritten by
            // them.
            qg_account_pop_bg = getDrawable(context, "qg_account_pop_bg");
            qg_auto_login_txt_selector = getDrawable(context, "qg_auto_login_txt_selector");
            qg_background = getDrawable(context, "qg_background");
            qg_base_frame = getDrawable(context, "qg_base_frame");
            qg_bg_operators = getDrawable(context, "qg_bg_operators");
            qg_bg_operators_l = getDrawable(context, "qg_bg_operators_l");
            qg_bg_operators_l_sel = getDrawable(context, "qg_bg_operators_l_sel");
            qg_bg_operators_m = getDrawable(context, "qg_bg_operators_m");
            qg_bg_operators_m_sel = getDrawable(context, "qg_bg_operators_m_sel");
            qg_bg_operators_r = getDrawable(context, "qg_bg_operators_r");
            qg_bg_operators_r_sel = getDrawable(context, "qg_bg_operators_r_sel");
            qg_bind_valid_bg = getDrawable(context, "qg_bind_valid_bg");
            qg_bt_switch_account_selected = getDrawable(context, "qg_bt_switch_account_selected");
            qg_bt_swithc_account_bg = getDrawable(context, "qg_bt_swithc_account_bg");
            qg_btn_avatar_item = getDrawable(context, "qg_btn_avatar_item");
            qg_btn_avatar_item_selected = getDrawable(context, "qg_btn_avatar_item_selected");
            qg_btn_avatar_item_selector = getDrawable(context, "qg_btn_avatar_item_selector");
            qg_btn_text_color_selector_01 = getDrawable(context, "qg_btn_text_color_selector_01");
            qg_btn_txt_sel = getDrawable(context, "qg_btn_txt_sel");
            qg_check_box_selector = getDrawable(context, "qg_check_box_selector");
            qg_clear_b_bg = getDrawable(context, "qg_clear_b_bg");
            qg_clear_t_bg = getDrawable(context, "qg_clear_t_bg");
            qg_down_prog = getDrawable(context, "qg_down_prog");
            qg_down_prog_bg = getDrawable(context, "qg_down_prog_bg");
            qg_down_prog_content = getDrawable(context, "qg_down_prog_content");
            qg_edit_4_corner = getDrawable(context, "qg_edit_4_corner");
            qg_edit_down_corner_bg = getDrawable(context, "qg_edit_down_corner_bg");
            qg_edit_no_corner = getDrawable(context, "qg_edit_no_corner");
            qg_edit_up_corner_bg = getDrawable(context, "qg_edit_up_corner_bg");
            qg_float_txt_selector = getDrawable(context, "qg_float_txt_selector");
            qg_float_user_mid_selector = getDrawable(context, "qg_float_user_mid_selector");
            qg_input_divider = getDrawable(context, "qg_input_divider");
            qg_input_divider_s = getDrawable(context, "qg_input_divider_s");
            qg_input_frame = getDrawable(context, "qg_input_frame");
            qg_land_order_desc_bg = getDrawable(context, "qg_land_order_desc_bg");
            qg_land_order_list_divider = getDrawable(context, "qg_land_order_list_divider");
            qg_login_bottom_corner = getDrawable(context, "qg_login_bottom_corner");
            qg_login_bottom_corner_selected = getDrawable(context, "qg_login_bottom_corner_selected");
            qg_login_more_bg = getDrawable(context, "qg_login_more_bg");
            qg_logout_bg = getDrawable(context, "qg_logout_bg");
            qg_logout_bg_selected = getDrawable(context, "qg_logout_bg_selected");
            qg_logout_selector = getDrawable(context, "qg_logout_selector");
            qg_logout_txt_selector = getDrawable(context, "qg_logout_txt_selector");
            qg_more_login_bg_selector = getDrawable(context, "qg_more_login_bg_selector");
            qg_more_login_des_txt_selector = getDrawable(context, "qg_more_login_des_txt_selector");
            qg_more_login_login_selector = getDrawable(context, "qg_more_login_login_selector");
            qg_more_login_next_selector = getDrawable(context, "qg_more_login_next_selector");
            qg_more_login_onekey_selector = getDrawable(context, "qg_more_login_onekey_selector");
            qg_more_login_phone_selector = getDrawable(context, "qg_more_login_phone_selector");
            qg_more_login_title_selector = getDrawable(context, "qg_more_login_title_selector");
            qg_more_tpye_title_selector = getDrawable(context, "qg_more_tpye_title_selector");
            // qg_no_corner_box is declared after this method, which Java allows; this line is the
            // only place it gets a value.
            qg_no_corner_box = getDrawable(context, "qg_no_corner_box");
            qg_normal_btn_selector = getDrawable(context, "qg_normal_btn_selector");
            qg_order_divider_strockline = getDrawable(context, "qg_order_divider_strockline");
            qg_pay_btn_submit_selector = getDrawable(context, "qg_pay_btn_submit_selector");
            qg_pay_check_selector = getDrawable(context, "qg_pay_check_selector");
            qg_pay_desc_frame = getDrawable(context, "qg_pay_desc_frame");
            qg_pay_lv_item_bg = getDrawable(context, "qg_pay_lv_item_bg");
            qg_progressbar = getDrawable(context, "qg_progressbar");
            qg_radio_gender = getDrawable(context, "qg_radio_gender");
            qg_re_valid_bg = getDrawable(context, "qg_re_valid_bg");
            qg_round_corner_white = getDrawable(context, "qg_round_corner_white");
            qg_service_toolbar_btn_my_selector = getDrawable(context, "qg_service_toolbar_btn_my_selector");
            qg_service_toolbar_btn_normal_selector = getDrawable(context, "qg_service_toolbar_btn_normal_selector");
            qg_service_toolbar_btn_post_selector = getDrawable(context, "qg_service_toolbar_btn_post_selector");
            qg_sub_frame_bg = getDrawable(context, "qg_sub_frame_bg");
            qg_switch_account_bg_selector = getDrawable(context, "qg_switch_account_bg_selector");
            qg_title_bg = getDrawable(context, "qg_title_bg");
            qg_title_error_bg = getDrawable(context, "qg_title_error_bg");
            qg_update_b_ll_bg = getDrawable(context, "qg_update_b_ll_bg");
            qg_update_bt_selector = getDrawable(context, "qg_update_bt_selector");
            qg_update_bt_txt_color_sel = getDrawable(context, "qg_update_bt_txt_color_sel");
            qg_update_l_bt_bg = getDrawable(context, "qg_update_l_bt_bg");
            qg_update_l_bt_bg_selected = getDrawable(context, "qg_update_l_bt_bg_selected");
            qg_update_l_bt_bg_selector = getDrawable(context, "qg_update_l_bt_bg_selector");
            qg_update_r_bt_bg = getDrawable(context, "qg_update_r_bt_bg");
            qg_update_r_bt_bg_selected = getDrawable(context, "qg_update_r_bt_bg_selected");
            qg_update_r_bt_bg_selector = getDrawable(context, "qg_update_r_bt_bg_selector");
            qg_usercenter_customer_selector = getDrawable(context, "qg_usercenter_customer_selector");
            qg_usercenter_item_selector = getDrawable(context, "qg_usercenter_item_selector");
            qg_valid_bg = getDrawable(context, "qg_valid_bg");
            qg_valid_bg_unable = getDrawable(context, "qg_valid_bg_unable");
            qg_view_bg = getDrawable(context, "qg_view_bg");
            qg_more_frame_next_selector = getDrawable(context, "qg_more_frame_next_selector");
            qg_more_frame_selector = getDrawable(context, "qg_more_frame_selector");
            qg_icon_question_upload = getDrawable(context, "qg_icon_question_upload");

            qg_icon_delete = getDrawable(context, "qg_icon_delete");

            qg_account_login_poplist = getDrawable(context, "qg_account_login_poplist");
            qg_bg_payway_sel = getDrawable(context, "qg_bg_payway_sel");
            qg_btn_bg = getDrawable(context, "qg_btn_bg");
            qg_btn_sel_bg = getDrawable(context, "qg_btn_sel_bg");
            qg_download_prog_bg = getDrawable(context, "qg_download_prog_bg");
            qg_download_prog_content = getDrawable(context, "qg_download_prog_content");
            qg_float_user_left_ = getDrawable(context, "qg_float_user_left_");
            qg_float_user_left_selected_ = getDrawable(context, "qg_float_user_left_selected_");
            qg_float_user_right_ = getDrawable(context, "qg_float_user_right_");
            qg_float_user_right_selected_ = getDrawable(context, "qg_float_user_right_selected_");
            qg_gender_checked = getDrawable(context, "qg_gender_checked");
            qg_icon_avatar = getDrawable(context, "qg_icon_avatar");
            qg_icon_checkbox = getDrawable(context, "qg_icon_checkbox");
            qg_icon_checkbox_c = getDrawable(context, "qg_icon_checkbox_c");
            qg_icon_float_avatar = getDrawable(context, "qg_icon_float_avatar");
            qg_icon_more_next = getDrawable(context, "qg_icon_more_next");
            qg_icon_more_next_selected = getDrawable(context, "qg_icon_more_next_selected");
            qg_icon_one_key_devider = getDrawable(context, "qg_icon_one_key_devider");
            qg_icon_pay_alert = getDrawable(context, "qg_icon_pay_alert");
            qg_icon_question_drop = getDrawable(context, "qg_icon_question_drop");
            qg_icon_updateing = getDrawable(context, "qg_icon_updateing");
            qg_icon_updateing_sel = getDrawable(context, "qg_icon_updateing_sel");
            qg_icon_user_center_next = getDrawable(context, "qg_icon_user_center_next");
            qg_land_selections_bg = getDrawable(context, "qg_land_selections_bg");
            qg_land_selections_sel = getDrawable(context, "qg_land_selections_sel");
            qg_order_land_list_devider = getDrawable(context, "qg_order_land_list_devider");
            qg_order_more_down = getDrawable(context, "qg_order_more_down");
            qg_order_more_up = getDrawable(context, "qg_order_more_up");
            qg_payway_cft_icon = getDrawable(context, "qg_payway_cft_icon");
            qg_payway_selector = getDrawable(context, "qg_payway_selector");
            qg_payway_un_selector = getDrawable(context, "qg_payway_un_selector");
            qg_payway_user_cards = getDrawable(context, "qg_payway_user_cards");
            qg_payway_wx_icon = getDrawable(context, "qg_payway_wx_icon");
            qg_payway_yl_icon = getDrawable(context, "qg_payway_yl_icon");

            qg_payway_eco_icon = getDrawable(context, "qg_payway_eco_icon");

            qg_payway_zfb_icon = getDrawable(context, "qg_payway_zfb_icon");
            qg_payway_zfb_mini_icon = getDrawable(context, "qg_payway_zfb_mini_icon");
            qg_checkbox_btn = getDrawable(context, "qg_checkbox_btn");

            qg_more_frame_next = getDrawable(context, "qg_more_frame_next");
            qg_more_frame_next_selected = getDrawable(context, "qg_more_frame_next_selected");

            qg_sdk_icon_alert = getDrawable(context, "qg_sdk_icon_alert");
            qg_sdk_icon_clear = getDrawable(context, "qg_sdk_icon_clear");
            qg_sdk_icon_close = getDrawable(context, "qg_sdk_icon_close");
            qg_sdk_icon_close_alert = getDrawable(context, "qg_sdk_icon_close_alert");
            qg_sdk_icon_close_green = getDrawable(context, "qg_sdk_icon_close_green");
            qg_sdk_icon_commit = getDrawable(context, "qg_sdk_icon_commit");
            qg_sdk_icon_commit_selected = getDrawable(context, "qg_sdk_icon_commit_selected");
            qg_sdk_icon_correct = getDrawable(context, "qg_sdk_icon_correct");
            qg_sdk_icon_down = getDrawable(context, "qg_sdk_icon_down");
            qg_sdk_icon_login = getDrawable(context, "qg_sdk_icon_login");
            qg_sdk_icon_login_clicked = getDrawable(context, "qg_sdk_icon_login_clicked");
            qg_sdk_icon_more_account_down = getDrawable(context, "qg_sdk_icon_more_account_down");
            qg_sdk_icon_next = getDrawable(context, "qg_sdk_icon_next");
            qg_sdk_icon_next_clicked = getDrawable(context, "qg_sdk_icon_next_clicked");
            qg_sdk_icon_progress = getDrawable(context, "qg_sdk_icon_progress");
            qg_sdk_icon_question_record = getDrawable(context, "qg_sdk_icon_question_record");
            qg_sdk_icon_question_record_selected = getDrawable(context, "qg_sdk_icon_question_record_selected");
            qg_sdk_icon_questions = getDrawable(context, "qg_sdk_icon_questions");
            qg_sdk_icon_questions_selected = getDrawable(context, "qg_sdk_icon_questions_selected");
            qg_sdk_icon_regist = getDrawable(context, "qg_sdk_icon_regist");
            qg_sdk_icon_regist_clicked = getDrawable(context, "qg_sdk_icon_regist_clicked");
            qg_sdk_icon_sms_verify = getDrawable(context, "qg_sdk_icon_sms_verify");
            qg_sdk_icon_sms_verify_clicked = getDrawable(context, "qg_sdk_icon_sms_verify_clicked");
            qg_sdk_icon_up = getDrawable(context, "qg_sdk_icon_up");
            qg_sdk_login = getDrawable(context, "qg_sdk_login");

            
            // Platform value 2: all three of hw_dialog_bg, hw_auto_login_bg and commiting_bg come
            // from the one drawable old_hw_dialog_bg, so afterwards those three fields hold equal
            // IDs.
            if(PlatformType.getPlatform() == 2) {
                hw_dialog_bg = getDrawable(context, "old_hw_dialog_bg");
                hw_auto_login_bg = getDrawable(context,"old_hw_dialog_bg");

                commiting_bg = getDrawable(context,"old_hw_dialog_bg");
                // On platform 2 the float main icons come from the tomato_ prefixed names; the
                // board and menu drawables resolved after the branches do not change with the
                // platform.
                qg_float_main_icon = getDrawable(context,"tomato_qg_float_main_icon");
                qg_float_main_icon_half_rs = getDrawable(context,"tomato_qg_float_main_icon_half_rs");
                qg_float_main_icon_half_ls = getDrawable(context,"tomato_qg_float_main_icon_half_ls");
                
                // All three button fields get the ID of hw_button_coloured_bg_selector_1 on this
                // platform, so the normal, pressed and selector fields end up with the same value.
                hw_button_coloured_bg_normal = getResId("hw_button_coloured_bg_selector_1","drawable");
                hw_button_coloured_bg_pressed = getResId("hw_button_coloured_bg_selector_1","drawable");
                hw_button_coloured_bg_selector = getResId("hw_button_coloured_bg_selector_1","drawable");
            }
            
            
            // Platform value 0: the dialog and auto-login backgrounds come from bg_register_hw and
            // bg_automatic_hw, two different resources, unlike platform 2 where they share one.
            if(PlatformType.getPlatform() == 0) {
                hw_dialog_bg = getDrawable(context, "bg_register_hw"); 
                hw_auto_login_bg = getDrawable(context,"bg_automatic_hw");

                // Field and resource names cross here: commiting_bg is read from the drawable
                // named hw_dialog_bg, while the field hw_dialog_bg itself holds bg_register_hw. A
                // reader of commiting_bg therefore gets the resource called hw_dialog_bg on this
                // platform.
                commiting_bg = getDrawable(context,"hw_dialog_bg");
                qg_float_main_icon = getDrawable(context,"qg_float_main_icon");
                qg_float_main_icon_half_rs = getDrawable(context,"qg_float_main_icon_half_rs");
                qg_float_main_icon_half_ls = getDrawable(context,"qg_float_main_icon_half_ls");
                
                
                
                // Here the three button fields resolve three distinct names through
                // DeviceIdConfig, so the normal, pressed and selector values can differ, unlike on
                // platform 2.
                hw_button_coloured_bg_normal = getResId("hw_button_coloured_bg_normal","drawable");
                hw_button_coloured_bg_pressed = getResId("hw_button_coloured_bg_pressed","drawable");
                hw_button_coloured_bg_selector = getResId("hw_button_coloured_bg_selector","drawable");
            }


            // These float board and menu lookups run after both branches on every platform, so
            // their values never depend on the platform value.
            qg_float_main_board = getDrawable(context,"qg_float_main_board");
            qg_float_main_board_right = getDrawable(context,"qg_float_main_board_right");
            qg_float_menu_customer_gray = getDrawable(context,"qg_float_menu_customer_gray");
            qg_float_menu_customer_green = getDrawable(context,"qg_float_menu_customer_green");
            qg_float_menu_user_center_gray = getDrawable(context,"qg_float_menu_user_center_gray");
            qg_float_menu_user_center_green = getDrawable(context,"qg_float_menu_user_center_green");
            qg_float_menu_official_recharge_gray = getDrawable(context,"qg_float_menu_official_recharge_gray");
            qg_float_menu_official_recharge_green = getDrawable(context,"qg_float_menu_official_recharge_green");
            qg_float_menu_facebook_share_green = getDrawable(context,"qg_float_menu_facebook_share_green");
            qg_float_menu_facebook_share_gray = getDrawable(context,"qg_float_menu_facebook_share_gray");
            qg_float_menu_redeem_green = getDrawable(context,"qg_float_menu_redeem_green");
            qg_float_menu_redeem_gray = getDrawable(context,"qg_float_menu_redeem_gray");
            qg_float_menu_gift_green = getDrawable(context,"qg_float_menu_gift_green");
            qg_float_menu_gift_gray = getDrawable(context,"qg_float_menu_gift_gray");
            youke_login = getDrawable(context,"youke_login");

            
            hw_email_login = getDrawable(context,"hw_email_login");
            facebook_login = getDrawable(context,"facebook_login");
            google_login = getDrawable(context,"google_login");
            naver_login = getDrawable(context,"naver_login");
            hw_twitter_login = getDrawable(context,"hw_twitter_login");
            hw_line_login = getDrawable(context,"hw_line_login");
            hw_vk_login = getDrawable(context,"hw_vk_login");

            
            // The tomato_ login icons are resolved on every platform, unlike the tomato_ float
            // main icons above, which only platform 2 reads.
            tomato_login_email = getDrawable(context,"tomato_login_email");            
            tomato_login_fb = getDrawable(context,"tomato_login_fb");
            tomato_login_google = getDrawable(context,"tomato_login_google");
            tomato_login_line = getDrawable(context,"tomato_login_line");
            tomato_login_youke = getDrawable(context,"tomato_login_youke");
        }

        /**
         * Declared after init; its only assignment is the qg_no_corner_box lookup inside it.
         */
        public static int qg_no_corner_box;

    }

    /**
     * Holds the ID of one array resource, from the type shared by string and integer arrays.
     */
    public static class array {
        public static int qg_stra_question_type;

        /**
         * Public, unlike most group inits, so it can also run on its own; a direct call is not
         * gated by the inited flag and simply repeats the lookup.
         */
        public static void init(Context context) {
            qg_stra_question_type = getArray(context, "qg_stra_question_type");
        }
    }

    /**
     * Dimension IDs; like array, its init is public.
     */
    public static class dimen {

        public static int qg_input_txt_h;
        public static int qg_wigit_margin_t_big;
        public static int qg_faq_commit_content_margin_l;

        /**
         * Reached once through QuickGameResource.init, but a direct call runs all three lookups
         * again and overwrites the fields with the fresh results.
         */
        public static void init(Context context) {
            qg_input_txt_h = getDimen(context, "qg_input_txt_h");
            qg_wigit_margin_t_big = getDimen(context, "qg_wigit_margin_t_big");
            qg_faq_commit_content_margin_l = getDimen(context, "qg_faq_commit_content_margin_l");
        }
    }

    /**
     * Color resource IDs, each of which still has to be turned into an ARGB value through
     * Resources. The four hw_ fields are assigned only inside the platform branches of init.
     */
    public static class color {
        public static int base_white;
        public static int base_black;
        public static int hw_dialog_content_textColor;
        public static int hw_dialog_title_textColor;
        public static int hw_button_text_color_a;
        public static int hw_button_text_color;

        public static int border_color;
        public static int C_white;
        public static int B_black;
        public static int translate;

        public static int qg_bg_error;
        public static int qg_color_content_gray;
        public static int qg_color_divider_gray;
        public static int qg_color_login_divider;
        public static int qg_color_more_frame_bg;
        public static int qg_color_more_frame_bg_selcted;
        public static int qg_color_more_frame_txt;
        public static int qg_color_more_sub_title;
        public static int qg_color_more_title;
        public static int qg_color_txt_read;
        public static int qg_color_update_title;
        public static int qg_frame_pay_gray;
        public static int qg_item_bg_gray;
        public static int qg_main_frame;
        public static int qg_more_type;
        public static int qg_primary_content;
        public static int qg_sub_content_green;
        public static int qg_text_white;
        public static int qg_txt_black;
        public static int qg_txt_main_green;
        public static int qg_txt_orange;
        public static int qg_txt_pay_gray;
        public static int qg_txt_sub_btn_green;
        public static int qg_txt_sub_gray;


        /**
         * Init color value.
         * @param context The Interface to global information about an application environment.
         */
        private static void init(Context context) {
            // Lookups are case-sensitive, so B_black and C_white must keep their capital letters
            // to match the resource names.
            B_black = getColor(context, "B_black");
            C_white = getColor(context, "C_white");
            base_black = getColor(context, "base_black");
            base_white = getColor(context, "base_white");
            border_color = getColor(context, "border_color");
            qg_bg_error = getColor(context, "qg_bg_error");
            qg_color_content_gray = getColor(context, "qg_color_content_gray");
            qg_color_divider_gray = getColor(context, "qg_color_divider_gray");
            qg_color_login_divider = getColor(context, "qg_color_login_divider");
            qg_color_more_frame_bg = getColor(context, "qg_color_more_frame_bg");
            qg_color_more_frame_bg_selcted = getColor(context, "qg_color_more_frame_bg_selcted");
            qg_color_more_frame_txt = getColor(context, "qg_color_more_frame_txt");
            qg_color_more_sub_title = getColor(context, "qg_color_more_sub_title");
            qg_color_more_title = getColor(context, "qg_color_more_title");
            qg_color_txt_read = getColor(context, "qg_color_txt_read");
            qg_color_update_title = getColor(context, "qg_color_update_title");
            qg_frame_pay_gray = getColor(context, "qg_frame_pay_gray");
            qg_item_bg_gray = getColor(context, "qg_item_bg_gray");
            qg_main_frame = getColor(context, "qg_main_frame");
            qg_more_type = getColor(context, "qg_more_type");
            qg_primary_content = getColor(context, "qg_primary_content");
            qg_sub_content_green = getColor(context, "qg_sub_content_green");
            qg_text_white = getColor(context, "qg_text_white");
            qg_txt_black = getColor(context, "qg_txt_black");

            // Platform value 0: hw_button_text_color reads hw_dialog_content_textColor_a and
            // hw_button_text_color_a reads hw_dialog_content_textColor_b, so the field suffixes do
            // not line up with the resource suffixes.
            if(PlatformType.getPlatform() == 0) {
                hw_dialog_content_textColor = getColor(context, "hw_dialog_content_textColor");
                hw_dialog_title_textColor = getColor(context, "hw_dialog_title_textColor");
                hw_button_text_color = getColor(context,"hw_dialog_content_textColor_a");
                hw_button_text_color_a = getColor(context,"hw_dialog_content_textColor_b");
                
            }
            
            // Platform value 2: the dialog colors come from old_ prefixed names.
            // hw_button_text_color reuses hw_dialog_content_textColor, the color platform 0 uses
            // for the dialog content, and hw_button_text_color_a reads a color named
            // hw_button_coloured_bg_normal_1. Any other platform value leaves all four hw_ fields
            // at 0.
            if(PlatformType.getPlatform() == 2) {
                hw_dialog_content_textColor = getColor(context, "old_hw_dialog_content_textColor");
                hw_dialog_title_textColor = getColor(context, "old_hw_dialog_title_textColor");
                hw_button_text_color = getColor(context, "hw_dialog_content_textColor");
                hw_button_text_color_a = getColor(context,"hw_button_coloured_bg_normal_1");
            }
            // The remaining colors resolve after the branches on every platform; splitting them
            // around the branches has no effect on their values.
            qg_txt_main_green = getColor(context, "qg_txt_main_green");
            qg_txt_orange = getColor(context, "qg_txt_orange");
            qg_txt_pay_gray = getColor(context, "qg_txt_pay_gray");
            qg_txt_sub_btn_green = getColor(context, "qg_txt_sub_btn_green");
            qg_txt_sub_gray = getColor(context, "qg_txt_sub_gray");

            translate = getColor(context, "translate");
        }
    }

    /**
     * Holds the one animation ID, resolved from the anim type.
     */
    public static class anim {
        public static int qg_anim_fg_l_enter;

        private static void init(Context context) {
            // Private, and run first by QuickGameResource.init; no other group reads this field,
            // so that position carries no dependency.
            qg_anim_fg_l_enter = getAnim(context, "qg_anim_fg_l_enter");
        }
    }

}
