// Stand-in for Huawei HMS's HmsInstanceId (the HMS SDK is not served here): only the members the
// app calls. No HMS Core runs on this host, so no push token is issued: getToken hands back an
// empty token, which the app takes as "no Huawei token".
package com.huawei.hms.aaid;

import android.content.Context;

public class HmsInstanceId {
    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context;
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public String getToken(String appId, String scope) {
        return "";
    }
}
