/*
 * Builds parameter maps for one remote service and sends them. Each request method creates a
 * RequestUtils with a dotted service method name, adds its fields, takes the resulting TreeMap,
 * and passes it to NetworkManager.getUserApi().request. That call posts the map as form fields,
 * and the Observable it returns goes to ApiSubscribe. ApiSubscribe runs the call on the IO
 * scheduler and delivers the raw ResponseBody to the caller's Observer on the Android main thread.
 */
package com.talraria.tc.network.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.talraria.tc.constant.Constant;
import com.talraria.tc.mvp.model.EventProductlist;
import com.talraria.tc.network.NetworkManager;
import com.talraria.tc.network.function.HttpResultFunction;
import com.talraria.tc.network.function.ServerResultFunction;
import com.talraria.tc.network.request.RequestUtils;
import com.talraria.tc.utils.LogUtils;
import com.talraria.tc.utils.SPUtils;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.TreeMap;

import okhttp3.ResponseBody;

public class ApiMethods {

    /**
     * @description: 封装线程管理和订阅的过程
     */
    public static void ApiSubscribe(Observable observable, Observer observer, LifecycleProvider provider) {
        // Order matters here. onErrorResumeNext sits after map, so failures raised inside
        // ServerResultFunction, as well as network errors, are replaced through
        // HttpResultFunction. compose comes after both, so the provider's lifecycle ends the whole
        // chain. observeOn is last, so only delivery to the observer moves to the main thread.
        observable.subscribeOn(Schedulers.io())
                //转换服务器返回的数据
                .map(new ServerResultFunction())
                //转换错误类型
                .onErrorResumeNext(new HttpResultFunction())
                .compose(provider.bindToLifecycle())
                .unsubscribeOn(Schedulers.io())
                //回到主线程
                .observeOn(AndroidSchedulers.mainThread())
                //订阅
                .subscribe(observer);
    }

    /**
     * Overload with no result mapping, no error conversion and no lifecycle binding. Every request
     * method in this class uses it, so observers get the raw ResponseBody and the original error,
     * and the subscription lasts until the stream ends or the observer disposes it.
     */
    public static void ApiSubscribe(Observable observable, Observer observer) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    public static void select(Observer<ResponseBody> subscriber, String number) {
        // Every request here passes a dotted service method name first, and the other two
        // constructor arguments are identical in all calls of this class, so only the name and the
        // added fields vary.
        RequestUtils utils = new RequestUtils("i.admin.scroll.msg.service.select", "1.0", "6");
        utils.addParams("number", number);
        TreeMap<String, String> map = utils.getmap();
        // Logs the finished map as JSON, including any fields RequestUtils added itself; this
        // logging is the only difference from notice, which sends the same method and field.
        LogUtils.d("s====" + new Gson().toJson(map));
        // The map goes out as form fields on a POST to mapi; the request runs only when
        // ApiSubscribe subscribes.
        Observable observable = NetworkManager.getUserApi().request(map);
        ApiSubscribe(observable, subscriber);
    }


    /**
     * Adds no fields of its own, so the map holds only what RequestUtils puts in for this method
     * name.
     */
    public static void Config(Observer<ResponseBody> subscriber) {
        RequestUtils utils = new RequestUtils("i.app.config.service.get.config", "1.0", "6");
        TreeMap<String, String> map = utils.getmap();
        Observable observable = NetworkManager.getUserApi().request(map);
        ApiSubscribe(observable, subscriber);
    }




    public static void homeConfig(Observer<ResponseBody> subscriber) {
        RequestUtils utils = new RequestUtils("i.loan.spread.service.select.filter.configuration", "1.0", "6");
        TreeMap<String, String> map = utils.getmap();
        Observable observable = NetworkManager.getUserApi().request(map);
        ApiSubscribe(observable, subscriber);
    }


    public static void logout(Observer<ResponseBody> subscriber) {
        RequestUtils utils = new RequestUtils("i.user.service.logout", "1.0", "6");
        TreeMap<String, String> map = utils.getmap();
        Observable observable = NetworkManager.getUserApi().request(map);
        ApiSubscribe(observable, subscriber);
    }

    /**
     * The mobile string is forwarded without any format check here.
     */
    public static void sendCode(Observer<ResponseBody> subscriber, String mobile) {
        RequestUtils utils = new RequestUtils("i.verify.service.send", "1.0", "6");
        utils.addParams("mobile", mobile);
        TreeMap<String, String> map = utils.getmap();
        Observable observable = NetworkManager.getUserApi().request(map);
        ApiSubscribe(observable, subscriber);
    }

