/*
 * Shows a club's posts in a paged, pull-to-refresh list and lets an organizer select and delete
 * posts in bulk. Each refresh or reload first asks the AMap client for one location fix, then
 * loads page 1 with that latitude and longitude. Load-more skips the location step and reuses the
 * stored coordinates. Several pieces of state are shared between the click handlers and the
 * network callbacks: the page counter, the lat/lng strings and each post's isSelect flag. The
 * title bar's right label text records whether edit mode is on, and a successful delete resets
 * that label, the select-all icon and the adapter before reloading.
 */
package com.ixvera.partner.club;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.ClubRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.interfaces.IDialogListener;
import com.ixvera.partner.club.databinding.ActivityAllPostBinding;
import com.ixvera.partner.common.adapter.ClubPostAdapter;
import com.ixvera.partner.common.model.HomePostModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class AllPostActivity extends BaseStateActivity<ActivityAllPostBinding> {
    /**
     * Club id from the "aid" extra, sent as club_id in both the list and delete requests.
     */
    private String aid;
    /**
     * 0, which is also the default when the extra is missing, hides the management label; any
     * other value shows it.
     */
    private int organizer;

    private ClubPostAdapter clubPostAdapter;

    /**
     * Rebuilt on every goGPScity call after the previous one is destroyed, so at most one client
     * and listener are alive at a time.
     */
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Empty until the first successful fix, so a list request made before any fix sends empty lat
     * and lng strings.
     */
    private String lat = "";
    private String lng = "";
    /**
     * 1-based page index. Refresh and a successful delete reset it to 1, load-more increments it
     * before requesting, and a failed request rolls that increment back.
     */
    private int page = 1;

    @Override
    protected void initViewsAndEvents() {
        aid = getIntent().getStringExtra("aid");
        organizer = getIntent().getIntExtra("organizer", 0);

        initTitle("全部帖子", Title.BLACK_TITLE);

        // The label starts as 管理, and the click handler compares against this exact text to choose
        // the mode, so the strings here, in the handler and in deletePost must stay identical.
        inflate.icCommonTitleBar.rightTitle.setText("管理");
        inflate.icCommonTitleBar.rightTitle.setTextColor(Color.parseColor("#101010"));
        inflate.icCommonTitleBar.rightTitle.setTypeface(Typeface.DEFAULT_BOLD);
        if (organizer == 0) {
            inflate.icCommonTitleBar.rightTitle.setVisibility(View.GONE);
        } else {
            inflate.icCommonTitleBar.rightTitle.setVisibility(View.VISIBLE);
        }

        inflate.icCommonTitleBar.rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current label text acts as the edit-mode flag: 管理 enters edit mode, and any
                // other text leaves it and turns adapter selection off.
                if ("管理".equals(inflate.icCommonTitleBar.rightTitle.getText().toString())) {
                    inflate.icCommonTitleBar.rightTitle.setText("完成");
                    inflate.icCommonTitleBar.rightTitle.setTextColor(Color.parseColor("#9FCC34"));
                    binding.llEdit.setVisibility(View.VISIBLE);
                    clubPostAdapter.setSelect(true);
                } else {
                    inflate.icCommonTitleBar.rightTitle.setText("管理");
                    inflate.icCommonTitleBar.rightTitle.setTextColor(Color.parseColor("#101010"));
                    binding.llEdit.setVisibility(View.GONE);
                    clubPostAdapter.setSelect(false);
                }
            }
        });

        // Created after the title listener is registered; that listener reads clubPostAdapter only
        // when clicked, by which time it is assigned.
        clubPostAdapter = new ClubPostAdapter();
        binding.recycler.setAdapter(clubPostAdapter);

        // Set once for the whole screen, separately from setSelect, which only the management
        // label and deletePost toggle.
        clubPostAdapter.setEdit(true);

        clubPostAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the adapter's data list, and that post's post_id is handed to
                // the detail route.
                bundle.putString("post_id", clubPostAdapter.getItem(position).post_id);
                routeActivity("/post/post_datils", bundle);
            }
        });

        clubPostAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Taps on the avatar or the name open the author's home page with user_id under
                // the key userId.
                if (view.getId() == com.ixvera.partner.common.R.id.civ_user
                        || view.getId() == com.ixvera.partner.common.R.id.tv_name) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", clubPostAdapter.getItem(position).user_id);
                    routeActivity("/homepage/home_page", bundle);
                } else if (view.getId() == com.ixvera.partner.common.R.id.iv_other) {
                    // Toggle selection of this post while in edit mode
                    clubPostAdapter.getItem(position).isSelect = !clubPostAdapter.getItem(position).isSelect;
                    // The select-all icon is recomputed after every single toggle. Unchecking one
                    // post clears it, and checking the last unchecked post sets it.
                    if (isSelectAll()) {
                        binding.ivSelect.setImageResource(R.mipmap.ic_check_selected);
                    } else {
                        binding.ivSelect.setImageResource(R.mipmap.ic_check_unselect_gray);
                    }
                    clubPostAdapter.notifyItemChanged(position);
                }
            }
        });

        binding.llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without this guard an empty list would count as all selected, because
                // isSelectAll returns true for zero items, and the icon would change with nothing
                // to select.
                if (clubPostAdapter.getData().isEmpty())
                    return;
                // Works as a toggle: when every post is selected all are cleared; otherwise, even
                // with some already selected, all become selected.
                if (isSelectAll()) {
                    setSelectAll(false);
                    binding.ivSelect.setImageResource(R.mipmap.ic_check_unselect_gray);
                } else {
                    setSelectAll(true);
                    binding.ivSelect.setImageResource(R.mipmap.ic_check_selected);
                }
            }
        });

        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clubPostAdapter.getData().isEmpty())
                    return;
                // Walks the whole list and joins the ids of selected posts with commas; for
                // example, selected ids 7 and 9 give "7,9," before trimming.
                int count = clubPostAdapter.getData().size();
                int selectcount = 0;
                StringBuilder selectedPostIds = new StringBuilder();
                for (int i = 0; i < count; i++) {
                    HomePostModel post = clubPostAdapter.getItem(i);
                    if (post.isSelect) {
                        selectcount++;
                        selectedPostIds.append(post.post_id).append(",");
                    }
                }
                // Returning here also guarantees the builder is non-empty, so the trim below never
                // computes a length of -1.
                if (selectcount == 0) {
                    toast("请选择帖子");
                    return;
                }
                // Drops the trailing comma, so "7,9," becomes "7,9". The result is captured by the
                // dialog listener and only sent if the right button is pressed.
                String aids = selectedPostIds.substring(0, selectedPostIds.length() - 1);
                twoButtonDialog().show("提示", "确定删除选择的帖子吗?", "取消", "确定", new IDialogListener() {
                    @Override
                    public void rightClick() {
                        deletePost(aids);
                    }

                    @Override
                    public void leftClick() {
                    }
                });
            }
        });

        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and goes through location first, so every pull takes
                // a new fix before the list request.
                page = 1;
                goGPScity();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more skips location and reuses the last lat/lng; onFail reverts this
                // increment if the request fails.
                page += 1;
                loadPostList();
            }
        });

        // This method starts no request itself. The list is fetched when onReload or the refresh
        // listener runs goGPScity, and showContentView replaces this state once a response
        // arrives.
        showProgressView("");

    }

    /**
     * Posts the comma-joined post ids as "aid" and the club id as "club_id". The server message is
     * toasted whatever the outcome. Only on success are selection, icon, label colour, adapter
     * selection and llEdit reset, followed by a reload from page 1 that takes a new location fix
     * first.
     */
    private void deletePost(String aids) {
        ProRequest.get(mActivity)
                .setUrl(ClubRequestApi.getUrl("/api/m5234/65bcbf525913a"))
                .addParam("aid", aids)
                .addParam("club_id", aid)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        toast(data.msg);
                        if (data.isSucc()) {
                            setSelectAll(false);
                            binding.ivSelect.setImageResource(R.mipmap.ic_check_unselect_gray);
                            inflate.icCommonTitleBar.rightTitle.setText("管理");
                            inflate.icCommonTitleBar.rightTitle.setTextColor(Color.parseColor("#101010"));
                            clubPostAdapter.setSelect(false);
                            binding.llEdit.setVisibility(View.GONE);
                            page = 1;
                            onReload();
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        toast(errorMsg);
                    }
                });
    }

    /**
     * Takes one location fix and then loads the list. Any previous client is destroyed first, and
     * the listener stops updates on its first callback, so each call yields one loadPostList. If
     * anything here throws, the method returns without loading.
     */
    private void goGPScity() {
        try {
            // Set before the client is constructed, as the AMap location SDK expects.
            AMapLocationClient.updatePrivacyAgree(mActivity, true);
            AMapLocationClient.updatePrivacyShow(mActivity, true, true);
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(mActivity);
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    Log.e("tag", "onLocationChanged: " + aMapLocation.toString());
                    // Stopping on the first callback limits each goGPScity call to a single list
                    // request, whether or not the fix succeeded.
                    mLocationClient.stopLocation();
                    // Without a fix, lat and lng keep their last values rather than 0,0.
                    if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        lat = String.valueOf(aMapLocation.getLatitude());
                        lng = String.valueOf(aMapLocation.getLongitude());
                    }
                    // Called regardless of the error code, so the list still loads when the fix
                    // fails.
                    loadPostList();
                }
            });
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setNeedAddress(true);
            // Mock locations are accepted and the SDK cache is disabled, so each start requests a
            // fresh reading.
            mLocationOption.setMockEnable(true);
            mLocationOption.setLocationCacheEnable(false);
            if (null != mLocationClient) {
                mLocationClient.setLocationOption(mLocationOption);
                mLocationClient.stopLocation();
                mLocationClient.startLocation();
            }
        } catch (Exception e) {
            return;
        }
    }

    @Override
    public void onReload() {
        // Always takes a new location fix before the list request. page is not reset here, so
        // callers that want the first page set page = 1 first, as deletePost does.
        goGPScity();
    }

    @Override
    protected void onDestroy() {
        // Releases the location client so its listener cannot fire after the activity is gone.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Returns false at the first unselected post and true otherwise, including for an empty list.
     */
    public boolean isSelectAll() {
        int count = clubPostAdapter.getData().size();
        for (int i = 0; i < count; i++) {
            HomePostModel post = clubPostAdapter.getItem(i);
            if (!post.isSelect) {
                return false;
            }
        }
        return true;
    }

    /**
     * Writes the flag into every post model and redraws the whole list; does nothing when the list
     * is empty.
     */
    public void setSelectAll(boolean isSelect) {
        if (clubPostAdapter.getData().isEmpty())
            return;
        int count = clubPostAdapter.getData().size();
        for (int i = 0; i < count; i++) {
            HomePostModel post = clubPostAdapter.getItem(i);
            post.isSelect = isSelect;
        }
        clubPostAdapter.notifyDataSetChanged();
    }

    /**
     * Requests the current page with 10 rows, sending club_id and the stored lat/lng. Page 1
     * replaces the list and installs the empty view, and later pages append.
     */
    private void loadPostList() {
        ProRequest.get(mActivity)
                .setUrl(ClubRequestApi.getUrl("/api/m5234/65b8b3ba52hqf"))
                .addParam("club_id", aid)
                .addParam("page", page)
                .addParam("lat", lat)
                .addParam("lng", lng)
                .addParam("list_rows", 10).build().postAsync(new ICallback<MyBasePageListResponse<HomePostModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<HomePostModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            if (page == 1) {
                                clubPostAdapter.setList(data.data.data);
                                clubPostAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                clubPostAdapter.addData(data.data.data);
                            }
                            // Load-more is disabled once the loaded count equals the server total.
                            // For example, a total of 23 stops after pages of 10, 10 and 3.
                            binding.refresh.setNoMoreData(data.data.total == clubPostAdapter.getData().size());
                        }
                        // Both indicators are finished even when isSucc() is false. onFail
                        // finishes them too.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        // Undoes the load-more increment so the next attempt asks for the same
                        // page; page 1 is never decremented.
                        if (page > 1) {
                            page -= 1;
                        }
                        // Leaves the progress state even on failure, so the pull-to-refresh layout
                        // can be used to retry.
                        showContentView();
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }

}
