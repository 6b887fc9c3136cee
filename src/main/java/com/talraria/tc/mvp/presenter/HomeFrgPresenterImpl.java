/*
 * Loads the home page configuration for the home fragment's view. loadData sends
 * ApiMethods.homeConfig through a ProgressObserver on the activity. Its listener parses a
 * '{'-prefixed body with Gson into a HomeConfigResponse. It then calls setData with the model, or
 * calls netWorkError with the server message, the read-failure message or the transport error.
 */
package com.talraria.tc.mvp.presenter;

import com.google.gson.Gson;
import com.talraria.tc.mvp.model.response.HomeConfigResponse;
import com.talraria.tc.mvp.view.BaseView;
import com.talraria.tc.mvp.view.base.HomeActivity;
import com.talraria.tc.network.api.ApiMethods;
import com.talraria.tc.network.observer.ObserverOnNextListener;
import com.talraria.tc.network.progress.ProgressObserver;

import java.io.IOException;

import okhttp3.ResponseBody;

public class HomeFrgPresenterImpl extends BasePresenter<BaseView.HomeView, HomeActivity> {

    public HomeFrgPresenterImpl(BaseView.HomeView baseView, HomeActivity activity) {
        super(baseView, activity);
    }

    public void loadData() {
        ObserverOnNextListener<ResponseBody, Throwable> listener = new ObserverOnNextListener<ResponseBody, Throwable>() {
            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String responseBodyStr = responseBody.string();
                    // A body that is not a JSON object is dropped with no callback.
                    if (responseBodyStr.startsWith("{")) {
                        HomeConfigResponse configResponse = new Gson().fromJson(responseBodyStr, HomeConfigResponse.class);
                        // Both the success flag and a non-null model are needed. A success reply
                        // with a null model is reported through netWorkError with its msgInfo.
                        if (configResponse.isSuccess() && configResponse.getModel() != null) {
                            mView.setData(configResponse.getModel());
                        } else {
                            mView.netWorkError(configResponse.getMsgInfo());
                        }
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

        ApiMethods.homeConfig(new ProgressObserver<>(mActivity, listener));
    }


}
