// Stand-in for TUIKit's ITitleBarLayout (com.tencent.qcloud.tuikit.timcommon.component.interfaces).
package com.tencent.qcloud.tuikit.timcommon.component.interfaces;

public interface ITitleBarLayout {
    enum Position {
        MIDDLE,
        RIGHT
    }
}
