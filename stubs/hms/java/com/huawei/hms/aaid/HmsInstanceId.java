// Stand-in for Huawei HMS's HmsInstanceId (the HMS SDK is not served here). Without HMS Core on
// the device there is no push token: getToken answers with an empty one.
package com.huawei.hms.aaid;

import android.content.Context;

public class HmsInstanceId {

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) {
        return "";
    }
}
