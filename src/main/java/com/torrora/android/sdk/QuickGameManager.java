/*
 * This is the front door the game calls. init sets up the shared config, resources, crash handling
 * and AppsFlyer, then asks the server to initialise and reports the result through SDKCallback.
 * Network work runs on one background thread: init, login, role reports, and order creation plus
 * the store purchase. Init, login and payment results are posted back to the main looper before
 * the game is called. Login results and bind changes flow from QuickGameService and the
 * user-center screens back here through notifyLogin and notifyBindInfo. init must run first,
 * because sdkCallback and DeviceIdConfig are read by the later methods.
 */
package com.torrora.android.sdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.torrora.android.sdk.activity.TrashAccountActivity;
import com.torrora.android.sdk.bean.QGOrderInfo;
import com.torrora.android.sdk.bean.QGRoleInfo;
import com.torrora.android.sdk.bean.QGUserData;
import com.torrora.android.sdk.firebase.HWFirebaseCallback;
import com.torrora.android.sdk.firebase.HWFirebaseManager;
import com.torrora.android.sdk.model.QGUserHolder;
import com.torrora.android.sdk.network.ApiClient;
import com.torrora.android.sdk.network.RequestParams;
import com.torrora.android.sdk.resources.SdkResources;
import com.torrora.android.sdk.service.QuickGameService;
import com.torrora.android.sdk.utils.QGCrashHandler;
import com.torrora.android.sdk.utils.QGSdkUtils;
import com.torrora.android.sdk.utils.QuickGameResource;
import com.torrora.android.sdk.utils.log.QGLog;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import standin.BillingStandIn;

/**
 * SDK 入口。网络请求在工作线程执行，初始化、登录和支付回调在主线程
 */
public class QuickGameManager {

    private static final String TAG = "QuickGameManager";

    /**
     * Created lazily under the class lock in getInstance; one instance serves every activity.
     */
    private static QuickGameManager instance;

    /**
     * Set by init. login, notifyLogin and onExitUserCenter dereference it, so they need init to
     * have run.
     */
    private SDKCallback sdkCallback;
    private QGUserBindCallback userBindCallback;
    private HWFirebaseCallback firbMsgCallback;
    /**
     * Gate for showFloatView. It is false by default, so the icon appears only after
     * setShowFloatDialog(true).
     */
    private boolean showFloatDialog;
    /**
     * The floating icon, tied to the Activity it was inflated in. The lifecycle methods compare
     * its context with the activity passed in, so they act only on the screen that owns it.
     */
    private View floatView;

    public static synchronized QuickGameManager getInstance() {
        if (instance == null) {
            instance = new QuickGameManager();
        }
        return instance;
    }

