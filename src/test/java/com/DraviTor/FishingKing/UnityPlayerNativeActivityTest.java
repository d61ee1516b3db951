/*
 * Runs the activity under Robolectric with the stub SDK and checks, through toasts and the stub's
 * Unity log, which game object each billing result reaches.
 */
package com.DraviTor.FishingKing;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerNativeActivityTest {
	private final UnityPlayerNativeActivity activity = Robolectric.buildActivity(UnityPlayerNativeActivity.class).setup().get();
	private final IAPListener listener = new IAPListener(activity, new IAPHandler(activity));

	/**
	 * Returns the Unity log count with the last message, so each check also proves how many
	 * messages were sent; throws if nothing was logged.
	 */
	private static String sent() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Unity");
		return logs.size() + " " + logs.get(logs.size() - 1).msg;
	}

	@Test
	public void startShowsInitResultAndOrdersReachTheirShop() {
		assertEquals("初始化结果：初始化成功", ShadowToast.getTextOfLatestToast());
		activity.order("P1", 1);
		assertEquals("1 NewCoinShop.BuySendNet(订购结果：未付费)", sent());
		// This extra unpaid result sends nothing, as the count only reaches 2 with the next order.
		listener.onBillingFinish(1201, null);
		activity.order("P1", 0);
		assertEquals("2 VIPBuyPopup.VIPSendNet(订购结果：未付费)", sent());
	}

	@Test
	public void paidVipResultSendsPaycodeAndTradeId() {
		HashMap<String, String> map = new HashMap<>();
		map.put("Paycode", "P1");
		map.put("TradeID", "T9");
		UnityPlayerNativeActivity.BuyType = 0;
		listener.onBillingFinish(1001, map);
		assertEquals("1 VIPBuyPopup.VIPSendNet(P1,T9)", sent());
		// A paycode of one space reaches the game empty; BuyType is set again so this result does
		// not depend on what the first one left.
		map.put("Paycode", " ");
		UnityPlayerNativeActivity.BuyType = 0;
		listener.onBillingFinish(1001, map);
		assertEquals("2 VIPBuyPopup.VIPSendNet(,T9)", sent());
	}
}
