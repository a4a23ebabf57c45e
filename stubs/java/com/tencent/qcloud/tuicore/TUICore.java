// Stand-in for TUIKit's TUICore (com.tencent.qcloud.tuicore): startActivity opens the chat page
// stand-in (TUIChatActivity) for the names of TUIKit's chat pages.
package com.tencent.qcloud.tuicore;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIChatActivity;

public class TUICore {

    public static void startActivity(String activityName, Bundle param) {
        // Only the two chat page names open a page here, and both open the same one; TUIKit
        // resolves other page names too.
        if (!"TUIC2CChatActivity".equals(activityName) && !"TUIGroupChatActivity".equals(activityName)) {
            Log.e("TUICore", "startActivity: unknown page " + activityName);
            return;
        }
        if (TUILogin.appContext == null) {
            Log.e("TUICore", "startActivity: TUILogin.init has not run");
            return;
        }
        Intent intent = new Intent(TUILogin.appContext, TUIChatActivity.class);
        if (param != null) {
            intent.putExtras(param);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        TUILogin.appContext.startActivity(intent);
    }
}
