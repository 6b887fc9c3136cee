/*
 * Builds the common, key-sorted request parameters for an API call, including a "||"-joined device
 * descriptor and a creation timestamp. Callers add their own parameters, then call getmap to get a
 * signed, flattened map.
 */
package com.talraria.tc.network.request;

import com.google.gson.Gson;
import com.talraria.tc.common.CommonApplication;
import com.talraria.tc.utils.GetIPv6Address;
import com.talraria.tc.utils.ScreenUtils;
import com.talraria.tc.utils.TokenUtil;

import java.util.TreeMap;

public class RequestUtils {
    /**
     * TreeMap keeps keys in natural order, so parameters always come out sorted by key.
     */
    private TreeMap<String, String[]> commonParamsTreeMap = new TreeMap<>();

    public RequestUtils(String api, String v, String appId) {
        commonParamsTreeMap.put("_api", new String[]{api});
        commonParamsTreeMap.put("_v", new String[]{v});
        commonParamsTreeMap.put("_sg", new String[]{"rule_engine"});
        StringBuffer SN = new StringBuffer();
        //设备号||IPv6 地址||分辨率（宽*高）||设备类型（android）
        SN.append(CommonApplication.getDeviceSN()).append("||");
        String ipAddr = new GetIPv6Address().getIpv6AddrString();
        // Takes the text after the first "&" and drops the last character; for "x&fe80::1/64;"
        // this gives "fe80::1/64".
        String ipStart = ipAddr.substring(ipAddr.indexOf("&") + 1, ipAddr.length() - 1);
        // Cuts at the prefix slash, so "fe80::1/64" becomes "fe80::1".
        ipStart = ipStart.substring(0, ipStart.indexOf("/"));
        SN.append(ipStart).append("||");
        SN.append(ScreenUtils.getScreenWidth() + "*" + ScreenUtils.getScreenHeight()).append("||");
        SN.append("android");
        commonParamsTreeMap.put("_sy", new String[]{SN.toString()});
        // The timestamp is fixed when the object is built, not when getmap runs.
        commonParamsTreeMap.put("_t", new String[]{System.currentTimeMillis() + ""});
        commonParamsTreeMap.put("_appId", new String[]{appId});
    }

    /**
     * 添加应用级请求参数
     */
    public void addParams(String keys, String values) {
        // An existing key, including a common one, is replaced.
        commonParamsTreeMap.put(keys, new String[]{values});
    }

    public TreeMap<String, String> getmap() {
        TreeMap<String, String> mapParameter = TokenUtil.getParameterMap(commonParamsTreeMap);
        String token = TokenUtil.token(mapParameter, "YOUR_SIGN_KEY");
        System.out.println("排序后：" + new Gson().toJson(mapParameter));
        // The token is computed before "_at" is added, and the map is then flattened again so the
        // returned map includes it.
        commonParamsTreeMap.put("_at", new String[]{token});
        mapParameter = TokenUtil.getParameterMap(commonParamsTreeMap);
        return mapParameter;
    }

}
