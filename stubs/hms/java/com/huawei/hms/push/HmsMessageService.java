// Stand-in for Huawei HMS Push's HmsMessageService (the HMS SDK is not served here): only the
// members the app calls. Nothing delivers HMS messages; a caller hands a RemoteMessage in itself.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
