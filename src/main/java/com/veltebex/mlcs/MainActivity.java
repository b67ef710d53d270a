/*
 * Runs a web-based game inside a full-screen WebView and connects it to the QuickGameManager SDK
 * for login, push, sharing and payment, and to AppsFlyer for analytics. The SDK is initialised in
 * onCreate and its callback starts the login; a successful login is checked again against the game
 * server, and only then is the game page loaded. The page calls back through the "jsbridge"
 * object: role and progress events are parsed from JSON into the shared event_ fields, and a
 * purchase request fills the pay_ fields and opens the SDK payment. Navigation is limited to
 * GAME_HOST, and every other link goes to an outside app.
 */
package com.veltebex.mlcs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.torrora.android.sdk.QuickGameManager;
import com.torrora.android.sdk.bean.QGOrderInfo;
import com.torrora.android.sdk.bean.QGRoleInfo;
import com.torrora.android.sdk.bean.QGUserData;
import com.torrora.android.sdk.firebase.HWFirebaseCallback;
import com.torrora.android.sdk.model.QGUserHolder;
import com.veltebex.mlcs.been.ChoseJobEventBeen;
import com.veltebex.mlcs.been.DayFristPayEventBeen;
import com.veltebex.mlcs.been.EventBeen;
import com.veltebex.mlcs.been.FristPayEventBeen;
import com.veltebex.mlcs.been.LoadEventBeen;
import com.veltebex.mlcs.been.LoginRwcdayEventBeen;
import com.veltebex.mlcs.been.MyRechargeInfoBeen;
import com.veltebex.mlcs.been.NewEventBeen;
import com.veltebex.mlcs.been.RandomNameEventBeen;
import com.veltebex.mlcs.been.ReportXunBaoEventBeen;
import com.veltebex.mlcs.been.RevEventBeen;
import com.veltebex.mlcs.been.ReviceLevelRwdEventBeen;
import com.veltebex.mlcs.utils.HttpUtil;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity {

    Button loginBtn;

    EditText edTotalFee;
    TextView mtxt;
    QuickGameManager sdkInstance;

    private static final String TAG = "MainActivity";

    /**
     * Compared by exact string equality with Uri.getHost() in openOutside. Only this host stays in
     * the WebView; any other host, including a subdomain of it, is handed to an outside app.
     */
    private static final String GAME_HOST = "api.game.example"; //游戏站点，只有它的页面在本 WebView 中加载

    private Button mBtLogin;
    private ImageView mIvLoginBg;
    private LinearLayout mLlContent;
    private WebView mWebview;
    Handler mHandler;
    private ProgressBar mProgressBar;
    private LinearLayout mLProgressBar;

    /**
     * uid, displayUid and userName stay null until onLoginFinished reports success. loadGame puts
     * them into the game URL, and uid is also passed to every submitRoleInfo call.
     */
    private String uid; //usrid
    private String displayUid; //显示id
    private String userName; //用户名

    /**
     * Set once by getRandom during initWebView and never regenerated, so every game load in the
     * same activity instance sends the same value.
     */
    private String mRandom; //随机数数字

    private String randoms; //随机6位数

    private static String mDeviceId = ""; //设备id

    private String pay_productOrderId; //商品下单id
    private String pay_extrasParams;
    private String pay_goodsId;        //商品id
    /**
     * Holds the amount exactly as the page sent it. It is the figure reported as revenue to
     * AppsFlyer after a successful payment.
     */
    private double pay_double_amout;   //支付金额
    private String pay_amout_str;
    /**
     * Holds the page's amount multiplied by 100, and this is the value handed to the SDK order.
     * For example, an amount of 5 becomes 500.0.
     */
    private double pay_amount;
    private String pay_callbackURL;
    private String pay_roleId;
    private String pay_roleLevel;
    private String pay_roleName;
    private String pay_serverName;
    private String pay_vipLevel;
    private String pay_orderSubject;

    /**
     * The event_ fields are shared by all bridge calls. Each parser overwrites only the fields its
     * bean carries, so a later event can carry values left over from an earlier one; for example,
     * fristpay replaces only event_actorid.
     */
    private int event_actorid = 0; //玩家游戏内角色id
    private String event_fightvalue = "";  //角色战力
    private int event_serverid = 0;  //游戏服id
    private int event_userlevel = 0;  //玩家游戏等级
    private int loginday = 0; //登陆天数
    private String event_account = ""; //（加载流程完毕） accounts：leal 真实账号；guest 游客账号
    private String event_jobname = ""; //（选择职业） 职业名
    private String event_name = ""; //（输入角色名） 角色名
    /**
     * af_rev_activity, af_report_xun_bao, af_login_reward and af_level_reward hold event names
     * that the Judge* methods choose. Each is used both as the AppsFlyer event name and as its
     * only map key.
     */
    private String af_rev_activity = ""; //（复盘角色点分数） 复盘达成60/100场（角色点分数）
    private int event_score = 0;  //当前点数
    private int event_type = 0;  //0：单抽;1:十连抽;
    private String af_report_xun_bao = "";
    private int event_idx = 0;  //第几次充值，从1开始
    private int event_loginday = 0;  //第几天登陆
    private String af_login_reward = "";
    private int event_level = 0;  // 领取等级
    private String af_level_reward = "";


    private String event_uid; // 设备码id
    private String event_moneynum; //货币数量
    private String event_actorname;

    private String event_userServer; //玩家游戏服务器的id

    //region 生命周期
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.e(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.hw_activity_main);
        loginBtn = findViewById(R.id.login);
        edTotalFee = findViewById(R.id.txt_totalfee);
        mtxt = findViewById(R.id.txt_fb);
        mHandler = new Handler();
        // mWebview and the other views must be assigned before the SDK is initialised, because
        // onInitFinished and onLogout reach mWebview through the callback.
        initWebView();

        SampleSDKCallback sampleSDKCallback = new SampleSDKCallback();
        sdkInstance = QuickGameManager.getInstance();
        // Initialising with SampleSDKCallback is what drives the rest of the startup. A successful
        // init makes onInitFinished call login, and that leads to onLoginFinished.
        sdkInstance.init(this, "YOUR_PRODUCT_CODE", sampleSDKCallback);
        sdkInstance.onCreate(this);
        sdkInstance.setShowFloatDialog(true);

        // Only the Facebook flag is looked at. Every other bind flag is ignored, and any change
        // where Facebook is not bound is shown as an unbind.
        sdkInstance.setUserBindCallback(new QuickGameManager.QGUserBindCallback() {
            @Override
            public void onBindInfoChanged(String uid, boolean isFacebookBind, boolean isGoogleBind, boolean isAlipayCnBind, boolean isMicrosoftBind, boolean isqqBind, boolean iswechatBind) {
                Log.e("mainActivity", "uid:" + uid);
                if (isFacebookBind) {
                    Log.d("mainActivity", "绑定facebook");
                    Toast.makeText(MainActivity.this, "绑定facebook" + "&&uid=" + uid, Toast.LENGTH_LONG).show();
                } else {
                    Log.d("mainActivity", "解绑facebook");
                    Toast.makeText(MainActivity.this, "解绑facebook" + "&&uid=" + uid, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onexitUserCenter() {
                Log.e("mainActivity", "退出用户中心");
            }
        });

        sdkInstance.setFirbMsgCallback(this, new HWFirebaseCallback() {
            @Override
            public void onGetToken(boolean isSuccess, String token) {
                if (isSuccess) {
                    //获取到Token
                    Log.d(TAG, "token:" + token);
                } else {
                    //获取Token失败
                    Log.e(TAG, "获取token失败");
                }

            }

            @Override
            public void onNewToken(String token) {
                //获取到新Token
                Log.d(TAG, "newToken:" + token);
            }

            @Override
            public void onMessageReceived(RemoteMessage remoteMessage) {
                // A data-only message has no notification part, so there is nothing to show;
                // returning here also avoids calling getTitle/getBody on null.
                if (remoteMessage.getNotification() == null) {
                    return; //只带数据的推送没有通知内容，不弹通知
                }
                Log.d(TAG, "body:" + remoteMessage.getNotification().getBody());
                // 处理收到的推送，弹出本地通知栏，点击后打开本页面
                Intent intent = new Intent(MainActivity.this, MainActivity.class);
                sdkInstance.getFirebaseManager(MainActivity.this).sendNotification(
                        remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), intent);
            }
        });

        // For each signing certificate of this package, logs the Base64 of its SHA digest (the
        // "SHA" algorithm name is SHA-1). A missing package or algorithm is caught and ignored, so
        // startup carries on without the log.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.e("google版本获取秘钥=========", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {

        } catch (NoSuchAlgorithmException e) {

        }
    }

    @SuppressLint("JavascriptInterface")
    @RequiresApi(api = Build.VERSION_CODES.ECLAIR_MR1)
    private void initWebView() {
        // Runs first so that mRandom exists before loadGame can build the URL.
        getRandom(); //获取随机参数
        mWebview = findViewById(R.id.wv_game); // mWebview
        mLlContent = findViewById(R.id.ll_content);
        mBtLogin = findViewById(R.id.login);
        mIvLoginBg = findViewById(R.id.iv_login_bg);
        mProgressBar = findViewById(R.id.progress_bar);
        mProgressBar.setVisibility(View.GONE);//加载进度条初始模式为消失
        mLProgressBar = findViewById(R.id.ll_progress_ba);
        // The full-screen game background sits behind the progress container. That container is
        // hidden once loading reaches 100 in GameWebChromeClient.
        mLProgressBar.setBackgroundDrawable(getResources().getDrawable(R.mipmap.game_bg));

        // Every @JavascriptInterface method on this activity becomes callable from page script as
        // window.jsbridge. The only thing limiting which pages get it is the navigation filter in
        // GameWebViewClient, which loadGame installs.
        mWebview.addJavascriptInterface(this, "jsbridge");
        // JavaScript and DOM storage must be on, because the game page drives all the bridge
        // events from script.
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.getSettings().setSaveFormData(false);
        mWebview.getSettings().setSavePassword(false);
        mWebview.getSettings().setSupportZoom(true);
        mWebview.getSettings().setDomStorageEnabled(true);
        mWebview.getSettings().setBuiltInZoomControls(true);//打开缩放按钮
        mWebview.getSettings().setDisplayZoomControls(false);//隐藏缩放按钮
        mWebview.getSettings().setLoadWithOverviewMode(true);
    }

    /**
     * Takes a View so that it can serve as a click handler. It shows the SDK's cached Facebook
     * name, gender and picture URL in mtxt.
     */
    public void getFBUser(View view) {
        String str = "name=" + sdkInstance.getFbUserName() + "/" + "性别" + sdkInstance.getFbUserGender() + "/" + "头像url" + sdkInstance.getFbUserPic();
        Log.e("FacebookManager", "MainActivity");
        Log.e("FacebookManager", "name" + sdkInstance.getFbUserName());
        Log.e("FacebookManager", "gender" + sdkInstance.getFbUserGender());
        Log.e("FacebookManager", "pic" + sdkInstance.getFbUserPic());
        mtxt.setText(str);
    }

    public void callFacebookShare(View view) {
        sdkInstance.callFacebookShare(this, "serverId", "roleId");
    }

    public void shareToTiwtter(View view) {
        /**
         * message 要分享的文本
         * url 要分享的地址
         * path 要分享图片的地址。
         */
        sdkInstance.shareToTwitter(this, "This is a Twitter share test", "https://www.quicksdk.com/", "/raw/twitter_share");
    }

    public void shareToLine(View view) {
        // The arguments are passed to the SDK in the order it expects; the first one is left empty
        // here.
        sdkInstance.shareToLine(this, "", "ShareTest", "This is a Line share test!");
    }

    public void callUserCenter(View view) {
        sdkInstance.enterUserCenter(this);
    }

    public void closeApp(View view) {
        finish();
    }

    //游戏登录校验
    private void loginCheck(String uid, String token) {
        // Posts uid and token as form fields to the game server. The reply must be JSON with a
        // boolean "status"; only true goes on to load the game.
        HttpUtil.sendRequestWithOkhttp("https://api.game.example/api/checktoken.php", new FormBody.Builder().add("uid", uid).add("token", token).build(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // View and Toast work must run on the main thread, so failures are reported
                // through runOnUiThread.
                runOnUiThread(new Runnable() { //在主线程弹出Toast
                    @Override
                    public void run() {
                        Toast.makeText(MainActivity.this, " 當前網絡異常  e ", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response body can be read only once, so it is kept in a local and reused for
                // logging and parsing.
                final String string = response.body().string();
                Log.e("wj______", " onResponse string:" + string);
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    boolean status = jsonObject.getBoolean("status");
                    if (status == true) {
                        Log.e(TAG, "登录校验成功");
                        // On success the WebView is shown, the login background is hidden and the
                        // game URL is loaded, all on the main thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mWebview.setVisibility(View.VISIBLE);
                                mIvLoginBg.setVisibility(View.GONE);
                                loadGame();
                            }
                        });
                    } else {
                        // A false status only logs; the login background stays visible and no new
                        // login is started here.
                        Log.e(TAG, "登录校验失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A reply that is not JSON, or that has no boolean "status", ends up with the
                    // same network toast as a failed request.
                    onFailure(call, new IOException(e)); //回复不是预期的JSON，按请求失败处理
                }
            }
        });
    }

    //加载游戏
    private void loadGame() {
        // The clients are installed here instead of in initWebView, so the host filter and
        // progress handling start with the first game page. Each call replaces the previous client
        // instances.
        mWebview.setWebViewClient(new GameWebViewClient());
        mWebview.setWebChromeClient(new GameWebChromeClient());
        // mRandom is appended as a bare query segment with no parameter name. Only userName is
        // URL-encoded; uid and displayUid are inserted as they are. For example, uid "123",
        // displayUid "A1" and userName "a b" give "...&uid=123&displayuid=A1&userName=a%20b".
        String loadUrl = "https://api.game.example/api/login.php?game_version=1.0.1&" + mRandom + "&uid=" + uid + "&displayuid=" + displayUid + "&userName=" + Uri.encode(userName);
        mWebview.loadUrl(loadUrl);// 加载游戏
        Log.e(TAG, "最终加载游戏地址：" + loadUrl);
    }


    @Override
    protected void onStart() {
        super.onStart();
        sdkInstance.onStart(this);
        Log.e(TAG, "onStart");
    }

    @Override
    protected void onResume() {
        sdkInstance.onResume(this);
        super.onResume();
        Log.e(TAG, "onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        sdkInstance.onPause(this);
        Log.e(TAG, "onPause");
    }

    @Override
    protected void onStop() {
        super.onStop();
        sdkInstance.onStop(this);
        Log.e(TAG, "onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sdkInstance.onDestroy(this);
        Log.e(TAG, "onDestroy");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e(TAG, "onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        sdkInstance.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.e(TAG, "onRequestPermissionsResult");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        sdkInstance.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    //endregion

    class GameWebViewClient extends WebViewClient {

        /**
         * 当新的url将被加载到当前WebView中时，游戏站点的页面由本WebView自行加载，其他站点交给系统浏览器。
         *
         * @param view
         * @param request
         * @return true
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            // On Lollipop and later the request carries a Uri. Links to other hosts are sent out;
            // game-host links are loaded into the same view by hand.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (openOutside(request.getUrl())) {
                    return true;
                }
                view.loadUrl(request.getUrl().toString());
            } else {
                view.loadUrl(request.toString());
            }
            // Returning true tells the WebView it should not load the URL itself. In both branches
            // the load has already been started by hand or sent elsewhere.
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returns false for the game host, so the WebView loads the page itself. Any other URL
            // returns true after being sent outside.
            return openOutside(Uri.parse(url)); //Android 7.0 以下调用此方法
        }

        //其他站点的页面不在本WebView中加载，以免其调用jsbridge
        private boolean openOutside(Uri url) {
            // Calling equals on the constant means a URL with no host, where getHost() returns
            // null, simply counts as outside instead of throwing.
            if (GAME_HOST.equals(url.getHost())) {
                return false;
            }
            try {
                // Opens the link in whatever app handles ACTION_VIEW. If no app can, the link is
                // only logged and still blocked from this WebView.
                startActivity(new Intent(Intent.ACTION_VIEW, url));
            } catch (ActivityNotFoundException e) {
                Log.e(TAG, "无法打开：" + url);
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.d("WebView", "开始访问网页");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    class GameWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Hiding only the container at 100 is enough, because mProgressBar sits inside it.
            // Below 100, both are made visible again, since mProgressBar starts out GONE.
            if (newProgress >= 100) {
                //webview加载进度 >= 100 ,则隐藏加载进度条
                mLProgressBar.setVisibility(View.GONE);
            } else {
                //webview加载进度 < 100 ,则显示加载进度条
                mProgressBar.setVisibility(View.VISIBLE);
                mLProgressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            //设置页面标题
            MainActivity.this.setTitle(title);
        }

    }

    //负责用户用户注册/登录操作的回调
    private class SampleSDKCallback implements QuickGameManager.SDKCallback {
        @Override
        public void onInitFinished(boolean isSuccess) {
            if (isSuccess) {
                // The button is enabled and login starts right away without a tap. The WebView is
                // made visible even though it has not loaded anything yet.
                loginBtn.setEnabled(true);

                // 第三方渠道登录
                sdkInstance.login(MainActivity.this);
                mWebview.setVisibility(View.VISIBLE);


            } else {
                Toast.makeText(MainActivity.this, "初始化失败->", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onLoginFinished(QGUserData data, QGUserHolder qgUserHolder) {
            // Only LOGIN_SUCCESS goes on; any other state code shows a failure toast and does not
            // start another attempt.
            if (qgUserHolder.getStateCode() == QGUserHolder.LOGIN_SUCCESS) {
                sdkInstance.showFloatView(MainActivity.this);
                findViewById(R.id.ll_content).setVisibility(View.VISIBLE);
                Log.e("login", "login success");
                Log.e("userId", "" + sdkInstance.getUser().getUid());
                Log.e("aaaccc0", "opentype=" + data.getOpenType());
                Log.e("aaaccc0", "fbuid=" + data.getFBUid());
                Log.e("aaaccc0", "googleuid=" + data.getGoogleUid());

                Log.e(TAG, "登录成功>uid:" + data.getUid() + " displayUid>:" + data.getdisplayUid() + "");

                // These fields must be set before loginCheck, because its success path calls
                // loadGame, and loadGame reads them.
                uid = data.getUid();
                displayUid = data.getdisplayUid();
                userName = data.getUserName();
                // The SDK token is never stored. It is only forwarded for the server-side check.
                String token = data.getToken();

                //游戏验证登录，再次向游戏服务器发送登录校验请求
                loginCheck(uid, token);
            } else {
                Toast.makeText(MainActivity.this, "登录失败->", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onLogout() {
            // Logout swaps the game back to the login background and opens the SDK login again. A
            // later success then goes through loginCheck and reloads the game with the new user.
            MainActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(MainActivity.this, "退出登录", Toast.LENGTH_LONG).show();
                    mWebview.setVisibility(View.GONE);
                    mIvLoginBg.setVisibility(View.VISIBLE);
                    sdkInstance.login(MainActivity.this);
                }
            });

        }

        @Override
        public void onGooglePlaySub(String goodsId, String orderId, boolean isAutoRenewing, boolean isAcknowledged) {

        }
    }

    //region 支付回调
    private class SamplePaymentCallback implements QuickGameManager.QGPaymentCallback {
        @Override
        public void onPaySuccess(String cpOrderId, String goodsId, String orderCode) {
            Toast.makeText(MainActivity.this, "支付成功", Toast.LENGTH_LONG).show();
            // Revenue is the page's original amount, not the ×100 figure sent to the SDK. The game
            // server id comes from event_serverid, the last role event, not from the recharge
            // data.
            logAf_purchaseEvent(pay_double_amout, pay_serverName, String.valueOf(event_serverid), "USD");

        }

        @Override
        public void onPayFailed(String cpOrderId, String goodsId, String errorMessage) {
            // Failure and cancel only show a toast, and no analytics event is sent.
            Toast.makeText(MainActivity.this, "支付失败:" + errorMessage, Toast.LENGTH_LONG).show();
            Log.d("OnestorePayActivity", "MainActivity errorMessage:" + errorMessage);
        }

        @Override
        public void onPayCancel(String cpOrderId, String goodsId, String errorMessage) {
            Toast.makeText(MainActivity.this, "支付取消", Toast.LENGTH_LONG).show();
        }
    }
    //endregion

    //region 生成随机数
    private void getRandom() {
        //年月日时分秒去掉分隔符后拼接6位随机数
        String mDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        mDate = mDate.replaceAll("[[\\s-:punct:]]", "");
        Random random = new Random();
        // randoms is reset before the loop, because += builds on its old value.
        randoms = "";
        for (int i = 0; i < 6; i++) {
            randoms += random.nextInt(10) + "";
        }
        mRandom = mDate + randoms;
    }
    //endregion

    /*
     **************************以下是游戏所有事件埋点方法***************************
     */

    /**
     * 进入游戏数据打点接口（角色登录事件）
     *
     * @param string 玩家信息数据: userlevel 玩家游戏等级, actorid 游戏内角色id, actorname 角色名称,
     *               fightvalue 角色战力, moneynum 货币数量, serverid 游戏服id, uid 设备码id,
     *               userServer 玩家游戏服务器的id
     */
    @JavascriptInterface
    public void enterGame(String string) {
        // Entry points marked @JavascriptInterface are called by page script through jsbridge.
        // They run on a thread the WebView owns, not the main thread.
        Log.e("wj____", "事件埋点进入游戏Objects：" + string);
        // Refreshes the shared role fields from the JSON before they are copied into QGRoleInfo.
        getOtherEventInfo(string);
        QGRoleInfo roleInfo = new QGRoleInfo();
        roleInfo.setRoleId(Integer.toString(event_actorid));//游戏角色id
        roleInfo.setRoleLevel(Integer.toString(event_userlevel));//玩家游戏等级
        roleInfo.setRoleName(event_actorname);//玩家游戏内角色名称
        roleInfo.setServerName(event_userServer);//玩家游戏服务器的id
        // VIP level and party name are always sent empty; the server name slot gets
        // event_userServer.
        roleInfo.setVipLevel("");//vip等级
        roleInfo.setServerId(Integer.toString(event_serverid));//游戏服id
        roleInfo.setRolePartyName("");//角色所属帮派名
        roleInfo.setRoleBalance(event_moneynum);//货币数量
        // Uses the uid saved at login, so it must not run before onLoginFinished has succeeded.
        sdkInstance.submitRoleInfo(uid, roleInfo); //打点接口
        //用户登入
        Map<String, Object> eventValues = new HashMap<String, Object>();
        eventValues.put("af_event_start", event_userlevel);
        eventValues.put("af_event_start", event_userServer);
        eventValues.put("af_event_start", event_actorname);
        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "af_login", eventValues);
    }

    //游戏角色创建数据打点接口（创建角色后触发）
    @JavascriptInterface
    public void createRole(String string) {
        Log.e("wj____", "事件埋点创建角色string：" + string);
        // Builds the same role report as enterGame from freshly parsed fields, then sends
        // af_complete_registration.
        getOtherEventInfo(string);
        QGRoleInfo roleInfo = new QGRoleInfo();
        roleInfo.setRoleId(Integer.toString(event_actorid));//游戏角色id
        roleInfo.setRoleLevel(Integer.toString(event_userlevel));//玩家游戏等级
        roleInfo.setRoleName(event_actorname);//玩家游戏内角色名称
        roleInfo.setServerName(event_userServer);//玩家游戏服务器的id
        roleInfo.setVipLevel("");//vip等级
        roleInfo.setServerId(Integer.toString(event_serverid));//游戏服id
        roleInfo.setRolePartyName("");//角色所属帮派名
        roleInfo.setRoleBalance(event_moneynum);//货币数量
        sdkInstance.submitRoleInfo(uid, roleInfo); //打点接口
        //用户注册
        Map<String, Object> eventValues = new HashMap<String, Object>();
        eventValues.put("af_registration_method", event_userlevel);
        eventValues.put("af_level", event_actorname);
        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "af_complete_registration", eventValues);
    }


    //游戏升级数据打点接口（游戏升级触发）
    @JavascriptInterface
    public void roleUp(String string) {
        Log.e("wj____", "事件埋点游戏升级Objects：" + string);
        // Sends the same role report with the updated level, then af_level_achieved carrying
        // event_userlevel.
        getOtherEventInfo(string);
        QGRoleInfo roleInfo = new QGRoleInfo();
        roleInfo.setRoleId(Integer.toString(event_actorid));//游戏角色id
        roleInfo.setRoleLevel(Integer.toString(event_userlevel));//玩家游戏等级
        roleInfo.setRoleName(event_actorname);//玩家游戏内角色名称
        roleInfo.setServerName(event_userServer);//玩家游戏服务器的id
        roleInfo.setVipLevel("");//vip等级
        roleInfo.setServerId(Integer.toString(event_serverid));//游戏服id
        roleInfo.setRolePartyName("");//角色所属帮派名
        roleInfo.setRoleBalance(event_moneynum);//货币数量
        sdkInstance.submitRoleInfo(uid, roleInfo); //打点接口
        //用户升级
        Map<String, Object> eventValues = new HashMap<String, Object>();
        eventValues.put("af_level", event_userlevel);
        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "af_level_achieved", eventValues);
    }


    //充值消费事件
    @JavascriptInterface
    public void payPurch(String string) {
        Log.e(TAG, " 充值消费事件 " + string);
        // The parse must come first, because pay reads only the pay_ fields that it fills.
        getRechargeEventInfo(string);
        pay(); //支付接口
    }


    //游戏新手引导完成数据打点接口
    @JavascriptInterface
    public void compleGuide(String string) {
        // Only event_actorid is sent, as af_tutorial_id, even though all role fields are
        // refreshed.
        getOtherEventInfo(string);
        //用户新手引导完成
        Map<String, Object> eventValues = new HashMap<String, Object>();
        eventValues.put("af_tutorial_id", event_actorid);
        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "af_tutorial_completion", eventValues);
    }

    //游戏每日登录奖励领取事件（领取到的奖励天数）
    @JavascriptInterface
    public void loginday(String string) {
        // Reads the loginday field that getNewEventInfo fills. This is not event_loginday, which
        // belongs to loginRwcday.
        getNewEventInfo(string);
        Map<String, Object> eventValues = new HashMap<String, Object>();
        eventValues.put("af_login_reward", loginday);
        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "af_login_reward", eventValues);
    }

    //加载流程完毕
    @JavascriptInterface
    public void loadLoginComplte(String string) {
        // event_account is the account type parsed from the JSON.
        getLoadEventInfo(string);
        Map<String, Object> eventValues = new HashMap<String, Object>();
        eventValues.put("af_complete_loading", event_account);
        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "af_complete_loading", eventValues);
    }

    //选择职业
    @JavascriptInterface
    public void chooseJob(String string) {
        getChoseJobEventInfo(string);
        Map<String, Object> eventValues = new HashMap<String, Object>();
        eventValues.put("af_choose_career", event_jobname);
        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "af_choose_career", eventValues);
    }

    //输入角色名
    @JavascriptInterface
    public void randomName(String string) {
        getRandomNameEventInfo(string);
        Map<String, Object> eventValues = new HashMap<String, Object>();
        eventValues.put("af_input_name", event_name);
        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "af_input_name", eventValues);
    }

    //复盘角色点分数
    @JavascriptInterface
    public void revActivity(String string) {
        // The score has to be mapped to an event name before the map is built. For example, 60
        // selects "af_point60_activity", and the event is sent as {"af_point60_activity": 60}.
        getRevEventInfo(string);
        JudgeRev(event_score);
        Map<String, Object> eventValues = new HashMap<String, Object>();
        eventValues.put(af_rev_activity, event_score);
        // Any score other than 60 or 100 leaves af_rev_activity as it was, so the event goes out
        // under the last name chosen.
        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), af_rev_activity, eventValues);
    }


    //寻宝数据上报
    @JavascriptInterface
    public void ReportXunBao(String string) {
        getReportXunBaoEventInfo(string);
        // A type of 0 gives "af_gacha1" and a type of 1 gives "af_gacha10". Any other type reuses
        // the previous name.
        JudgeReportXunBao(event_type);
        Map<String, Object> eventValues = new HashMap<String, Object>();
        eventValues.put(af_report_xun_bao, event_type);
        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), af_report_xun_bao, eventValues);
    }

    @JavascriptInterface
    public void openWing(String string) {

    }

    //首次充值事件打点
    @JavascriptInterface
    public void fristpay(String string) {
        // Replaces only event_actorid, and that value is sent right away as af_payment_user.
        getFristPayEventInfo(string);
        Map<String, Object> eventValues = new HashMap<String, Object>();
        eventValues.put("af_payment_user", event_actorid);
        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "af_payment_user", eventValues);
    }

    //每日首次充值事件打点 第几次充值，从1开始
    @JavascriptInterface
    public void dayfristpay(String string) {
        getDayFristPayEventInfo(string);
        Map<String, Object> eventValues = new HashMap<String, Object>();
        // event_idx is sent exactly as parsed under af_pay_first.
        eventValues.put("af_pay_first", event_idx);
        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "af_pay_first", eventValues);
    }


    //登录连续奖励
    @JavascriptInterface
    public void loginRwcday(String string) {
        getLoginRwcdayEventInfo(string);
        // Days 1 to 7 choose af_login_reward1 to af_login_reward7. For example, day 3 is sent as
        // {"af_login_reward3": 3}; any other day keeps the last name.
        JudgeLoginRwcday(event_loginday);
        Map<String, Object> eventValues = new HashMap<String, Object>();
        eventValues.put(af_login_reward, event_loginday);
        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), af_login_reward, eventValues);
    }

    //等级奖励
    @JavascriptInterface
    public void reviceLevelRwd(String string) {
        getReviceLevelRwdEventInfo(string);
        // Only the listed levels choose a name. For example, 85 gives "af_level_reward8" and is
        // sent as {"af_level_reward8": 85}.
        JudgeReviceLevelRwd(event_level);
        Map<String, Object> eventValues = new HashMap<String, Object>();
        eventValues.put(af_level_reward, event_level);
        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), af_level_reward, eventValues);
    }

    //测试log
    @JavascriptInterface
    public void testlog(String string) {

    }


    /*
     **************************以上是游戏所有事件埋点方法***************************
     */


    //region 支付接口绑定所有需要穿进去的参数
    private void pay() {
        // A new payment callback is made for each order. Its success handler reads
        // pay_double_amout and pay_serverName, so those fields must not be overwritten by a later
        // payPurch before the result comes back.
        SamplePaymentCallback sampleChargingCallback = new SamplePaymentCallback();

        QGOrderInfo qgOrderInfo = new QGOrderInfo();
        qgOrderInfo.setOrderSubject(pay_orderSubject);  //商品名称
        qgOrderInfo.setProductOrderId(pay_productOrderId);  // 下单产生的订单号id
        qgOrderInfo.setExtrasParams(pay_extrasParams);
        // This is the ×100 value from getRechargeEventInfo, not the amount the page sent.
        qgOrderInfo.setAmount(pay_amount); //支付金额为元计算后调取支付方式传递修改为美分
        qgOrderInfo.setGoodsId(pay_goodsId);
        qgOrderInfo.setCallbackURL(pay_callbackURL);

        QGRoleInfo qgRoleInfo = new QGRoleInfo();
        // String.valueOf on a null String reference gives the text "null", so a missing roleId or
        // roleLevel reaches the SDK as "null". Other role fields are passed as they are.
        qgRoleInfo.setRoleId(String.valueOf(pay_roleId));
        qgRoleInfo.setRoleLevel(String.valueOf(pay_roleLevel));
        qgRoleInfo.setRoleName(pay_roleName);
        qgRoleInfo.setServerName(pay_serverName);
        qgRoleInfo.setVipLevel(pay_vipLevel);
        Log.e(TAG, "支付参数：");
        // Hands the order and role to the SDK, which reports the result through
        // SamplePaymentCallback.
        sdkInstance.pay(this, qgOrderInfo, qgRoleInfo, sampleChargingCallback);
    }
    //endregion

    /**
     * 解析充值事件数据，保存支付所需参数
     *
     * @param string 充值信息JSON
     */
    private void getRechargeEventInfo(String string) {
        Gson gson = new Gson();
        // Gson returns null for null or empty input, and the first getter here would then throw. A
        // JSON field that is absent leaves the bean's default value.
        MyRechargeInfoBeen myRechargeInfoBeen = gson.fromJson(string, MyRechargeInfoBeen.class);
        pay_productOrderId = myRechargeInfoBeen.getProductOrderId();
        pay_extrasParams = myRechargeInfoBeen.getExtrasParams();
        // Multiplies by 100 in double arithmetic, so 5 becomes 500.0, while pay_double_amout keeps
        // the original 5.
        pay_amount = myRechargeInfoBeen.getAmount() * 100; //支付金额
        pay_double_amout = myRechargeInfoBeen.getAmount(); //支付金额
        pay_amout_str = String.valueOf(pay_double_amout); //转String类型
        pay_goodsId = myRechargeInfoBeen.getGoodsId();
        pay_callbackURL = myRechargeInfoBeen.getCallbackURL();
        pay_roleId = myRechargeInfoBeen.getRoleId();
        pay_roleLevel = myRechargeInfoBeen.getRoleLevel();
        pay_roleName = myRechargeInfoBeen.getRoleName();
        pay_serverName = myRechargeInfoBeen.getServerName();
        pay_vipLevel = myRechargeInfoBeen.getVipLevel();
        pay_orderSubject = myRechargeInfoBeen.getOrderSubject(); //商品名
        Log.e(TAG, " v " + pay_double_amout / 100.0 + " pay_double_amout " + pay_double_amout);
    }

    //重写安卓物理返回按键
    @Override
    public void onBackPressed() {
        // Back does not close right away. "确认" finishes the activity, and "取消" has no listener, so
        // it only dismisses the dialog.
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("确认对话框")
                .setMessage("您真的要退出吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .show();
    }

    /**
     * 解析角色事件数据
     *
     * @param string 包含 userlevel, actorid, actorname, fightvalue, moneynum, serverid, uid, userServer
     */
    private void getOtherEventInfo(String string) {
        // Overwrites all eight role fields from the parsed bean. Any field missing in the JSON
        // replaces the old value with the bean's default.
        Gson gson = new Gson();
        EventBeen eventBeen = gson.fromJson(string, EventBeen.class);
        event_userlevel = eventBeen.getUserlevel();
        event_actorid = eventBeen.getActorid();
        event_actorname = eventBeen.getActorname();
        event_fightvalue = eventBeen.getFightvalue();
        event_moneynum = eventBeen.getMoneynum();
        event_serverid = eventBeen.getServerid();
        event_uid = eventBeen.getUid();
        event_userServer = eventBeen.getUserServer();
    }

    /**
     * Same role fields as getOtherEventInfo, plus loginday for the daily-reward event.
     */
    private void getNewEventInfo(String string) {
        Gson gson = new Gson();
        NewEventBeen newEventBeen = gson.fromJson(string, NewEventBeen.class);
        loginday = newEventBeen.getLoginday();
        event_userlevel = newEventBeen.getUserlevel();
        event_actorid = newEventBeen.getActorid();
        event_actorname = newEventBeen.getActorname();
        event_fightvalue = newEventBeen.getFightvalue();
        event_moneynum = newEventBeen.getMoneynum();
        event_serverid = newEventBeen.getServerid();
        event_uid = newEventBeen.getUid();
        event_userServer = newEventBeen.getUserServer();
    }

    private void getLoadEventInfo(String string) {
        Gson gson = new Gson();
        LoadEventBeen loadEventBeen = gson.fromJson(string, LoadEventBeen.class);
        event_account = loadEventBeen.getAccount();
    }

    private void getChoseJobEventInfo(String string) {
        Gson gson = new Gson();
        ChoseJobEventBeen choseJobEventBeen = gson.fromJson(string, ChoseJobEventBeen.class);
        event_jobname = choseJobEventBeen.getJobName();
    }

    private void getRandomNameEventInfo(String string) {
        Gson gson = new Gson();
        RandomNameEventBeen randomNameEventBeen = gson.fromJson(string, RandomNameEventBeen.class);
        event_name = randomNameEventBeen.getName();
    }

    private void getRevEventInfo(String string) {
        Gson gson = new Gson();
        RevEventBeen revEventBeen = gson.fromJson(string, RevEventBeen.class);
        event_score = revEventBeen.getScore();
    }

    private void JudgeRev(int Score) {
        // Only exact scores of 60 and 100 are mapped. There is no else branch, so the field keeps
        // its previous value for any other score.
        if (Score == 60) {
            af_rev_activity = "af_point60_activity";
        } else if (Score == 100) {
            af_rev_activity = "af_point100_activity";
        }
    }

    //寻宝数据上报
    private void getReportXunBaoEventInfo(String string) {
        Gson gson = new Gson();
        ReportXunBaoEventBeen reportXunBaoEventBeen = gson.fromJson(string, ReportXunBaoEventBeen.class);
        event_type = reportXunBaoEventBeen.getType();
    }

    private void JudgeReportXunBao(int Type) {
        // Maps 0 to a single draw and 1 to a ten-draw, as described on event_type.
        if (Type == 0) {
            af_report_xun_bao = "af_gacha1";
        } else if (Type == 1) {
            af_report_xun_bao = "af_gacha10";
        }
    }

    //首次充值事件
    private void getFristPayEventInfo(String string) {
        Gson gson = new Gson();
        FristPayEventBeen fristPayEventBeen = gson.fromJson(string, FristPayEventBeen.class);
        event_actorid = fristPayEventBeen.getActorid();
    }

    //每日首次充值
    private void getDayFristPayEventInfo(String string) {
        Gson gson = new Gson();
        DayFristPayEventBeen dayFristPayEventBeen = gson.fromJson(string, DayFristPayEventBeen.class);
        event_idx = dayFristPayEventBeen.getIdx();
    }

    //登录连续奖励
    private void getLoginRwcdayEventInfo(String string) {
        Gson gson = new Gson();
        LoginRwcdayEventBeen loginRwcdayEventBeen = gson.fromJson(string, LoginRwcdayEventBeen.class);
        event_loginday = loginRwcdayEventBeen.getLoginday();
    }

    private void JudgeLoginRwcday(int Loginday) {
        // One name for each day from 1 to 7. Days outside that range, including 0 and 8 or more,
        // leave af_login_reward unchanged.
        if (Loginday == 1) {
            af_login_reward = "af_login_reward1";
        } else if (Loginday == 2) {
            af_login_reward = "af_login_reward2";
        } else if (Loginday == 3) {
            af_login_reward = "af_login_reward3";
        } else if (Loginday == 4) {
            af_login_reward = "af_login_reward4";
        } else if (Loginday == 5) {
            af_login_reward = "af_login_reward5";
        } else if (Loginday == 6) {
            af_login_reward = "af_login_reward6";
        } else if (Loginday == 7) {
            af_login_reward = "af_login_reward7";
        }
    }

    //等级奖励
    private void getReviceLevelRwdEventInfo(String string) {
        Gson gson = new Gson();
        ReviceLevelRwdEventBeen reviceLevelRwdEventBeen = gson.fromJson(string, ReviceLevelRwdEventBeen.class);
        event_level = reviceLevelRwdEventBeen.getLevel();
    }

    private void JudgeReviceLevelRwd(int Level) {
        // The thresholds are not evenly spaced: 20 to 80 in steps of 10 give rewards 1 to 7, then
        // 85, 90, 100, 120 and 150 give 8 to 12. For example, 120 gives "af_level_reward11".
        if (Level == 20) {
            af_level_reward = "af_level_reward1";
        } else if (Level == 30) {
            af_level_reward = "af_level_reward2";
        } else if (Level == 40) {
            af_level_reward = "af_level_reward3";
        } else if (Level == 50) {
            af_level_reward = "af_level_reward4";
        } else if (Level == 60) {
            af_level_reward = "af_level_reward5";
        } else if (Level == 70) {
            af_level_reward = "af_level_reward6";
        } else if (Level == 80) {
            af_level_reward = "af_level_reward7";
        } else if (Level == 85) {
            af_level_reward = "af_level_reward8";
        } else if (Level == 90) {
            af_level_reward = "af_level_reward9";
        } else if (Level == 100) {
            af_level_reward = "af_level_reward10";
        } else if (Level == 120) {
            af_level_reward = "af_level_reward11";
        } else if (Level == 150) {
            af_level_reward = "af_level_reward12";
        }
    }

    //AF支付事件上传记录
    private void logAf_purchaseEvent(double revenue, String pay_serverName, String gameServer, String currency) {
        Map<String, Object> eventValues = new HashMap<String, Object>();
        // revenue is the amount exactly as the page sent it, currency is the code the caller
        // passed, here "USD", and the game server id goes in af_content_id.
        eventValues.put("af_revenue", revenue);
        eventValues.put("af_content_type", pay_serverName);
        eventValues.put("af_content_id", gameServer);
        eventValues.put("af_currency", currency);
        // Turns AppsFlyer debug logging on each time a purchase is recorded, before the event is
        // sent.
        AppsFlyerLib.getInstance().setDebugLog(true);
        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "af_purchase", eventValues);
    }
}
