/*
 * Shows the "more" page for a one-to-one chat partner whose user id comes from the launching
 * intent. onCreate wires the controls, then starts two async loads: the IM blacklist, to set
 * isBlack and the switch icon, and a server request for the partner's avatar. The avatar opens the
 * partner's home page, and the report row opens the report screen. The block row calls blackUser,
 * which first posts to the server. Only after the server reports success does it remove the user
 * from the IM blacklist, or add them and leave for the main screen. isBlack and userId are the
 * state that the click handlers and callbacks share.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.BaseRequestApi;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.common.dialog.BaseTitleDialogPopu;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.model.ChatInfoModel;

import java.util.ArrayList;
import java.util.List;

public class ChatInfoActivity extends BaseLightActivity {

    private static final String TAG = ChatInfoActivity.class.getSimpleName();

    private TitleBarLayout mTitleBar;
    private RadiusImageView rivUser;
    private ImageView ivBlack;

    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_info_layout);
        // Window flags and bar colours are applied only on API 21+. The light status and
        // navigation bar flags switch the bar icons to dark so they stay visible on the white
        // bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.WHITE); // 设置状态栏颜色
            getWindow().setNavigationBarColor(Color.WHITE);
            int option = getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            getWindow().getDecorView().setSystemUiVisibility(option);
        }
        mTitleBar = findViewById(R.id.chat_title_bar);
        mTitleBar.setBackgroundColor(Color.WHITE);
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleBar.setTitle("更多",ITitleBarLayout.Position.MIDDLE);
        mTitleBar.getRightGroup().setVisibility(View.GONE);

        // Read before any listener or request uses it. If the extra is absent, userId is null and
        // every request and route below sends null.
        userId = getIntent().getStringExtra("userId");
        rivUser = findViewById(R.id.riv_user);
        ivBlack = findViewById(R.id.iv_black);

        rivUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("userId",userId);
                ARouter.getInstance().build("/homepage/home_page").with(bundle).navigation();
            }
        });

        findViewById(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The report screen receives type 4 and the partner's id as "aid".
                bundle.putInt("type",4);
                bundle.putString("aid",userId);
                ARouter.getInstance().build("/club/report").with(bundle).navigation();
            }
        });

        findViewById(R.id.ll_black).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unblocking goes straight to blackUser. Blocking first asks for confirmation and
                // calls blackUser only from the dialog's confirm button.
                if (isBlack){
                    blackUser();
                }else {
                    BaseTitleDialogPopu popu = new BaseTitleDialogPopu(ChatInfoActivity.this, "","是否删除该用户？", "取消", "确定");
                    popu.setOnBaseClickListener(new BaseTitleDialogPopu.OnBaseClickListener() {
                        @Override
                        public void baseClick() {
                            blackUser();
                        }
                    });
                    new XPopup.Builder(ChatInfoActivity.this)
                            .asCustom(popu).show();
                }

            }
        });



        // Until this callback arrives, isBlack stays false, so a tap on the block row before then
        // takes the blocking branch. On error nothing changes.
        V2TIMManager.getFriendshipManager().getBlackList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> vTimFriendInfos) {

                // Stops at the first entry whose id matches and shows the switch as on. With no
                // match, the flag and icon keep their initial off state.
                for (int i = 0; i < vTimFriendInfos.size(); i++) {
                    if (vTimFriendInfos.get(i).getUserID().equals(userId)){
                        isBlack = true;
                        ivBlack.setImageResource(R.mipmap.ic_switch_open);
                        break;
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {

            }
        });

        // Runs after the listeners are set; the avatar appears only when the response comes back.
        loadData();

    }

    /**
     * True when the partner is on the IM blacklist. It is set from the blacklist query, cleared
     * after a removal succeeds, and decides which branch blackUser and the block row take.
     */
    private boolean isBlack = false;

    /**
     * Posts forbidden_user_id to the server for both blocking and unblocking. Whether the IM
     * blacklist is then added to or removed from depends on isBlack at the moment the server
     * replies.
     */
    private void blackUser(){
        ProRequest.get(this)
                .setUrl(BaseRequestApi.getUrl("/api/m5234/6445027600ad7"))
                .addParam("forbidden_user_id", userId)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse myBaseEntity) {
                        // A failed server result, or onFail, leaves both the IM blacklist and the
                        // switch unchanged and shows nothing.
                        if (myBaseEntity.isSucc()) {
                            List<String> list = new ArrayList<>();
                            list.add(userId);
                            // Removal turns the switch off here and keeps the page open. A removal
                            // error shows a toast and leaves isBlack true.
                            if (isBlack){
                                V2TIMManager.getFriendshipManager().deleteFromBlackList(list, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                                    @Override
                                    public void onSuccess(List<V2TIMFriendOperationResult> vTimFriendOperationResults) {
                                        isBlack = false;
                                        ivBlack.setImageResource(R.mipmap.switch_unchecked);
                                    }

                                    @Override
                                    public void onError(int code, String desc) {
                                        Toast.makeText(ChatInfoActivity.this, "操作失败：" + desc, Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }else {
                                V2TIMManager.getFriendshipManager().addToBlackList(list, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                                    @Override
                                    public void onSuccess(List<V2TIMFriendOperationResult> vTimFriendOperationResults) {
                                        // After a block succeeds, the page closes and the main
                                        // route opens, so the switch icon is never set to on here.
                                        finish();
                                        ARouter.getInstance().build("/main/main").navigation();
                                    }

                                    @Override
                                    public void onError(int code, String desc) {
                                        Toast.makeText(ChatInfoActivity.this, "操作失败：" + desc, Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Posts user_id and, on a successful result, loads data.avatar into the avatar view. The app
     * logo is the placeholder and also the fallback if the image load fails. A failed result or
     * onFail leaves the placeholder state.
     */
    private void loadData(){
        ProRequest.get(this)
                .setUrl(BaseRequestApi.getUrl("/api/m5234/65ba005bcf353"))
                .addParam("user_id", userId)
                .build()
                .postAsync(new ICallback<MyBaseResponse<ChatInfoModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<ChatInfoModel> chatInfoModelMyBaseResponse) {
                        if (chatInfoModelMyBaseResponse.isSucc()){
                            Glide.with(ChatInfoActivity.this)
                                    .load(chatInfoModelMyBaseResponse.data.avatar)
                                    .placeholder(R.mipmap.ic_logo)
                                    .error(R.mipmap.ic_logo)
                                    .into(rivUser);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
}
