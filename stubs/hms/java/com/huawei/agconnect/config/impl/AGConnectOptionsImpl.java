// Stand-in for AppGallery Connect's options reader (agconnect-core, not served here): only the
// members the app calls. getString reads a path such as "client/app_id" from the app's
// agconnect-services.json asset, the custom values handed in first; null where neither has it.
package com.huawei.agconnect.config.impl;

import android.content.Context;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public class AGConnectOptionsImpl {
    private final Context context;
    private final Map<String, String> customValues;

    public AGConnectOptionsImpl(Context context, String packageName, Map<String, String> customValues,
            List<Object> customServices) {
        this.context = context;
        this.customValues = customValues;
    }

    public String getString(String path) {
        if (customValues.containsKey(path)) {
            return customValues.get(path);
        }
        try (InputStream in = context.getAssets().open("agconnect-services.json")) {
            Object node = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (String part : path.split("/")) {
                if (!(node instanceof JSONObject) || !((JSONObject) node).has(part)) {
                    return null;
                }
                node = ((JSONObject) node).get(part);
            }
            return String.valueOf(node);
        } catch (Exception e) {
            return null;
        }
    }
}