    //region 初始化与生命周期
    public void init(final Activity activity, String productCode, SDKCallback callback) {
        sdkCallback = callback;
        DeviceIdConfig.getInstance().init(activity, productCode);
        QuickGameResource.init(activity);
        SdkResources.init();
        QGCrashHandler.getInstance().init(activity.getApplicationContext());
        // The AppsFlyer dev key comes from the manifest meta-data key qg_appsflyer_devkey, and
        // tracking starts right after on the Application.
        AppsFlyerLib.getInstance().init(QGSdkUtils.getMetaData(activity, "qg_appsflyer_devkey"), null, activity.getApplicationContext());
        AppsFlyerLib.getInstance().startTracking(activity.getApplication());

        final HashMap<String, Object> params = new HashMap<>();
        params.put("productCode", productCode);
        runInBackground(new Runnable() {
            @Override
            public void run() {
                boolean isSuccess = false;
                try {
                    // Any network or JSON error leaves isSuccess false, so the game always gets
                    // onInitFinished, with false on failure.
                    JSONObject response = ApiClient.requestInit(RequestParams.create(activity, params));
                    isSuccess = response.optBoolean("result");
                } catch (Exception e) {
                    QGLog.LogException(e);
                }
                final boolean result = isSuccess;
                runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        sdkCallback.onInitFinished(result);
                    }
                });
            }
        });
    }

    public void onCreate(Activity activity) {
        QGLog.d(TAG, "onCreate " + activity.getLocalClassName());
    }

    public void onStart(Activity activity) {
        QGLog.d(TAG, "onStart " + activity.getLocalClassName());
    }

    public void onResume(Activity activity) {
        // Only the screen that owns the icon shows or hides it; other activities pausing or
        // resuming leave it alone.
        if (floatView != null && floatView.getContext() == activity) {
            floatView.setVisibility(View.VISIBLE);
        }
    }

    public void onPause(Activity activity) {
        if (floatView != null && floatView.getContext() == activity) {
            floatView.setVisibility(View.GONE);
        }
    }

    public void onStop(Activity activity) {
        QGLog.d(TAG, "onStop " + activity.getLocalClassName());
    }

    public void onDestroy(Activity activity) {
        if (floatView != null && floatView.getContext() == activity) {
            // Drops the reference when its activity is destroyed, so a later showFloatView
            // inflates a fresh icon on the new screen.
            floatView = null;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        QGLog.d(TAG, "onActivityResult requestCode=" + requestCode + " resultCode=" + resultCode);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        QGLog.d(TAG, "onRequestPermissionsResult requestCode=" + requestCode);
    }
    //endregion

    //region 登录与用户
    public void setUserBindCallback(QGUserBindCallback callback) {
        userBindCallback = callback;
    }

    /**
     * 登录本地保存的账号，没有则注册新游客
     */
    public void login(final Activity activity) {
        // Passes a null open type, unlike LoginFragment, which passes OPEN_TYPE_GUEST or
        // OPEN_TYPE_FACEBOOK. The game is called back on the main thread whether or not login
        // succeeded, and it must check the holder's state code.
        runInBackground(new Runnable() {
            @Override
            public void run() {
                final QGUserHolder holder = QuickGameService.getInstance().login(activity, null);
                runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        sdkCallback.onLoginFinished(holder.getUser(), holder);
                    }
                });
            }
        });
    }

    /**
     * 用户中心登录成功：通知游戏新的用户和它的绑定信息
     */
    public void notifyLogin(final QGUserHolder holder) {
        // Both this post and the one in notifyBindInfo go to the same main-looper queue. The game
        // therefore sees onLoginFinished before onBindInfoChanged.
        runOnMain(new Runnable() {
            @Override
            public void run() {
                sdkCallback.onLoginFinished(holder.getUser(), holder);
            }
        });
        notifyBindInfo(holder.getUser().getUid(), holder.getUser());
    }

    /**
     * 账号绑定信息变化；user 为 null 时该账号的绑定全部解除
     */
    public void notifyBindInfo(final String uid, final QGUserData user) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (userBindCallback != null) {
                    // Only Facebook and Google binding are derived from the user, and the four
                    // other flags are always false. For example, fbUid set and googleUid empty
                    // gives (uid, true, false, false, false, false, false).
                    userBindCallback.onBindInfoChanged(uid,
                            user != null && !TextUtils.isEmpty(user.getFBUid()),
                            user != null && !TextUtils.isEmpty(user.getGoogleUid()),
                            false, false, false, false);
                }
            }
        });
    }

    public QGUserData getUser() {
        // Reads the current session from QuickGameService on every call; the result is null when
        // no session is held.
        QGUserHolder session = QuickGameService.getInstance().getSession();
        return session == null ? null : session.getUser();
    }

    public String getFbUserName() {
        return getUser() == null ? null : getUser().getFbUserName();
    }

    public String getFbUserGender() {
        return getUser() == null ? null : getUser().getFbUserGender();
    }

    public String getFbUserPic() {
        return getUser() == null ? null : getUser().getFbUserPic();
    }

    public void setShowFloatDialog(boolean show) {
        showFloatDialog = show;
    }

    /**
     * 在游戏界面上显示悬浮图标，点击打开用户中心
     */
    public void showFloatView(final Activity activity) {
        if (!showFloatDialog) {
            return;
        }
        // Calling again for the same activity reuses the existing icon instead of adding a second
        // one.
        if (floatView != null && floatView.getContext() == activity) {
            floatView.setVisibility(View.VISIBLE);
            return;
        }
        // Inflated with no parent, then laid over the activity's content, anchored to the start
        // edge and vertically centred.
        floatView = activity.getLayoutInflater().inflate(QuickGameResource.layout.qg_view_float_user, null);
        floatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterUserCenter(activity);
            }
        });
        activity.addContentView(floatView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
    }

    public void enterUserCenter(Activity activity) {
        // The user center opens only with a logged-in user; otherwise the tap is only logged.
        if (getUser() == null) {
            QGLog.d(TAG, "enterUserCenter: not logged in");
            return;
        }
        activity.startActivity(new Intent(activity, TrashAccountActivity.class));
    }

    /**
     * 用户中心关闭；此时没有登录的用户则通知游戏已退出登录
     */
    public void onExitUserCenter() {
        // Reached from TrashAccountActivity.finish, so it runs on the main thread. The user is
        // read after the bind callback, and if no session remains the game gets onLogout.
        if (userBindCallback != null) {
            userBindCallback.onexitUserCenter();
        }
        if (getUser() == null) {
            sdkCallback.onLogout();
        }
    }
    //endregion

    //region 角色与支付
    public void submitRoleInfo(String uid, QGRoleInfo roleInfo) {
        // Unlike pay, the uid comes from the caller. serverId, party name and balance are sent in
        // addition to the shared role fields.
        final HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        putRole(params, roleInfo);
        params.put("serverId", roleInfo.getServerId());
        params.put("rolePartyName", roleInfo.getRolePartyName());
        params.put("roleBalance", roleInfo.getRoleBalance());
        // Failures are only logged; nothing reports back to the game.
        runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    ApiClient.requestRoleInfo(RequestParams.create(DeviceIdConfig.getInstance().getContext(), params));
                } catch (Exception e) {
                    QGLog.LogException(e);
                }
            }
        });
    }

    /**
     * 向 SDK 服务器下单后交给商店支付，结果在主线程回调
     */
    public void pay(final Activity activity, final QGOrderInfo orderInfo, QGRoleInfo roleInfo, final QGPaymentCallback callback) {
        final HashMap<String, Object> params = new HashMap<>();
        // An empty uid is sent when nobody is logged in, and the server's result decides whether
        // the order proceeds.
        params.put("uid", getUser() == null ? "" : getUser().getUid());
        params.put("orderSubject", orderInfo.getOrderSubject());
        params.put("productOrderId", orderInfo.getProductOrderId());
        params.put("extrasParams", orderInfo.getExtrasParams());
        params.put("amount", orderInfo.getAmount());
        params.put("goodsId", orderInfo.getGoodsId());
        params.put("callbackURL", orderInfo.getCallbackURL());
        putRole(params, roleInfo);
        runInBackground(new Runnable() {
            @Override
            public void run() {
                String orderCode = null;
                String error;
                // Starts as UNPAID, so any exit before purchase still ends in onPayFailed. That
                // covers a server refusal and an exception alike.
                BillingStandIn.Answer answer = BillingStandIn.Answer.UNPAID;
                try {
                    JSONObject response = ApiClient.requestCreateOrder(RequestParams.create(activity, params));
                    // On a refusal the message is the response's error field, or an empty string
                    // if the field is absent.
                    error = response.optString("error");
                    if (response.optBoolean("result")) {
                        orderCode = response.getJSONObject("data").getString("orderCode");
                        // The purchase runs synchronously on the background thread with the
                        // server's order code. The answer's enum name then replaces the error
                        // text, so a cancelled purchase reports the message CANCELLED.
                        answer = BillingStandIn.purchase(orderCode, orderInfo.getGoodsId(), orderInfo.getAmount());
                        error = answer.name();
                    }
                } catch (Exception e) {
                    QGLog.LogException(e);
                    // String.valueOf turns a null exception message into the text null instead of
                    // passing null to the game.
                    error = String.valueOf(e.getMessage());
                }
                final String code = orderCode;
                final String message = error;
                final BillingStandIn.Answer result = answer;
                runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        String cpOrderId = orderInfo.getProductOrderId();
                        // Only PAID and CANCELLED are singled out; every other answer goes to
                        // onPayFailed with the message. Success hands back the SDK order code
                        // instead of an error.
                        if (result == BillingStandIn.Answer.PAID) {
                            callback.onPaySuccess(cpOrderId, orderInfo.getGoodsId(), code);
                        } else if (result == BillingStandIn.Answer.CANCELLED) {
                            callback.onPayCancel(cpOrderId, orderInfo.getGoodsId(), message);
                        } else {
                            callback.onPayFailed(cpOrderId, orderInfo.getGoodsId(), message);
                        }
                    }
                });
            }
        });
    }

    /**
     * Shared by submitRoleInfo and pay; roleInfo must be non-null.
     */
    private static void putRole(HashMap<String, Object> params, QGRoleInfo roleInfo) {
        params.put("roleId", roleInfo.getRoleId());
        params.put("roleLevel", roleInfo.getRoleLevel());
        params.put("roleName", roleInfo.getRoleName());
        params.put("serverName", roleInfo.getServerName());
        params.put("vipLevel", roleInfo.getVipLevel());
    }
    //endregion

    //region 分享
    public void callFacebookShare(Activity activity, String serverId, String roleId) {
        // The share text is the store listing for this package, with serverId and roleId appended
        // as extra query parameters.
        String link = "https://play.google.com/store/apps/details?id=" + activity.getPackageName()
                + "&serverId=" + serverId + "&roleId=" + roleId;
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link);
        share(activity, "com.facebook.katana", intent, "https://www.facebook.com/sharer/sharer.php?u=" + Uri.encode(link));
    }

    public void shareToTwitter(Activity activity, String message, String url, String imagePath) {
        // The message and url are joined with one space, and imagePath is parsed as a Uri and
        // attached as EXTRA_STREAM.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*")
                .putExtra(Intent.EXTRA_TEXT, message + " " + url)
                .putExtra(Intent.EXTRA_STREAM, Uri.parse(imagePath));
        share(activity, "com.twitter.android", intent,
                "https://twitter.com/intent/tweet?text=" + Uri.encode(message) + "&url=" + Uri.encode(url));
    }

    public void shareToLine(Activity activity, String url, String title, String message) {
        // An empty or null url leaves only the message. For example, message Hi with an empty url
        // gives the text Hi.
        String text = TextUtils.isEmpty(url) ? message : message + " " + url;
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, text);
        share(activity, "jp.naver.line.android", intent, "https://line.me/R/msg/text/?" + Uri.encode(text));
    }

    /**
     * 已安装平台的应用时交给应用分享，否则打开平台的网页分享
     */
    private static void share(Activity activity, String packageName, Intent intent, String webUrl) {
        // Pinning the package makes resolveActivity look only at that app. When it returns null
        // the app is not installed, and the web URL is opened with ACTION_VIEW instead.
        intent.setPackage(packageName);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
        }
        activity.startActivity(intent);
    }
    //endregion

    //region 推送
    public void setFirbMsgCallback(Activity activity, final HWFirebaseCallback callback) {
        // Stored before the token request, so HWFirebaseMessagingService can forward later token
        // and message events.
        firbMsgCallback = callback;
        try {
            // The listener is scoped to the activity, so Firebase removes it if the activity stops
            // before the token arrives.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(activity, new OnCompleteListener<String>() {
                @Override
                public void onComplete(Task<String> task) {
                    if (task.isSuccessful()) {
                        callback.onGetToken(true, task.getResult());
                    } else {
                        callback.onGetToken(false, null);
                    }
                }
            });
        } catch (Exception e) {
            QGLog.LogException(e);
            // Any exception thrown while requesting the token still reports onGetToken(false,
            // null).
            callback.onGetToken(false, null);
        }
    }

    public HWFirebaseCallback getFirbMsgCallback() {
        return firbMsgCallback;
    }

    public HWFirebaseManager getFirebaseManager(Activity activity) {
        // Returns a new manager on each call; it keeps only the application context.
        return new HWFirebaseManager(activity);
    }
    //endregion

    // 一个工作线程按提交顺序发送请求，后提交的角色信息后到达
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    private static void runInBackground(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }

    private static void runOnMain(Runnable runnable) {
        // A fresh Handler on the main looper per post; the posts keep their order in the single
        // main queue.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    //负责用户注册/登录操作的回调
    public interface SDKCallback {
        void onInitFinished(boolean isSuccess);

        void onLoginFinished(QGUserData userData, QGUserHolder qgUserHolder);

        void onLogout();

        void onGooglePlaySub(String goodsId, String orderId, boolean isAutoRenewing, boolean isAcknowledged);
    }

    //账号绑定信息变化和退出用户中心的回调
    public interface QGUserBindCallback {
        /**
         * notifyBindInfo passes false for every parameter after isGoogleBind.
         */
        void onBindInfoChanged(String uid, boolean isFacebookBind, boolean isGoogleBind, boolean isAlipayCnBind,
                               boolean isMicrosoftBind, boolean isqqBind, boolean iswechatBind);

        void onexitUserCenter();
    }

    //支付回调：游戏订单号、商品id、SDK 订单号或错误信息
    public interface QGPaymentCallback {
        void onPaySuccess(String cpOrderId, String goodsId, String orderCode);

        void onPayFailed(String cpOrderId, String goodsId, String errorMessage);

        void onPayCancel(String cpOrderId, String goodsId, String errorMessage);
    }
}
