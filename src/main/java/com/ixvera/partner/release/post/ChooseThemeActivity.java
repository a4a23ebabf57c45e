/*
 * Loads a two-level tag tree, lets the user pick child tags, and passes the picked ids on
 * according to the intent's type. onReload fetches the groups, flags each child whose aid appears
 * in the comma-separated club_theme, or else flags the first group. It then gives the same list to
 * a left group adapter and a right child adapter. Save joins the flagged child aids with commas
 * and opens ReleasePostActivity for type 1, ReleaseActivityActivity for 2 or CreatingClubActivity
 * for 3, or posts the ids to the server for type 4.
 */
package com.ixvera.partner.release.post;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.ReleaseRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.http.MyBaseListResponse;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.common.adapter.InterestTagsAdapter;
import com.ixvera.partner.common.adapter.InterestTagsDataAdapter;
import com.ixvera.partner.common.model.EventModel;
import com.ixvera.partner.common.model.InterestTagModel;
import com.ixvera.partner.common.model.TagModel;
import com.ixvera.partner.release.activity.ReleaseActivityActivity;
import com.ixvera.partner.release.club.CreatingClubActivity;
import com.ixvera.partner.release.databinding.ActivityChooseThemeBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class ChooseThemeActivity extends BaseStateActivity<ActivityChooseThemeBinding> {

    private InterestTagsAdapter interestTagsAdapter;
    private InterestTagsDataAdapter interestTagsDataAdapter;
    private String club_name;
    private String club_id;
    private String club_theme;

    @Override
    protected void initViewsAndEvents() {
        initTitle("选择标签",BaseStateActivity.Title.BLACK_TITLE);


        // Type decides what save does; for 0 and any value outside 1 to 4, save still checks and
        // builds the tag string but then does nothing.
        int type = getIntent().getIntExtra("type", 0);

        club_name  = getIntent().getStringExtra("club_name");
        club_id  = getIntent().getStringExtra("club_id");
        club_theme  = getIntent().getStringExtra("club_theme");
        String activitycardorder_id = getIntent().getStringExtra("activitycardorder_id");

        // A passed EventModel overrides club_theme with its interest_id, so its tags start out
        // selected; for type 2 the model is also forwarded.
        EventModel model = (EventModel) getIntent().getSerializableExtra("model");
        if (model!=null){
            club_theme = model.interest_id;
        }
        inflate.icCommonTitleBar.rightTitle.setVisibility(View.VISIBLE);
        inflate.icCommonTitleBar.rightTitle.setText("保存");
        inflate.icCommonTitleBar.rightTitle.setTextColor(Color.parseColor("#9FCC34"));
        inflate.icCommonTitleBar.rightTitle.setTextSize(16);
        // Reads isSelect from the children of every group in the right adapter, skipping groups
        // whose children list is null.
        inflate.icCommonTitleBar.rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int itemCount = interestTagsDataAdapter.getItemCount();
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < itemCount; i++) {
                    //兴趣数据
                    List<InterestTagModel> children = interestTagsDataAdapter.getItem(i).children;
                    if (null != children) {
                        for (int j = 0; j < children.size(); j++) {
                            InterestTagModel interestTagModel = children.get(j);
                            if (interestTagModel.isSelect) stringBuilder.append(interestTagModel.aid).append(",");
                        }
                    }
                }
                // An empty builder means no child was flagged, so the user is warned and the
                // screen stays open.
                if (stringBuilder.toString().isEmpty()){
                    toast("请选择标签");
                    return;
                }
                // Drops the trailing comma, so ids 12 and 15 give "12,15" instead of "12,15,".
                String theme = stringBuilder.substring(0, stringBuilder.length() - 1);
                Bundle bundle = new Bundle();
                bundle.putString("theme",theme);
                if (type==1){
                    // The club fields are forwarded only when both the name and the id are
                    // non-empty; otherwise neither is sent.
                    if (!StringUtils.isEmpty(club_name)&&!StringUtils.isEmpty(club_id)){
                        bundle.putString("club_name",club_name);
                        bundle.putString("club_id",club_id);
                    }
                    openActivity(ReleasePostActivity.class,bundle);
                    finish();
                }else  if (type==2){
                    if (!StringUtils.isEmpty(club_name)&&!StringUtils.isEmpty(club_id)){
                        bundle.putString("club_name",club_name);
                        bundle.putString("club_id",club_id);
                    }
                    if (!StringUtils.isEmpty(activitycardorder_id)){
                        bundle.putString("activitycardorder_id",activitycardorder_id);
                    }
                    if (model!=null){
                        bundle.putSerializable("model",model);
                    }
                    openActivity(ReleaseActivityActivity.class,bundle);
                    finish();
                }else if (type==3){
                    openActivity(CreatingClubActivity.class,bundle);
                    finish();
                }else if (type==4){
                    save(theme);
                }

            }
        });
        interestTagsAdapter = new InterestTagsAdapter();
        binding.recyclerLeft.setAdapter(interestTagsAdapter);
        // Single choice in the left list; both lists then scroll to the tapped position, which
        // works because both adapters hold the same list in the same order.
        interestTagsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //全部置为false
                for(int i=0;i<interestTagsAdapter.getItemCount();i++){
                    interestTagsAdapter.getItem(i).isSelect = false;
                }
                interestTagsAdapter.getItem(position).isSelect = true;
                interestTagsAdapter.notifyDataSetChanged();
                binding.recyclerRight.scrollToPosition(position);
                binding.recyclerLeft.scrollToPosition(position);
            }
        });
        interestTagsDataAdapter = new InterestTagsDataAdapter();
        binding.recyclerRight.setAdapter(interestTagsDataAdapter);
        // The progress view stays until the tag request in onReload answers or fails.
        showProgressView("");
    }

    /**
     * Posts the joined tag ids as interest_id and closes the screen only on success; a failure
     * toasts the message and stays open.
     */
    private void save(String param) {
        ProRequest.get(this).setUrl(ReleaseRequestApi.getUrl("/api/m5234/5cb54af125f1c"))
                .addParam("interest_id",param)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if (data.isSucc(true)){
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        toast(errMsg);
                    }
                });
    }

    @Override
    public void onReload() {
        super.onReload();
        // The tag list is reloaded each time onReload runs, after the base class's own reload.
        ProRequest.get(mActivity).setUrl(ReleaseRequestApi.getUrl("/api/m5234/65b744d8f3fb0"))
                .build().postAsync(new ICallback<MyBaseListResponse<TagModel>>() {
                    @Override
                    public void onSuccess(MyBaseListResponse<TagModel> data) {
                        // The content view is shown only on success, while onFail shows it too
                        // along with the error.
                        if (data.isSucc()){
                            showContentView();
                            List<TagModel> list = data.data;
                            // The empty check guards list.get(0) in the fallback branch.
                            if (!list.isEmpty()){
                                if (!StringUtils.isEmpty(club_theme)){
                                    // Matching is exact per id, so club_theme "3,7" flags children
                                    // with aid "3" and "7" but not one with "37".
                                    String[] split = club_theme.split(",");
                                    for (int i = 0; i < list.size(); i++) {
                                        List<InterestTagModel> children = list.get(i).children;
                                        if (children!=null&&!children.isEmpty()){
                                            for (int j=0;j<children.size();j++){
                                                String aid = children.get(j).aid;
                                                for (int m=0;m<split.length;m++){
                                                    if (split[m].equals(aid)){
                                                        children.get(j).isSelect = true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }else {
                                    // With no preset theme, the first group starts highlighted in
                                    // the left list.
                                    list.get(0).isSelect = true;
                                }
                            }
                            // Both adapters receive the same list object, so the flags set above
                            // show in both lists and in later reads by save.
                            interestTagsAdapter.setList(data.data);
                            interestTagsDataAdapter.setList(data.data);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        showContentView();
                        toast(errMsg);
                    }
                });
    }
}
