/*
 * Shows the user's real-name verification record. initViewsAndEvents sets the title, a loading
 * view and the resubmit button; onReload fetches the record, fills the name, certificate type,
 * number and three photos, and sets the status icon, text and button from its status. The record
 * kept in data is handed to AuthenticationActivity on resubmit.
 */
package com.ixvera.partner.user.authentication;

import android.os.Bundle;
import android.view.View;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.UserRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.user.R;
import com.ixvera.partner.user.databinding.ActivityRealNameAuthenticationBinding;
import com.ixvera.partner.user.model.AuthenticationModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class RealNameAuthenticationActivity extends BaseStateActivity<ActivityRealNameAuthenticationBinding>  {
    /**
     * Last record from a successful onReload; null until one arrives.
     */
    private AuthenticationModel data;
    @Override
    protected void initViewsAndEvents() {
        initTitle("实名认证", Title.WITH_TITLE_TRANSPARENT);
        // Replaced only by showContentView in a successful response.
        showProgressView("");
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // If no load has succeeded yet, the value stored under "data" is null.
                bundle.putSerializable("data",data);
                openActivity(AuthenticationActivity.class,bundle);
                // Finishing drops this screen, so leaving AuthenticationActivity does not return
                // to the status shown here.
                finish();
            }
        });
    }

    @Override
    public void onReload() {
        // Posts asynchronously; the reply comes back as a MyBaseResponse wrapping an
        // AuthenticationModel.
        ProRequest.get(mActivity).setUrl(UserRequestApi.getUrl("/api/m5234/65bdfea8c9840"))
                .build().postAsync(new ICallback<MyBaseResponse<AuthenticationModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<AuthenticationModel> data) {
                        // A response not flagged successful changes nothing on screen.
                        if (data.isSucc()){
                            showContentView();
                            RealNameAuthenticationActivity.this.data=data.data;
                            binding.tvName.setText(RealNameAuthenticationActivity.this.data.name);
                            binding.tvType.setText(RealNameAuthenticationActivity.this.data.usercertifiedtype_name);
                            binding.tvTypeNum.setText(RealNameAuthenticationActivity.this.data.idcard_no);
                            // Each photo shows ic_logo while loading and when loading fails.
                            Glide.with(mActivity)
                                    .load(RealNameAuthenticationActivity.this.data.idcard_emblem)
                                    .placeholder(R.mipmap.ic_logo)
                                    .error(R.mipmap.ic_logo)
                                    .into(binding.rivFace);
                            Glide.with(mActivity)
                                    .load(RealNameAuthenticationActivity.this.data.idcard_portrait)
                                    .placeholder(R.mipmap.ic_logo)
                                    .error(R.mipmap.ic_logo)
                                    .into(binding.rivPortrait);
                            Glide.with(mActivity)
                                    .load(RealNameAuthenticationActivity.this.data.hand_idcard)
                                    .placeholder(R.mipmap.ic_logo)
                                    .error(R.mipmap.ic_logo)
                                    .into(binding.rivHand);
                            // Status codes arrive as strings: "1" is awaiting review and "2"
                            // approved, both hiding the resubmit button, while "3" is rejected,
                            // showing the reason and the button; any other value leaves the status
                            // views as they were.
                            switch (RealNameAuthenticationActivity.this.data.status){
                                case "1":
                                    binding.ivState.setImageResource(R.mipmap.ic_real_name3);
                                    binding.tvState.setText("待认证审核");
                                    binding.tvSubmit.setVisibility(View.GONE);
                                    break;
                                case "2":
                                    binding.tvState.setText("审核通过");
                                    binding.ivState.setImageResource(R.mipmap.ic_examine1);
                                    binding.tvSubmit.setVisibility(View.GONE);
                                    break;
                                case "3":
                                    binding.tvState.setText("审核失败");
                                    binding.ivState.setImageResource(R.mipmap.ic_status_erroe);
                                    // tvDesc is made visible only in this branch, showing the
                                    // reason after the prefix.
                                    binding.tvDesc.setText("原因: "+RealNameAuthenticationActivity.this.data.reason);
                                    binding.tvDesc.setVisibility(View.VISIBLE);
                                    binding.tvSubmit.setVisibility(View.VISIBLE);
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        toast(msg);
                    }
                });
    }
}
