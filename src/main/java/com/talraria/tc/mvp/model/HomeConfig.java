package com.talraria.tc.mvp.model;

import java.util.List;

/**
 * Filter options of the loan lists; loan_period holds the loan-period choices.
 */
public class HomeConfig {

    private List<String> loan_period;

    public List<String> getLoan_period() {
        return loan_period;
    }

    public void setLoan_period(List<String> loan_period) {
        this.loan_period = loan_period;
    }
}
