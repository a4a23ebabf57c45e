// Stand-in for TUIKit's BaseLightActivity (com.tencent.qcloud.tuikit.timcommon.component.activities):
// the base of TUIKit's pages, a plain AppCompatActivity.
package com.tencent.qcloud.tuikit.timcommon.component.activities;

import androidx.appcompat.app.AppCompatActivity;

public class BaseLightActivity extends AppCompatActivity {
}
