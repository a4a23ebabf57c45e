/*
 * Shows a guide pager of images fetched from the operation-ads endpoint while a five-second timer
 * runs. The enter button appears only on the last page. Either the timer ending or a tap on that
 * button stores isStart as true and opens the main screen, then finishes. SplashActivity reads
 * that flag on later launches and goes straight to the main screen. onDestroy cancels the timer.
 */
package com.ixvera.partner;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.ixvera.base.updater.SpUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.base.BaseActivity;
import com.ixvera.partner.base.http.MyBaseListResponse;
import com.ixvera.partner.bean.BannerBean;
import com.ixvera.partner.databinding.WelcomeGuidBinding;
import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

public class WelComeGuidActivity extends BaseActivity<WelcomeGuidBinding> {

    private CountDownTimer countDownTimer = new CountDownTimer(5 * 1000, 1 * 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder, so 4,990 ms left shows as 4.
            String secondsLeft = millisUntilFinished / 1000 + "";
            binding.tvSkip.setText(secondsLeft + "秒跳过");
        }

        @Override
        public void onFinish() {
            binding.tvSkip.setText("跳过");
            // The timer path opens the main screen by route, while the button path uses an
            // explicit MainActivity intent.
            SpUtils.getInstance(WelComeGuidActivity.this).putBoolean("isStart", true);
            routeActivity("/main/main");
            finish();
        }
    };

    @Override
    protected void initViewsAndEvents() {
        initStatusBar(false);
        countDownTimer.start();
        binding.tvInto.setOnClickListener(view -> {
            // Cancelling first stops onFinish from opening the main screen a second time.
            countDownTimer.cancel();
            SpUtils.getInstance(this).putBoolean("isStart", true);
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();

        });
        binding.viewpager.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With three images, the button shows only on position 2 and is hidden on every
                // other page.
                binding.tvInto.setVisibility(position == binding.viewpager.getItemCount() - 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter starts with no data, and getSplashAd fills it. Auto looping is off, so the
        // user moves through the pages by hand.
        binding.viewpager.setAdapter(new BannerImageAdapter<BannerBean>(null) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
                Glide.with(holder.itemView)
                        .load(data.thumb)//图片地址
                        .placeholder(R.mipmap.banner_default)//占位图
                        .error(R.mipmap.banner_default)//接取失败图
                        .into(holder.imageView);//view
            }
        }).addBannerLifecycleObserver(this).isAutoLoop(false);
        getSplashAd();
    }

    /**
     * 获取广告图
     */
    public void getSplashAd() {
        // The request is a POST with type 16 added as a parameter.
        ProRequest.get(this).setUrl(BaseRequestApi.getUrl(SettingsRequestApi.URL_GET_OPERATIONADS))
                .addParam("type", "16")
                .build().postAsync(new ICallback<MyBaseListResponse<BannerBean>>() {
                    @Override
                    public void onSuccess(MyBaseListResponse<BannerBean> data) {
                        // A null response, a null list or an empty list leaves the pager as it
                        // was.
                        if (null != data) {
                            if (null != data.data) {
                                if (data.data.size() > 0) {
                                    binding.viewpager.getAdapter().setDatas(data.data);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so onFinish can't touch the binding or start the main screen after the
        // screen is destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onClickEvent(View v) {

    }
}
