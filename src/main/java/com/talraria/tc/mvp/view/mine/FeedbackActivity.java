/*
 * Runs the feedback form: the user picks one feedback category from a three-column grid, fills in
 * a name, a mobile number and the feedback text, then submits. initView builds the category list
 * and wires the presenter, cleardata keeps exactly one category selected and mirrors its text into
 * feedBackType, and onViewClicked reads the three inputs and hands them with that type to the
 * presenter. The result comes back through the FeedbackView callbacks setData and netWorkError,
 * which show a toast; the inputs are cleared only on success.
 */
package com.talraria.tc.mvp.view.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.talraria.tc.R;
import com.talraria.tc.adapter.FeedBackAdapter;
import com.talraria.tc.common.CommonActivity;
import com.talraria.tc.mvp.model.Item;
import com.talraria.tc.mvp.presenter.FeedbackPresenterImpl;
import com.talraria.tc.mvp.view.BaseView;
import com.talraria.tc.network.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends CommonActivity implements BaseView.FeedbackView {

    @BindView(R.id.feedback_title)
    TitleBar feedbackTitle;
    @BindView(R.id.feedback_type_rv)
    RecyclerView feedbackTypeRv;
    @BindView(R.id.contact_name_et)
    EditText contactNameEt;
    @BindView(R.id.about_text_ll)
    LinearLayout aboutTextLl;
    @BindView(R.id.contact_mobile_et)
    EditText contactMobileEt;
    @BindView(R.id.feedback_et)
    EditText feedbackEt;
    @BindView(R.id.picture_add_iv)
    ImageView pictureAddIv;
    @BindView(R.id.submit_feedback_bt)
    Button submitFeedbackBt;
    private FeedbackPresenterImpl presenter;
    private FeedBackAdapter feedBackAdapter;


    /**
     * Text of the currently selected category. It is set in initType before any click, so a submit
     * without touching the grid sends the first category's text.
     */
    private String feedBackType;


    @Override
    protected void initView() {
        // The activity implements BaseView.FeedbackView, so the submit result arrives in setData
        // or netWorkError below.
        presenter = new FeedbackPresenterImpl(this, this);
        // Three columns, so the five categories lay out as a row of three and a row of two.
        feedbackTypeRv.setLayoutManager(new GridLayoutManager(this, 3));
        feedBackAdapter =  new FeedBackAdapter();
        feedbackTypeRv.setAdapter(feedBackAdapter);
        initType();
        // BaseQuickAdapter raises child clicks only for child views the adapter registers, not for
        // taps on the whole row; the position is the clicked item's index in the adapter data.
        feedBackAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                                        @Override
                                                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                                            cleardata(position);

                                                        }
                                                    }
        );


    }

    /**
     * Enforces single selection in place on the adapter's own list. Clicking position 2, for
     * example, sets item 2 to selected, sets items 0, 1, 3 and 4 to unselected, and stores item
     * 2's text as feedBackType. A position outside the list marks nothing selected and leaves
     * feedBackType unchanged.
     */
    private void cleardata(int position) {

        List<Item> data = feedBackAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (i == position) {
                data.get(i).setSelect(true);
                feedBackType = data.get(i).getText();
            } else {
                data.get(i).setSelect(false);
            }
        }
        // A full refresh is used because up to two rows change: the newly selected one and the
        // previously selected one.
        feedBackAdapter.notifyDataSetChanged();

    }

    /**
     * Builds five fixed categories from string resources in a fixed order, with index 0
     * pre-selected so that exactly one item is selected before the first click.
     */
    private void initType() {
        List<Item> datas = new ArrayList<>();

        for (int i = 0; i < 5; i++) {
            Item item = new Item();
            if (i == 0) {
                item.setText(getResources().getString(R.string.apply_for_credit));
                item.setSelect(true);
                feedBackType = item.getText();
            } else if (i == 1) {
                item.setText(getResources().getString(R.string.software_use));
                item.setSelect(false);

            } else if (i == 2) {
                item.setText(getResources().getString(R.string.repayment_method));
                item.setSelect(false);

            } else if (i == 3) {
                item.setText(getResources().getString(R.string.how_loan));
                item.setSelect(false);
            } else if (i == 4) {
                item.setText(getResources().getString(R.string.credit_evaluation));
                item.setSelect(false);
            }
            datas.add(item);
        }
        // setNewData replaces any earlier list, so calling this again does not duplicate the
        // categories.
        feedBackAdapter.setNewData(datas);
        feedBackAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife finds the bound views in the activity's window, so binding has to follow
        // super.onCreate.
        ButterKnife.bind(this);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.feedback_title;
    }


    @OnClick({R.id.picture_add_iv, R.id.submit_feedback_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.picture_add_iv:
                break;
            case R.id.submit_feedback_bt:
                // The inputs are trimmed, so text made only of spaces is sent as an empty string;
                // this method does no checking of empty fields.
                String contactName = contactNameEt.getText().toString().trim();
                String contactMobile = contactMobileEt.getText().toString().trim();
                String feedbackContent = feedbackEt.getText().toString().trim();
                // The presenter takes the content first and the contact name last, which is not
                // the order the fields are read in.
                presenter.submitFeedback( feedbackContent, contactMobile, feedBackType, contactName);
                break;
        }
    }

    @Override
    public void setData(BaseResponse data) {
        // On success only the three text inputs are cleared. The selected category and
        // feedBackType stay as they were.
        if (data != null && data.isSuccess()) {
            ToastUtils.show("提交成功");
            contactNameEt.setText("");
            contactMobileEt.setText("");
            feedbackEt.setText("");
        } else {
            ToastUtils.show(data.getMsgInfo());

        }
    }

    @Override
    public void netWorkError(String msg) {
        // Shows the message passed in when the request fails.
        ToastUtils.show(msg);
    }
}
