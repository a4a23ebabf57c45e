package com.ixvera.partner.mine.post;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.MineRequestApi;
import com.ixvera.partner.base.BaseStateFragment;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.common.adapter.HomePostAdapter;
import com.ixvera.partner.common.model.HomePostModel;
import com.ixvera.partner.mine.R;
import com.ixvera.partner.mine.adapter.MinePostDataAdapter;
import com.ixvera.partner.mine.databinding.FragmentPostMineBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;

/**
 * A paged, pull-to-refresh list of posts whose source depends on the type argument. Type 0 shows
 * the user's posts requested with draft 0 in a two-column staggered grid, while types 1 and 2
 * query two other endpoints into a HomePostAdapter list. getInstance stores type in the arguments;
 * initViewsAndEvents reads it and builds only the matching adapter, and loadData chooses the URL
 * and the adapter by the same value. Every onResume, and every EventBus string equal to the
 * refresh tag, calls autoRefresh, which restarts at page 1.
 */
public class PostMineFragment extends BaseStateFragment<FragmentPostMineBinding> {

    /**
     * Selects the list, 0, 1 or 2; only one of the two adapters below is created for it, and the
     * other stays null.
     */
    private int type;
    private int page = 1;
    private HomePostAdapter homeDataAdapter;
    private MinePostDataAdapter minePostDataAdapter;

    public static PostMineFragment getInstance(int type) {
        PostMineFragment postMineFragment = new PostMineFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        postMineFragment.setArguments(bundle);
        return postMineFragment;
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {

        // Relies on the arguments set by getInstance; a fragment built without them has null
        // arguments.
        type = getArguments().getInt("type", 0);
        if (type == 0) {

            minePostDataAdapter = new MinePostDataAdapter();
            StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            mLayoutManager.invalidateSpanAssignments();
            binding.recycler.setLayoutManager(mLayoutManager);
            binding.recycler.setAdapter(minePostDataAdapter);
            minePostDataAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Position 0 is the draft placeholder that loadData inserts on page 1, so it
                    // opens the draft list instead of a post.
                    if (position == 0) {
                        openActivity(LocalDraftActivity.class);
                    } else {
                        Bundle bundle = new Bundle();
                        // Rows in this list are identified by aid, while the other lists send
                        // post_id.
                        bundle.putString("post_id", minePostDataAdapter.getItem(position).aid);
                        routeActivity("/post/post_datils", bundle);

                    }

                }
            });
        } else {
            homeDataAdapter = new HomePostAdapter();
            binding.recycler.setAdapter(homeDataAdapter);
            homeDataAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("post_id", homeDataAdapter.getItem(position).post_id);
                    routeActivity("/post/post_datils", bundle);

                }
            });
        }
        //刷新
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                page = 1;
                loadData();

            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadData();

            }
        });
        // Stays until the first response or failure; the first load itself comes from the
        // autoRefresh in onResume.
        showProgressView("");


    }

    @Override
    public void onReload() {
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh triggers the refresh listener, so page resets to 1 and the list reloads
        // whenever the fragment resumes.
        binding.refresh.autoRefresh();
    }

    /**
     * Builds a request for ten rows of the current page; type 0 also passes the user id and draft
     * 0, the same endpoint LocalDraftActivity calls with draft 1.
     */
    private void loadData() {
        ProRequest.RequestBuilder params = ProRequest.get(mActivity);
        if (type == 0) {
            params.setUrl(MineRequestApi.getUrl("/api/m5234/65bcbe113115f"));
            params.addParam("page", page);
            params.addParam("draft", 0);
            params.addParam("be_user_id", AccountManger.getInstance().getUserId());

            params.addParam("list_rows", 10);
        } else if (type == 1) {
            params.setUrl(MineRequestApi.getUrl("/api/m5234/65bf045c769fa"));
            params.addParam("page", page);
            params.addParam("list_rows", 10);
        } else if (type == 2) {
            params.setUrl(MineRequestApi.getUrl("/api/m5234/65d2ee5d31d7c"));
            params.addParam("page", page);
            params.addParam("list_rows", 10);
        }
        params.build().postAsync(new ICallback<MyBasePageListResponse<HomePostModel>>() {
            @Override
            public void onSuccess(MyBasePageListResponse<HomePostModel> result) {
                if (result.isSucc()) {
                    showContentView();

                    if (page == 1) {

                        // 在列表开头添加新数据

                        if (type == 0) {
                            // Inserts an empty model at index 0 whose only set field is
                            // post_draft_num from the cached user info, giving the grid its draft
                            // entry.
                            HomePostModel homePostModel = new HomePostModel();
                            homePostModel.post_draft_num = AccountManger.getInstance().getUserInfo().post_draft_num;
                            result.data.data.add(0, homePostModel);
                            minePostDataAdapter.setList(result.data.data);
                        } else {
                            homeDataAdapter.setList(result.data.data);
                            homeDataAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                        }

                    } else {
                        if (type == 0) {
                            // Later pages are appended, so the placeholder stays first.
                            minePostDataAdapter.addData(result.data.data);
                        } else {
                            homeDataAdapter.addData(result.data.data);
                        }
                    }
                    if (type == 0) {
                        // Subtracts the placeholder from the count; for example, with total 12 the
                        // adapter holds 11 rows after page 1 (10 ≠ 12) and 13 after page 2 (12 =
                        // 12), so load-more stops.
                        binding.refresh.setNoMoreData(result.data.total == minePostDataAdapter.getItemCount() - 1);
                    } else {
                        binding.refresh.setNoMoreData(result.data.total == homeDataAdapter.getData().size());
                    }
                }
                // Runs whether or not isSucc holds, so both indicators stop after every response.
                binding.refresh.finishLoadMore();
                binding.refresh.finishRefresh();
            }

            @Override
            public void onFail(int code, String msg) {
                showContentView();
                // Rolls back the load-more increment so the next pull retries the same page.
                if (page > 1) {
                    page--;
                }
                binding.refresh.finishLoadMore();
                binding.refresh.finishRefresh();
            }
        });
    }

    /**
     * Receives String events; only the exact tag 刷新我的列表 causes a refresh, and any other string is
     * ignored.
     */
    @Subscribe
    public void changData(String tag) {
        if ("刷新我的列表".equals(tag))
            binding.refresh.autoRefresh();

    }


    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {


    }


}
