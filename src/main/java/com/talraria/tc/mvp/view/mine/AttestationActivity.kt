/*
 * Collects a name, an ID card number and a phone number, and refuses to submit while any of them
 * is empty. It then sends a real-name verification together with the userId stored in SPUtils.
 * realNameAuth wraps its listener in a ProgressObserver and passes it to ApiMethods.user. On a
 * successful reply it stores "ifblack" as "0" and closes the screen; on a failure reply it shows
 * the server's msgInfo.
 */
package com.talraria.tc.mvp.view.mine

import com.alibaba.fastjson.JSON
import com.hjq.toast.ToastUtils
import com.talraria.tc.R
import com.talraria.tc.common.CommonActivity
import com.talraria.tc.network.api.ApiMethods
import com.talraria.tc.network.observer.ObserverOnNextListener
import com.talraria.tc.network.progress.ProgressObserver
import com.talraria.tc.network.response.BaseResponse
import com.talraria.tc.utils.SPUtils
import java.io.IOException
import kotlinx.android.synthetic.main.activity_attestation.*
import okhttp3.ResponseBody

class AttestationActivity : CommonActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_attestation
    }

    override fun getTitleBarId(): Int {
        return R.id.title_identity
    }

    override fun initData() {

    }

    override fun initView() {
        // The fields are checked in the order name, ID number, phone; the first empty one shows
        // its own toast and stops the submit.
        btn_submit.setOnClickListener {
            if (et_name?.text.isNullOrEmpty()) {
                ToastUtils.show("请填写姓名")
                return@setOnClickListener
            } else if (et_identity?.text.isNullOrEmpty()) {
                ToastUtils.show("请填写身份证号码")
                return@setOnClickListener
            } else if (et_telephone?.text.isNullOrEmpty()) {
                ToastUtils.show("请填写手机号码")
                return@setOnClickListener
            }
            // The userId falls back to "" when none is stored. The arguments are passed in the
            // order phone, name, ID card, which matches realNameAuth's parameters.
            realNameAuth(SPUtils.get("userId", "").toString(), et_telephone?.text.toString(), et_name?.text.toString(), et_identity?.text.toString())
        }
    }

    fun realNameAuth(id: String, mobileNum: String, realName: String, idcard: String) {
        val subscriberOnNextListener =
                object : ObserverOnNextListener<ResponseBody, Throwable> {

                    override fun onNext(responseBody: ResponseBody) {
                        try {
                            // The body can be read only once, so it is read into a string and
                            // everything after works on that copy.
                            var responseBodyStr = responseBody.string()
                            // Only bodies starting with "{" are parsed; any other body is dropped
                            // without a toast.
                            if (responseBodyStr.startsWith("{")){
                                val baseResponse = JSON.parseObject(responseBodyStr, BaseResponse::class.java)
                                // Both the success flag and a msgCode of exactly 200 are needed
                                // before the screen closes.
                                if (baseResponse.isSuccess() && baseResponse.msgCode == 200) {
                                    SPUtils.put("ifblack", "0")   //将认证后不在黑名单里
                                    finish()
                                } else {
                                    ToastUtils.show(baseResponse.msgInfo)
                                }
                            }
                        } catch (e: IOException) {
                            // An IOException from reading the body is printed and its message is
                            // shown as a toast.
                            e.printStackTrace()
                            ToastUtils.show(e.message)
                        }
                    }

                    override fun onError(e: Throwable?) {
                        // A null throwable shows nothing.
                        e?.let {
                            ToastUtils.show(it.message)
                        }
                    }
                }
        // ApiMethods.user takes its arguments in the order id, name, ID card, phone, which differs
        // from the parameter order of realNameAuth.
        ApiMethods.user(ProgressObserver(this, subscriberOnNextListener), id, realName, idcard, mobileNum)
    }


}
