/*
 * Checks sign-in through LoginActivity and the Me tab that follows, against the test server's
 * seeded users. login types a phone and password and taps the button. The test then polls
 * UserInfo, which the app fills from the server's answer, and opens MainActivity's Me tab through
 * MainBase.meTab. meTab waits until the profile list has rows before any text is read. Failed
 * sign-ins must leave UserInfo signed out and LoginActivity open.
 */
package com.callalia.yuandiyoupin.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.MainActivity;
import com.callalia.yuandiyoupin.core.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Signing in, and the Me tab showing the signed-in user's profile from the server. */
public class LoginTest extends MainBase {

    @Test
    public void signInThenMeTabShowsThatUsersProfile() throws Exception {
        LoginActivity activity = login("13800000001", "123456");
        // The sign-in answer arrives asynchronously, and isLogin turns true only once UserInfo has
        // been filled.
        waitFor(() -> UserInfo.getInstance().isLogin());
        assertTrue(activity.isFinishing());
        assertEquals("1", UserInfo.getInstance().getUserId());
        assertEquals("tok-cargo-1", UserInfo.getInstance().getToken());
        // The agent status also comes from the sign-in answer; this user has status "0".
        assertEquals("0", UserInfo.getInstance().getAgentStatus());

        MainActivity main = meTab();
        // The Me tab button shows selected once its tab is the one displayed.
        assertTrue(main.findViewById(R.id.tv_me).isSelected());
        View me = me(main);
        assertEquals("货主老王", text(me, R.id.tv_nickname));
        assertEquals("普通会员", text(me, R.id.tv_vip_level));
        // The balance and counts shown come from the profile request made after the tab opened,
        // matching the seeded record.
        assertEquals("500.00", text(me, R.id.tv_me_yu_e_num));
        assertEquals("20", text(me, R.id.tv_me_jifen_num));
        assertEquals("3", text(me, R.id.tv_me_shoucang_num));
        // the seeded shop order of user 1 waits to be received (status 3): only that badge shows
        assertEquals(View.VISIBLE, me.findViewById(R.id.tv_order_num_3).getVisibility());
        assertEquals("1", text(me, R.id.tv_order_num_3));
        assertEquals(View.GONE, me.findViewById(R.id.tv_order_num_1).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.tv_order_num_5).getVisibility());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity activity = login("13800000001", "000000");
        // The toast text is the server's own message, not one the app makes up.
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserInfo.getInstance().isLogin());
        // A refused sign-in keeps the login screen open for another attempt.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyPhoneIsRefusedBeforeAnyRequest() {
        // An empty phone is rejected by the app before any request is made.
        LoginActivity activity = login("", "123456");
        // shown at once, on the click, before anything could come back from the server
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(UserInfo.getInstance().isLogin());
        assertFalse(activity.isFinishing());
    }
}
