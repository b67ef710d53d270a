/*
 * Drives MainActivity's page-facing methods with fixed role and order JSON and checks two
 * outcomes: the role info that reaches SdkServer, and the AppsFlyer events the activity tracks
 * with their exact names and value maps. Each test starts the game through AppHost, then swaps
 * AppsFlyerLib.getInstance for a Mockito static mock so trackEvent calls can be verified.
 * Purchases are answered by BillingStandIn, whose shared answer a test sets before paying and
 * tearDown resets. Toasts and server state change off the test thread, so those checks wait with
 * AppHost.waitFor.
 */
package com.veltebex.mlcs;

import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.verify;

import com.appsflyer.AppsFlyerLib;
import com.torrora.android.sdk.QuickGameManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.BillingStandIn;
import standin.SdkServer;

/** The page's role, purchase and analytics events through MainActivity's bridge (jobs 3 to 5). */
@RunWith(RobolectricTestRunner.class)
public class GameEventsTest {

    /**
     * Role JSON as the page sends it, numbers and strings mixed, with no VIP or party field;
     * roleUp gets a copy with userlevel 12 changed to 13.
     */
    private static final String ROLE = "{\"userlevel\":12,\"actorid\":501,\"actorname\":\"Hero\",\"fightvalue\":\"900\","
            + "\"moneynum\":\"350\",\"serverid\":7,\"uid\":\"d1\",\"userServer\":\"S7\"}";
    /**
     * amount 4.99 is what the purchase event reports as revenue; the order has no server id, so
     * the event's server values must come from the role entered first.
     */
    private static final String ORDER = "{\"productOrderId\":\"cp-88\",\"extrasParams\":\"x=1\",\"amount\":4.99,"
            + "\"goodsId\":\"gem_60\",\"callbackURL\":\"https://api.game.example/pay\",\"roleId\":\"501\",\"roleLevel\":\"12\","
            + "\"roleName\":\"Hero\",\"serverName\":\"S7\",\"vipLevel\":\"2\",\"orderSubject\":\"60 gems\"}";

    private SdkServer sdkServer;
    private MainActivity activity;
    private AppsFlyerLib appsFlyer;
    private MockedStatic<AppsFlyerLib> appsFlyerStatic;

    @Before
    public void setUp() throws Exception {
        sdkServer = AppHost.prepare();
        activity = AppHost.startGame();
        appsFlyer = mock(AppsFlyerLib.class);
        // A static mock is thread-local, so only getInstance calls made on this test thread return
        // appsFlyer; it is made after startGame, so start-up calls are not among the verified
        // ones.
        appsFlyerStatic = mockStatic(AppsFlyerLib.class);
        appsFlyerStatic.when(AppsFlyerLib::getInstance).thenReturn(appsFlyer);
    }

    @After
    public void tearDown() {
        // A static mock left open would make the next mockStatic on this thread fail, so it is
        // closed after every test.
        appsFlyerStatic.close();
        // The billing answer is a static field that outlives a test;
        // unpaidAndCancelledPurchasesSaySo pays without setting one and relies on it being UNPAID
        // again.
        BillingStandIn.setAnswer(BillingStandIn.Answer.UNPAID);
    }

