/*
 * Runs the launch screen. If no agreement is stored, a user-agreement dialog is shown, and
 * agreeing saves that choice, initializes the SDK and leaves at once. If agreement is already
 * stored, the SDK is initialized and MyHandler counts skipTime down once a second, updating the
 * skip label until goFinish runs. Tapping the skip label also calls goFinish. goFinish opens the
 * main screen if WelComeGuidActivity has set isStart, otherwise it opens that guide, and then it
 * finishes.
 */
package com.ixvera.partner;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.ixvera.base.updater.SpUtils;
import com.ixvera.partner.base.BaseActivity;
import com.ixvera.partner.base.utils.CacheUtil;
import com.ixvera.partner.databinding.ActivitySplashBinding;
import com.ixvera.partner.dialog.UserTreatyDialog;
import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {



    @Override
    protected void initViewsAndEvents() {
        initStatusBar(false);
        initView();
        binding.tvSkip.setOnClickListener(this);
    }

    /**
     * 页面点击处理
     */
    @Override
    public void onClickEvent(View view) {
        goFinish();
    }

    private void initView() {
        showGuidelines();
    }

    /**
     * 展示用户协议
     */
    public void showGuidelines() {
        // getUserStatus returns -1 until agreement is saved; any other value, such as the 1 stored
        // below, skips the dialog.
        if (isUserStatus()) {
            //同意后初始化sdk
            AppApplication.instance.initSdk();
            // With skipTime at 3, ticks at about 1 s and 2 s show 2 and 1, and the tick at about 3
            // s reaches 0 and calls goFinish.
            mHandler.sendEmptyMessageDelayed(0, 1000);
        } else {
            new UserTreatyDialog(this, new UserTreatyDialog.setOnClick() {
                @Override
                public void onClick() {
                    // Stores 1 so that isUserStatus returns true on later launches.
                    new CacheUtil().saveUserStatus(1);
                    //同意后初始化sdk
                    AppApplication.instance.initSdk();
                    goFinish();
                }
            }).show();
        }
    }

    private boolean isUserStatus() {
        CacheUtil cache = new CacheUtil();
        int lookGuide = cache.getUserStatus();
        return lookGuide != -1;
    }

    private int skipTime = 3;

    private MyHandler mHandler = new MyHandler();

    private void goFinish() {
        // A second skip tap, or a countdown message that comes before onDestroy, finds the screen
        // finishing already.
        if (isFinishing()) {
            return;
        }
        // isStart is written only by WelComeGuidActivity, so a first launch goes to the guide.
        boolean isStart = SpUtils.getInstance(this).getBoolean("isStart", false);
        SpUtils.getInstance(this).putBoolean("isShowStart", true);
        if (isStart) {
            routeActivity("/main/main");
        } else {
            openActivity(WelComeGuidActivity.class);
        }
        this.finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishes immediately when this screen is not the task's root and the intent carries an
        // action, so only the root instance continues.
        if (!isTaskRoot() && getIntent().getAction() != null) {
            finish();
        }
    }

    /**
     * 设置 banner数据
     */
    private void setBannerData(List<String> mList) {
        binding.banner.setAdapter(new BannerImageAdapter<String>(mList) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                // Glide returns the target, and its view is the holder's image, which then gets
                // center-crop scaling.
                ImageView imageView = Glide.with(holder.itemView).load(data).
                        dontAnimate().into(holder.imageView).getView();
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this));
        //滚动监听
        binding.banner.getViewPager2().registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
        //banner点击事件
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {

            }
        });
    }


    /**
     * Each message uses what 0, which onDestroy removes. The Handler is created with the activity,
     * so messages are handled on the thread that built it.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            skipTime--;
            if (skipTime <= 0) {
                goFinish();
            } else {
                binding.tvSkip.setText(skipTime + "秒跳过");
                sendEmptyMessageDelayed(0, 1000);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the pending tick so the countdown can't call goFinish or set the label after the
        // screen is gone.
        mHandler.removeMessages(0);
        super.onDestroy();
    }

}
