// Stand-in for JCore's JCollectionAuth (cn.jiguang.api.utils): nothing is collected here.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    public static void setAuth(Context context, boolean auth) {
    }
}