    @Test
    public void roleEventsSubmitTheRoleAndTrackTheirEvents() {
        String uid = QuickGameManager.getInstance().getUser().getUid();
        activity.enterGame(ROLE);
        activity.createRole(ROLE);
        // Raising the level to 13 lets roleUp's post and level event be told apart from the two
        // earlier calls that carried 12.
        activity.roleUp(ROLE.replace("\"userlevel\":12", "\"userlevel\":13"));
        // role(uid) keeps only the last post and the first two carry level 12, so waiting for a
        // non-null map alone could pass before roleUp's post arrives.
        AppHost.waitFor("role info", () -> sdkServer.role(uid) != null && "13".equals(sdkServer.role(uid).get("roleLevel")));

        Map<String, String> role = sdkServer.role(uid);
        assertEquals("501", role.get("roleId"));
        assertEquals("Hero", role.get("roleName"));
        assertEquals("S7", role.get("serverName"));
        // serverid is the JSON number 7 and moneynum the string "350"; both come back as form
        // strings.
        assertEquals("7", role.get("serverId"));
        assertEquals("350", role.get("roleBalance"));
        // With no VIP or party field in ROLE, the role info is expected to send them as empty
        // strings rather than leave them out.
        assertEquals("", role.get("vipLevel"));
        assertEquals("", role.get("rolePartyName"));
        verify(appsFlyer).trackEvent(any(), eq("af_login"), eq(Collections.singletonMap("af_event_start", "Hero")));
        Map<String, Object> registration = new HashMap<>();
        // The registration event is pinned to userlevel 12 under af_registration_method and the
        // actor name under af_level.
        registration.put("af_registration_method", 12);
        registration.put("af_level", "Hero");
        verify(appsFlyer).trackEvent(any(), eq("af_complete_registration"), eq(registration));
        // The level event carries the raised level 13 as a number.
        verify(appsFlyer).trackEvent(any(), eq("af_level_achieved"), eq(Collections.singletonMap("af_level", 13)));
    }

    @Test
    public void paidPurchaseShowsSuccessAndTracksIt() {
        BillingStandIn.setAnswer(BillingStandIn.Answer.PAID);
        // enterGame comes first because the purchase event takes its server fields from the
        // entered role: af_content_type "S7" is userServer and af_content_id "7" is serverid.
        activity.enterGame(ROLE);
        activity.payPurch(ORDER);
        // The success toast appears off the test thread, so the test waits for it before verifying
        // the event.
        AppHost.waitFor("pay toast", () -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));

        Map<String, Object> purchase = new HashMap<>();
        purchase.put("af_revenue", 4.99);
        purchase.put("af_content_type", "S7");
        purchase.put("af_content_id", "7");
        purchase.put("af_currency", "USD");
        verify(appsFlyer).trackEvent(any(), eq("af_purchase"), eq(purchase));
    }

    @Test
    public void unpaidAndCancelledPurchasesSaySo() {
        // No answer is set, so the first purchase meets the UNPAID default; its toast is expected
        // to end with the answer's enum name after the colon.
        activity.payPurch(ORDER);
        AppHost.waitFor("unpaid toast", () -> "支付失败:UNPAID".equals(ShadowToast.getTextOfLatestToast()));
        BillingStandIn.setAnswer(BillingStandIn.Answer.CANCELLED);
        activity.payPurch(ORDER);
        AppHost.waitFor("cancel toast", () -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void eventNamesFollowTheValues() {
        // Each event name carries its value: score 60 and 100 give af_point60_activity and
        // af_point100_activity, and loginday 3 gives af_login_reward3.
        activity.revActivity("{\"score\":60}");
        activity.revActivity("{\"score\":100}");
        // A XunBao report of type 1 is expected as af_gacha10, with 1 kept as the value.
        activity.ReportXunBao("{\"type\":1}");
        activity.loginRwcday("{\"loginday\":3}");
        // Level 85 is expected under af_level_reward8, the name carrying the tens digit 8 while
        // the map keeps 85.
        activity.reviceLevelRwd("{\"level\":85}");

        verify(appsFlyer).trackEvent(any(), eq("af_point60_activity"), eq(Collections.singletonMap("af_point60_activity", 60)));
        verify(appsFlyer).trackEvent(any(), eq("af_point100_activity"), eq(Collections.singletonMap("af_point100_activity", 100)));
        verify(appsFlyer).trackEvent(any(), eq("af_gacha10"), eq(Collections.singletonMap("af_gacha10", 1)));
        verify(appsFlyer).trackEvent(any(), eq("af_login_reward3"), eq(Collections.singletonMap("af_login_reward3", 3)));
        verify(appsFlyer).trackEvent(any(), eq("af_level_reward8"), eq(Collections.singletonMap("af_level_reward8", 85)));
    }
}
