/*
 * Drives the agent application from the Me tab. A logged-in user with agent status "0" taps the
 * agent center, which opens the application screen. The test fills the name, address, a
 * three-level region and a ratio, then submits. It checks the stored row and that agent_status is
 * "3" both on the server and in UserInfo, so a second tap only shows the under-review toast. A
 * second test checks that an empty name is refused locally: no row is stored and the status stays
 * "0". MeFragment is hosted in a plain FragmentActivity so the activities it starts can be
 * captured with shadowOf.
 */
package com.callalia.yuandiyoupin.shop;

import static com.callalia.yuandiyoupin.shop.ShopOrderTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.callalia.yuandiyoupin.BaseAppTest;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.agent.ApplyAgentActivity;
import com.callalia.yuandiyoupin.core.ui.me.MeFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Applying to be an agent from the Me tab: stored, and the status becomes "3" (审核中).
 */
public class ApplyAgentTest extends BaseAppTest {

    @Test
    public void applicationWithEveryFieldIsStored() throws Exception {
        // Login is asynchronous, so the test waits for UserInfo to report the login before
        // building the fragment whose tap reads the agent status.
        login("13800000001", "123456");
        waitFor(() -> UserInfo.getInstance().isLogin());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist before the first
        // click.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MeFragment()).commitNow();
        click(host, R.id.tv_agent_center); // agent status "0": the application
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ApplyAgentActivity.class.getName(), started.getComponent().getClassName());
        ApplyAgentActivity apply = Robolectric.buildActivity(ApplyAgentActivity.class, started).setup().get();
        // The phone field is prefilled from the signed-in user and is not typed by the test.
        assertEquals("13800000001", ((TextView) apply.findViewById(R.id.tv_phone)).getText().toString());
        ((EditText) apply.findViewById(R.id.et_name)).setText("王大力");
        ((EditText) apply.findViewById(R.id.et_address)).setText("中山北路100号");
        click(apply, R.id.tv_city);
        // The region picker shows one list dialog per level. Item 1 is picked each time, and the
        // looper is idled so the next level's dialog exists before getLatestAlertDialog is read.
        // The result is 江苏省, then 苏州市, then a county.
        for (int level = 0; level < 3; level++) { // 省、市、区
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
            shadowOf(Looper.getMainLooper()).idle();
        }
        click(apply, R.id.ly_fwfbl);
        // Item 1 of the ratio dialog is the value later stored as "10%".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        click(apply, R.id.btn_submit);

        waitFor(() -> server.store.table("agent_apply").size() == 1);
        JsonObject row = server.store.byId("agent_apply", "1");
        assertEquals("王大力", row.get("name").getAsString());
        assertEquals("江苏省", row.get("province").getAsString());
        assertEquals("苏州市", row.get("city").getAsString());
        // The county is compared with the label the screen shows rather than a fixed name; the
        // next check keeps both from passing while empty.
        assertEquals(((TextView) apply.findViewById(R.id.tv_county)).getText().toString(), row.get("county").getAsString());
        assertEquals(false, row.get("county").getAsString().isEmpty());
        assertEquals("中山北路100号", row.get("address").getAsString());
        assertEquals("13800000001", row.get("phone").getAsString());
        assertEquals("10%", row.get("ratio").getAsString());
        // The server moves the user's agent_status to "3" as part of storing the application.
        assertEquals("3", server.store.byId("users", "1").get("agent_status").getAsString());
        waitFor(apply::isFinishing);
        // The local UserInfo must also hold "3"; that value is what makes the next tap show the
        // toast instead of opening the form.
        assertEquals("3", UserInfo.getInstance().getAgentStatus());
        click(host, R.id.tv_agent_center);
        assertEquals("您的代理权限正在审核中，请耐心等待", ShadowToast.getTextOfLatestToast());
        // Null means the second tap started no activity.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void emptyNameIsRefusedBeforeAnyRequest() throws Exception {
        signIn("13800000001");
        // Built without an intent; only the address is filled, so the name check is the one that
        // triggers.
        ApplyAgentActivity apply = Robolectric.buildActivity(ApplyAgentActivity.class).setup().get();
        ((EditText) apply.findViewById(R.id.et_address)).setText("中山北路100号");
        click(apply, R.id.btn_submit);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        // The sleep and idle let any request and its callback land before the table and the status
        // are checked.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, server.store.table("agent_apply").size());
        assertEquals("0", UserInfo.getInstance().getAgentStatus());
    }
}