    /**
     * 登录
     */
    public static void login(Observer<ResponseBody> subscriber, final String mobile, final String
            code) {
        RequestUtils utils = new RequestUtils("i.user.service.login", "1.0", "6");
        // name, guide_id and app_channel are always empty strings, so those keys are present
        // although this method has no value for them.
        utils.addParams("name", "");
        utils.addParams("mobile", mobile);
        utils.addParams("code", code);
        // channel_id comes from a freshly created ChannelVOBean on each call, so it is whatever
        // that getter yields for a new instance.
        utils.addParams("channel_id", new EventProductlist.ChannelVOBean().getChannelID());
        utils.addParams("guide_id", "");
        // app_id carries the device model string from Build.MODEL.
        utils.addParams("app_id", android.os.Build.MODEL);
        utils.addParams("app_channel", "");
        utils.addParams("clientId", Constant.INSTANCE.getClientId());
        // province and city are read from SPUtils with an empty default; a null or empty stored
        // value takes the else branch, which still adds the key with an empty string, so both keys
        // go out on every login.
        if (!TextUtils.isEmpty((String) SPUtils.get("province", "")))
            utils.addParams("province", (String) SPUtils.get("province", ""));
        else utils.addParams("province", "");
        if (!TextUtils.isEmpty((String) SPUtils.get("city", ""))) {
            utils.addParams("city", (String) SPUtils.get("city", ""));
        } else utils.addParams("city", "");
        TreeMap<String, String> map = utils.getmap();
        Observable observable = NetworkManager.getUserApi().request(map);
        ApiSubscribe(observable, subscriber);
    }

    /**
     * Posts to the popup list service; status, page and pageSize are forwarded as strings without
     * parsing or range checks.
     */
    public static void userInfo(Observer<ResponseBody> subscriber, String status, String page, String pageSize) {
        RequestUtils utils = new RequestUtils("i.admin.popup.service.select.list", "1.0", "6");
        utils.addParams("status", status);
        utils.addParams("page", page);
        utils.addParams("pageSize", pageSize);
        TreeMap<String, String> map = utils.getmap();
        Observable observable = NetworkManager.getUserApi().request(map);
        ApiSubscribe(observable, subscriber);
    }

    /**
     * id, name, idCard and mobile are all included on every call to the user update service.
     */
    public static void user(Observer<ResponseBody> subscriber, String id, String name, String idCard, String mobile) {
        RequestUtils utils = new RequestUtils("i.user.service.update.user", "1.0", "6");
        utils.addParams("id", id);
        utils.addParams("name", name);
        utils.addParams("idCard", idCard);
        utils.addParams("mobile", mobile);
        TreeMap<String, String> map = utils.getmap();
        Observable observable = NetworkManager.getUserApi().request(map);
        ApiSubscribe(observable, subscriber);
    }


    public static void feedback(Observer<ResponseBody> subscriber, String text, String mobile, String type, String name) {
        RequestUtils utils = new RequestUtils("i.feedback.service.add", "1.0", "6");
        utils.addParams("text", text);
        utils.addParams("mobile", mobile);
        utils.addParams("type", type);
        utils.addParams("name", name);
        TreeMap<String, String> map = utils.getmap();
        Observable observable = NetworkManager.getUserApi().request(map);
        ApiSubscribe(observable, subscriber);
    }

    public static void loginstatus(Observer<ResponseBody> subscriber) {
        RequestUtils utils = new RequestUtils("i.user.service.status", "1.0", "6");
        TreeMap<String, String> map = utils.getmap();
        Observable observable = NetworkManager.getUserApi().request(map);
        ApiSubscribe(observable, subscriber);
    }

    /**
     * Takes no arguments; the alert content comes entirely from the response.
     */
    public static void showDiolog(Observer<ResponseBody> subscriber) {
        RequestUtils utils = new RequestUtils("i.app.loan.alert.service.get.loan.alert", "1.0", "6");
        TreeMap<String, String> map = utils.getmap();
        Observable observable = NetworkManager.getUserApi().request(map);
        ApiSubscribe(observable, subscriber);
    }

    public static void banner(Observer<ResponseBody> subscriber, String status, String page, String pageSize) {
        RequestUtils utils = new RequestUtils("i.loan.spread.service.select.spread.list", "1.0", "6");
        utils.addParams("status", status);
        utils.addParams("page", page);
        utils.addParams("pageSize", pageSize);
        TreeMap<String, String> map = utils.getmap();
        Observable observable = NetworkManager.getUserApi().request(map);
        ApiSubscribe(observable, subscriber);
    }

    /**
     * status is forwarded unchecked, so a value outside the listed ones reaches the server as is.
     */
    public static void productCategories(Observer<ResponseBody> subscriber, String status, String page, String pageSize) {
        RequestUtils utils = new RequestUtils("i.admin.tab.service.select.list", "1.0", "6");
        utils.addParams("status", status);//Integer	隐藏：-1  显示：1  未选：2   传2表示全选
        utils.addParams("page", page);
        utils.addParams("pageSize", pageSize);
        TreeMap<String, String> map = utils.getmap();
        Observable observable = NetworkManager.getUserApi().request(map);
        ApiSubscribe(observable, subscriber);
    }

