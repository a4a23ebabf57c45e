/*
 * Renders a user's feedback records: the type, the time, an optional platform reply, and the body
 * with a collapse/expand toggle. It also shows the avatar and a nine-grid of attached images.
 * Tapping a grid image opens ImagePreviewActivity with every image of that record and the tapped
 * index. The stored Context is used both for image loading and for starting that activity.
 */
package com.ixvera.partner.settings.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.NineGridTestLayout;
import com.ixvera.partner.BaseRequestApi;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.settings.R;
import com.ixvera.partner.settings.bean.FeedbackRecordBean;
import com.ixvera.picture.ninegrid.ImageInfo;
import com.ixvera.picture.ninegrid.preview.ImagePreviewActivity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FeedbackRecordAdapter extends CommonQuickAdapter<FeedbackRecordBean> {

    private Context mContext;

    public FeedbackRecordAdapter(Context context) {
        super(R.layout.item_feedback_record);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackRecordBean item) {
        NineGridTestLayout photoContainer = helper.findView(R.id.ngv_view);
        // The labels read "Feedback type:" and "Feedback time:". The reply block is hidden when
        // the reply text is empty.
        helper.setText(R.id.tv_type, "反馈类型：" + item.type)
                .setText(R.id.tv_time, "反馈时间：" + item.create_time)
                .setGone(R.id.ll_reply, StringUtils.isEmpty(item.replay));

        //回复
        if (!StringUtils.isEmpty(item.replay)){
            TextView tvReplyConnet=helper.getView(R.id.tv_reply_connet);
            String str="平台回复："+item.replay;
            SpannableString spannableString = new SpannableString(str);
            // Span 0..5 covers exactly the five-character "平台回复：" label, so only the prefix is
            // coloured and the reply text keeps the default colour.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FCA822")),0,5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvReplyConnet.setText(spannableString);
        }

        TextView text = helper.getView(R.id.tv_content);//反馈内容
        TextView contentMore = helper.getView(R.id.tv_content_more);//全部展示
        ImageView ivMore = helper.getView(R.id.iv_more);//展示更多

        // Both views get the same body, and the collapsed view is shown first. Every bind
        // therefore resets a recycled row that had been expanded.
        contentMore.setText(item.body);
        text.setText(item.body);
        contentMore.setVisibility(View.GONE);
        text.setVisibility(View.VISIBLE);

        //文字行数为2时展示更多按钮，否则隐藏
        text.post(new Runnable() {
            @Override
            public void run() {
                if (text.getLineCount() == 2) {
                    ivMore.setVisibility(View.VISIBLE);
                } else {
                    if (contentMore.getVisibility() == View.VISIBLE) {
                        ivMore.setVisibility(View.GONE);
                    } else {
                        ivMore.setVisibility(View.GONE);
                    }
                }
            }
        });

        //展开更多点击事件
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivMore.setVisibility(View.GONE);
                contentMore.setVisibility(View.VISIBLE);
                text.setVisibility(View.GONE);
            }
        });

        //加载头像
        ImageView ivHead=helper.getView(R.id.iv_head);
        // The avatar is loaded as a circle only while an account is logged in; otherwise ivHead is
        // left untouched.
        if (AccountManger.getInstance().isLogin()){
            ImageLoader.displayCircle(mContext, ivHead, BaseRequestApi.getImageUrl(item.avatar), R.mipmap.ic_logo);
        }
        //九宫格图片
        if (item.thumb != null) {
            //设置图片相关属性
            photoContainer.setUrlList(item.thumb);
            photoContainer.setVisibility(View.VISIBLE);
            photoContainer.setOnImageLoaderListener(new NineGridTestLayout.ImageLoaderListener() {
                @Override
                public void onLoadImgList(int i, List<String> list) {
                    List<ImageInfo> imageInfoList = new ArrayList<>();
                    for (int j = 0; j < list.size(); j++) {
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setBigImageUrl(list.get(j));
                        imageInfoList.add(imageInfo);
                    }

                    Intent imagePagerIntent = new Intent(mContext, ImagePreviewActivity.class);
                    Bundle pagerBundle = new Bundle();
                    pagerBundle.putSerializable("IMAGE_INFO", (Serializable) imageInfoList);
                    pagerBundle.putInt("CURRENT_ITEM", i);
                    imagePagerIntent.putExtras(pagerBundle);
                    mContext.startActivity(imagePagerIntent);
                }
            });
        } else {
            photoContainer.setVisibility(View.GONE);
        }
    }
}
