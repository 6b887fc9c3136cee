/*
 * Shows one pager page as a vertical list. It fills the list with twenty default-constructed
 * HotRecommendInfo entries, spaced by a vertical item decoration, and shows them through a
 * SelectLoanAdapter. The page's status string goes into the fragment arguments when the fragment
 * is created and is read back in initView.
 */
package com.talraria.tc.mvp.view.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.talraria.tc.R;
import com.talraria.tc.adapter.SelectLoanAdapter;
import com.talraria.tc.common.CommonLazyFragment;
import com.talraria.tc.mvp.model.HotRecommendInfo;
import com.talraria.tc.widget.decorator.VerticalltemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the loan manager pager. status is kept in the arguments, so a restored page has it.
 */
public class LoanManagerFragment extends CommonLazyFragment {
    @BindView(R.id.loan_manager_rv)
    RecyclerView loanManagerRv;
    /**
     * Backing list handed to the adapter. initView appends its twenty entries to this list.
     */
    private List<HotRecommendInfo> selectLoanInfos = new ArrayList<>();
    private String status;
    private SelectLoanAdapter selectLoanAdapter;

    /**
     * Leaves the arguments unset. initView reads status from the arguments, so a fragment made
     * with only this constructor needs arguments set before its view is built.
     */
    public LoanManagerFragment() {
    }

    public LoanManagerFragment(String status) {
        this.status = status;
        Bundle arguments = new Bundle();
        arguments.putString("status", status);
        setArguments(arguments);
    }

    public static LoanManagerFragment newInstance(String status) {
        LoanManagerFragment fragment = new LoanManagerFragment(status);
        return fragment;
    }

    @Override
    protected void initView() {
        // Applies the status bar font colour chosen by statusBarDarkFont whenever this page builds
        // its view.
        ImmersionBar.with(this).statusBarDarkFont(statusBarDarkFont()).init();
        // Reading status back from the arguments makes it available even when the fragment is
        // recreated through the no-argument constructor.
        status = getArguments().getString("status");
        loanManagerRv.setLayoutManager(new LinearLayoutManager(getContext()));
        for (int i = 0; i < 20; i++) {
            HotRecommendInfo hotRecommendInfo = new HotRecommendInfo();
            selectLoanInfos.add(hotRecommendInfo);
        }
        loanManagerRv.addItemDecoration(new VerticalltemDecoration(10));
        loanManagerRv.setLayoutManager(new LinearLayoutManager(getContext()));
        selectLoanAdapter = new SelectLoanAdapter(1);
        selectLoanAdapter.setNewData(selectLoanInfos);
        loanManagerRv.setAdapter(selectLoanAdapter);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loan_manager;
    }

    @Override
    protected int getTitleBarId() {
        // Zero here means this fragment's layout has no title bar id.
        return 0;
    }


}
