/*
 * Launches the settings-area screens and the loan product detail screen under Robolectric and
 * checks that each shows its expected text or title. On the detail screen it also checks that
 * unticking the agreement box stops the apply button from starting any activity. The two helpers
 * read views by id: text returns a view's text, and assertTitle counts matching views inside a
 * title bar.
 */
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

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    private static String text(Activity activity, int id) {
        // A missing id gives a NullPointerException and a non-text view gives a
        // ClassCastException, so either one fails the test at this point.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void assertTitle(Activity activity, int titleBarId, String title) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT collects the bar view and any of its descendants whose text
        // contains the title, without regard to case.
        activity.findViewById(titleBarId).findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        // Exactly one match is required, so a title that is absent or shown twice in the bar
        // fails.
        assertEquals(1, found.size());
    }

    /** Job 19: member benefits, wallet, product detail (agreement checkbox), about, contact and account screens open with their views. */
    @Test
    public void otherScreensOpenWithTheirViews() {
        MemberBenefitsActivity member = Backend.launch(MemberBenefitsActivity.class, null);
        assertEquals("3000", text(member, R.id.max_credit_amount_tv));

        assertTitle(Backend.launch(MyWalletActivity.class, null), R.id.my_wallet_title, "我的钱包");

        LoanProductDetailActivity detail = Backend.launch(LoanProductDetailActivity.class, null);
        CheckBox agreement = detail.findViewById(R.id.agreement_cb);
        // The box starts ticked, and a single click unticks it.
        assertTrue(agreement.isChecked());
        agreement.performClick();
        assertFalse(agreement.isChecked());
        detail.findViewById(R.id.apply_immediately_bt).performClick();
        // The application shadow records started activities, and null means none was started, so
        // an unticked box must keep the apply button from opening a screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        assertTitle(Backend.launch(AboutActivity.class, null), R.id.about_title, "关于我们");
        assertTitle(Backend.launch(ContactUsActivity.class, null), R.id.contact_us_title, "联系我们");
        assertTitle(Backend.launch(AccountsAndSecurityActivity.class, null), R.id.accounts_security_title, "账户与安全");
    }
}
