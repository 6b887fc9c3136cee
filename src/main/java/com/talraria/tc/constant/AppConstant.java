/*
 * Gathers app-wide string constants in one static holder: parameter names for authenticated
 * requests, field names for user and application data, external-storage folder paths and names
 * tied to app updates. Every value is fixed at compile time except the two storage paths, which
 * are resolved once, when the class is first initialized.
 */
package com.talraria.tc.constant;

import android.os.Environment;

public class AppConstant {


    /**
     * Base address for all requests, over HTTPS.
     */
    public static final String URL_PATH = "https://203.0.113.10/acl";



    /*业务名称*/
    public static final String business = "business";
    /*业务ID*/
    public static final String businessID = "6";
    /*业务秘钥*/
    public static final String businessSecretCode = "YOUR_BUSINESS_SECRET_CODE";
    /*业务密码*/
    public final static String businessPassword = "businessPassword";
    /*业务名称*/
    public final static String businessName = "DEBUG";

    //业务码
    public final static String MOBILETYPE = "2";
    /**
     * 鉴权参数
     */
    public final static String API = "_api";                //接口名
    /**
     * Most authentication names carry a leading underscore, but ts, signMsg, appkey and channel_id
     * do not, so the prefix alone cannot pick out this group.
     */
    public final static String APPID = "_appId";            //注册成功获取的值
    public final static String APIVersion = "_v";           //版本
    public final static String AT = "_at";
    public final static String TS = "ts";                   //时间戳
    public final static String SG = "_sg";
    public final static String SY = "_sy";                  //是否开启symm加密
    public final static String T = "_t";                    //secretKey
    public final static String SIGNA = "signMsg";
    public final static String APP_KEY = "appkey";
    public static final String channelId="channel_id";



    /*用户相关*/
    public final static String USER_ID = "userId";
    /**
     * Value strings do not always match field names; MOBILE, for instance, holds cellphone, so
     * code should refer to the constant rather than retype a string inferred from its name.
     */
    public final static String USER_ROLE = "userRole";
    public final static String USER_NAME = "userName";
    public final static String USER_ITCODE = "userItcode";
    public final static String USER_OBJECT = "userObject";
    public final static String USER_IMAGE = "userImage";  //用户头像
    public final static String REFRESH_TOKEN = "refreshToken";
    public final static String TOKEN = "token";
    public final static String IS_GESTURE_OPENED = "isGestureOpened"; //是否开启手势
    public static final String IS_FIRST_IN = "isFirstIn";
    /*手机号码*/
    public final static String MOBILE = "cellphone";


    //进件要需要的信息
    public final static String identityCard = "identityCard";

    public final static String customerType = "customerType";

    public final static String userFrom = "userFrom";

    public final static String province = "province";

    public final static String city = "city";

    public final static String sessionId = "sessionId";

    public final static String ifblack = "ifblack";

    public final static String extUserId = "extUserId";

    public final static String extBorrowOrderId = "extBorrowOrderId";

    /**
     * MOBILE_TYPE holds the parameter name mobileType, while MOBILETYPE above holds the code value
     * 2; the two differ only by an underscore, so they are easy to swap by mistake.
     */
    public final static String MOBILE_TYPE = "mobileType";
    public final static String userPhone = "userPhone";


    /**
     * Concatenation turns the File from getExternalStorageDirectory into its path string and
     * appends a relative suffix; a root of /storage/emulated/0 would give
     * /storage/emulated/0/ctb/album/. The trailing slash lets callers append a file name directly.
     */
    public static final String PROVISIONAL_PATH = Environment.getExternalStorageDirectory() + "/ctb/album/";
    public static final String MP3_SAVE = Environment.getExternalStorageDirectory() + "/ctb/mp3/";

    //升级app

    public static final String NEW_VERSION_APP_URL = "apkurl";

    /**
     * Unlike the surrounding entries, this value is a literal file name rather than a camel-case
     * field name.
     */
    public static final String NEW_VERSION_APK_NAME = "new.apk";

    public static final String VERSION_NUMBER = "versionNumber";

    public static final String HomeConfig = "HomeConfig";

    public static final String IS_LAND = "isLand";
}
