/*
 * Sends the feedback form to the server and passes the reply to the feedback view. submitFeedback
 * wraps its listener in a ProgressObserver on mActivity and hands it, with the four fields, to
 * ApiMethods.feedback. The listener parses the reply with Gson.
 */
package com.talraria.tc.mvp.presenter;

import com.google.gson.Gson;
import com.talraria.tc.mvp.view.BaseView;
import com.talraria.tc.mvp.view.mine.FeedbackActivity;
import com.talraria.tc.network.api.ApiMethods;
import com.talraria.tc.network.observer.ObserverOnNextListener;
import com.talraria.tc.network.progress.ProgressObserver;
import com.talraria.tc.network.response.BaseResponse;

import java.io.IOException;

import okhttp3.ResponseBody;

public class FeedbackPresenterImpl extends BasePresenter<BaseView.FeedbackView, FeedbackActivity> {

    public FeedbackPresenterImpl(BaseView.FeedbackView baseView, FeedbackActivity activity) {
        super(baseView, activity);
    }

    public void submitFeedback(String content, String contact, String type, String name) {
        ObserverOnNextListener<ResponseBody, Throwable> listener = new ObserverOnNextListener<ResponseBody, Throwable>() {
            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // The body is read into a string once, and all later steps work on that text.
                    String responseBodyStr = responseBody.string();
                    // Only text starting with '{' is parsed. Any other body produces no view
                    // callback, neither data nor error.
                    if (responseBodyStr.startsWith("{")) {
                        BaseResponse response = new Gson().fromJson(responseBodyStr, BaseResponse.class);
                        // The response goes to the view without its success flag being checked
                        // here, so setData also receives failure replies.
                        mView.setData(response);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.netWorkError(e.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.netWorkError(e.getMessage());
            }
        };

        ApiMethods.feedback(new ProgressObserver<>(mActivity, listener), content,contact, type, name);
    }
}
