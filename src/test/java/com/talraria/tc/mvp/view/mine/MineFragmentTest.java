/*
 * Checks the mine page, pager page 3. The page reads the phone and user id stored in SPUtils
 * before it is built and must show them. Five menu items must each open their screen, and four
 * others must each toast that the feature is in development. The credit-reporting event must have
 * been reported, and the welfare image must open an external link.
 */
package com.talraria.tc.mvp.view.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talraria.tc.Backend;
import com.talraria.tc.R;
import com.talraria.tc.mvp.view.BorrowActivity;
import com.talraria.tc.mvp.view.base.HomeActivityTest;
import com.talraria.tc.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /** Job 9: phone and ID, menu routes, "in development" toasts, the credit-report event and the welfare link. */
    @Test
    public void mineShowsTheUserAndRoutesItsMenu() throws Exception {
        BackendServer server = Backend.server();
        int from = server.events().size();
        // Stored before the page is built, since it reads both from SPUtils.
        SPUtils.put("cellphone", "13800000009");
        SPUtils.put("userId", "1009");
        View view = HomeActivityTest.<MineFragment>page(3).getView();
        // The phone number itself is not shown, only that the user is logged in; the id is shown
        // after "ID ".
        assertEquals("电话：已登录", ((TextView) view.findViewById(R.id.user_account_tv)).getText().toString());
        assertEquals("ID 1009", ((TextView) view.findViewById(R.id.user_id_tv)).getText().toString());

        // Menu items and the screens they open line up by index.
        int[] items = {R.id.tv_safety, R.id.tv_about, R.id.tv_relation, R.id.tv_setting, R.id.tv_borrow};
        Class<?>[] screens = {AccountsAndSecurityActivity.class, AboutActivity.class, ContactUsActivity.class,
                PersonalDataActivity.class, BorrowActivity.class};
        for (int i = 0; i < items.length; i++) {
            view.findViewById(items[i]).performClick();
            assertEquals(screens[i].getName(), Backend.awaitStarted().getComponent().getClassName());
        }
        for (int item : new int[] {R.id.tv_my_account, R.id.tv_wallet, R.id.tv_vip, R.id.tv_control}) {
            // Reset before each click, so each awaited toast belongs to that click.
            ShadowToast.reset();
            view.findViewById(item).performClick();
            assertEquals("该功能正在开发中...", Backend.awaitToast());
        }
        // Awaited only after the taps above; any event since launch matches.
        Backend.awaitEvent(server, from, "ID_CREDIT_REPORTING");

        view.findViewById(R.id.welfare_iv).performClick();
        Intent link = Backend.awaitStarted();
        // The welfare image opens its link outside the app through ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://vip.example/vip/user-base?rzj_s=a_blacklist_channel", link.getDataString());
    }
}