    /**
     * configuration is fixed at "200" here; the loan-period bounds go out as period_from and
     * period_to.
     */
    public static void hotRecommended(Observer<ResponseBody> subscriber, String status, String page, String pageSize,
                                      String amountFrom, String amountTo, String periodFrom, String periodTo, String configurationStatus) {
        // Shares its service method with GuessLike. Here the caller supplies status, the amount
        // and period bounds, and configuration_status, while configuration is fixed. Example:
        // hotRecommended(obs, "1", "1", "20", "1000", "5000", "", "", s) sends page 1, pageSize
        // 20, amount_from 1000 and amount_to 5000 with empty period bounds.
        RequestUtils utils = new RequestUtils("i.loan.spread.service.select.spread.list.by.configuration", "1.0", "6");
        utils.addParams("status", status);//上下架：下架-1，上架1，全部2
        utils.addParams("page", page);
        utils.addParams("pageSize", pageSize);
        // Amount range, loan period and status vary per call; the other filters go as empty
        // strings so every key is present.
        utils.addParams("configuration", "200");
        utils.addParams("sort", "1");//1正序   2 逆序
        utils.addParams("configuration_status", configurationStatus);
        // Both sort-key fields are fixed strings, identical to those sent by GuessLike.
        utils.addParams("_sort_key_in_node", "sort_custom_product");
        utils.addParams("_sort_aimKey_in_node", "spreadId");
        utils.addParams("company", "");//渠道
        utils.addParams("name", "");//产品名称
        utils.addParams("amount_from", amountFrom);
        utils.addParams("amount_to", amountTo);
        utils.addParams("period_from", periodFrom);
        utils.addParams("period_to", periodTo);
        utils.addParams("tag_id", "");
        utils.addParams("tab_id", "");//产品标签  ID 多个id用，隔开
        utils.addParams("spread_ids", "");
        // cid comes from a new ChannelVOBean, as channel_id does in login.
        utils.addParams("cid", new EventProductlist.ChannelVOBean().getChannelID());
        TreeMap<String, String> map = utils.getmap();
        Observable observable = NetworkManager.getUserApi().request(map);
        ApiSubscribe(observable, subscriber);
    }

    /**
     * Same service and field set as hotRecommended, but the caller picks configuration, status is
     * always "2", and the amount and period bounds are empty. Example: GuessLike(obs, "1", "10",
     * "200", s) sends hotRecommended's configuration with no range limits.
     */
    public static void GuessLike(Observer<ResponseBody> subscriber, String page, String pageSize, String configurationId, String configurationStatus) {
        RequestUtils utils = new RequestUtils("i.loan.spread.service.select.spread.list.by.configuration", "1.0", "6");
        utils.addParams("status", "2");//上下架：下架-1，上架1，全部2
        utils.addParams("page", page);
        utils.addParams("pageSize", pageSize);
        utils.addParams("configuration", configurationId);
        utils.addParams("sort", "1");//1正序   2 逆序
        utils.addParams("configuration_status", configurationStatus);
        utils.addParams("_sort_key_in_node", "sort_custom_product");
        utils.addParams("_sort_aimKey_in_node", "spreadId");
        utils.addParams("company", "");//渠道
        utils.addParams("name", "");//产品名称
        utils.addParams("amount_from", "");
        utils.addParams("amount_to", "");
        utils.addParams("period_from", "");
        utils.addParams("period_to", "");
        utils.addParams("tag_id", "");//标签
        utils.addParams("tab_id", "");//产品标签  ID 多个id用，隔开
        utils.addParams("spread_ids", "");
        utils.addParams("cid", new EventProductlist.ChannelVOBean().getChannelID());
        TreeMap<String, String> map = utils.getmap();
        Observable observable = NetworkManager.getUserApi().request(map);
        ApiSubscribe(observable, subscriber);
    }

    /**
     * The whole EventProductlist is serialized by Gson into one event field holding a JSON string,
     * so changing that class's fields changes what is reported without touching this method.
     */
    public static void reportEvent(Observer<ResponseBody> subscriber, EventProductlist eventProductlist) {
        RequestUtils utils = new RequestUtils("i.stat.event.service.add", "1.0", "6");
        utils.addParams("event", new Gson().toJson(eventProductlist));
        TreeMap<String, String> map = utils.getmap();
        Observable observable = NetworkManager.getUserApi().request(map);
        ApiSubscribe(observable, subscriber);
    }

    /**
     * Same method name and number field as select, without the logging.
     */
    public static void notice(Observer<ResponseBody> subscriber, String number) {
        RequestUtils utils = new RequestUtils("i.admin.scroll.msg.service.select", "1.0", "6");
        utils.addParams("number", number);
        TreeMap<String, String> map = utils.getmap();
        Observable observable = NetworkManager.getUserApi().request(map);
        ApiSubscribe(observable, subscriber);
    }

    /**
     * status "2", page "1" and pageSize "10" are fixed, so every call asks for the same first page
     * of at most ten entries.
     */
    public static void getBanner(Observer<ResponseBody> subscriber) {
        RequestUtils utils = new RequestUtils("i.admin.banner.service.select.list", "1.0", "6");
        utils.addParams("status", "2");
        utils.addParams("page", "1");
        utils.addParams("pageSize", "10");
        TreeMap<String, String> map = utils.getmap();
        Observable observable = NetworkManager.getUserApi().request(map);
        ApiSubscribe(observable, subscriber);
    }


}
