package com.talraria.tc.mvp.view.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.talraria.tc.Backend;
import com.talraria.tc.R;
import com.talraria.tc.mvp.view.creditsuper.LoanProductDetailActivity;
import com.talraria.tc.utils.SPUtils;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Job 19: member benefits, wallet, product detail (agreement checkbox), about, contact and account screens open with their views. */
    @Test
    public void otherScreensOpenWithTheirViews() {
        MemberBenefitsActivity member = Backend.launch(MemberBenefitsActivity.class, null);
        assertEquals("3000", text(member, R.id.max_credit_amount_tv));

        MyWalletActivity wallet = Backend.launch(MyWalletActivity.class, null);
        ArrayList<View> title = new ArrayList<>();
        wallet.findViewById(R.id.my_wallet_title).findViewsWithText(title, "我的钱包", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, title.size());

        LoanProductDetailActivity detail = Backend.launch(LoanProductDetailActivity.class, null);
        CheckBox agreement = detail.findViewById(R.id.agreement_cb);
        assertTrue(agreement.isChecked());
        agreement.performClick();
        assertFalse(agreement.isChecked());
        detail.findViewById(R.id.apply_immediately_bt).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        assertEquals("Talraria V1.0", text(Backend.launch(AboutActivity.class, null), R.id.about_version_tv));
        ContactUsActivity contact = Backend.launch(ContactUsActivity.class, null);
        assertEquals(contact.getString(R.string.contact_us_content), text(contact, R.id.contact_us_tv));

        assertEquals("手机号：未登录", text(Backend.launch(AccountsAndSecurityActivity.class, null), R.id.accounts_phone_tv));
        SPUtils.put("cellphone", "13900000191");
        assertEquals("手机号：13900000191", text(Backend.launch(AccountsAndSecurityActivity.class, null), R.id.accounts_phone_tv));
    }
}
