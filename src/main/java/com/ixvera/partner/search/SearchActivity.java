/*
 * Runs the search entry screen: a text field, a wrapping list of past search terms, and a list of
 * hot keywords fetched from the server. Past terms are stored through SPUtils under
 * SEARCH_HISTORY_TAG as one JSON array of strings. The history adapter is always rebuilt from that
 * array in the same order, so a position in the list is also an index into the stored array. Each
 * way of starting a search (tapping a history or hot item, the keyboard search action, or the
 * search button) ends in goSearch. goSearch records the term and opens SearchResultActivity with
 * it.
 */
package com.ixvera.partner.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.base.utils.SPUtils;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.SearchRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.common.dialog.BaseDialogPopu;
import com.ixvera.partner.search.adapter.SearchHistoryAdapter;
import com.ixvera.partner.search.databinding.ActivitySearchBinding;
import com.ixvera.partner.search.model.HotSearchModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseStateActivity<ActivitySearchBinding> {
    /**
     * Preference key shared with SearchResultActivity; its value is a JSON string array, or an
     * empty string after the user clears all history.
     */
    public static String SEARCH_HISTORY_TAG = "SEARCH_HISTORY_TAG";
    /**
     * Both lists use the same adapter type; history rows are read through content and hot rows
     * through name.
     */
    private SearchHistoryAdapter historyAdapter;
    private SearchHistoryAdapter hotAdapter;

    @Override
    protected void initViewsAndEvents() {
        initTitle("", Title.CUSTOM);
        // With a custom title the layout reaches under the status bar, so the title row is pushed
        // down by the status bar height plus 10 pixels.
        binding.llTitle.setPadding(0, StatusBarUtils.getStatusBarHeight(mActivity) + 10, 0, 0);
        historyAdapter = new SearchHistoryAdapter();
        // Wrap plus row direction lets the term chips flow left to right and continue on the next
        // line when a row is full.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.recyclerViewHistory.setLayoutManager(flexboxLayoutManager);
        binding.recyclerViewHistory.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                HotSearchModel item = historyAdapter.getItem(i);
                // An item whose del flag was set by a long press is deleted on tap instead of
                // being searched.
                if (item.isDel()) {
                    historyAdapter.remove(item);
                    List<String> stringList = getSearchHistory();
                    // Removing index i from the stored array relies on the adapter mirroring its
                    // order; for example, tapping the third chip removes element 2 from both.
                    stringList.remove(i);
                    // The whole remaining array is written back, replacing the stored JSON.
                    SPUtils.getInstance().put(mActivity, SEARCH_HISTORY_TAG, new Gson().toJson(stringList));
                    // The no-data label is shown only once the last history item is gone.
                    if (historyAdapter.getItemCount() == 0) {
                        binding.tvNoData.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvNoData.setVisibility(View.GONE);
                    }
                } else {
                    String content = historyAdapter.getItem(i).content;
                    goSearch(content);
                }
            }
        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the field holds text.
                if (StringUtils.isEmpty(s.toString())) {
                    binding.ivClose.setVisibility(View.GONE);
                } else {
                    binding.ivClose.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.editSearch.setText("");
                binding.ivClose.setVisibility(View.GONE);
            }
        });
        // A long press only marks the row deletable and redraws that single row; the delete
        // callback removes the row at the given position from both the adapter and the stored
        // array.
        historyAdapter.onLongClickListener(new SearchHistoryAdapter.setOnLongClickListener() {
            @Override
            public void setOnLongClickListener(HotSearchModel model, int position) {
                historyAdapter.getItem(position).setDel(true);
                historyAdapter.notifyItemChanged(position);
            }

            @Override
            public void setDeleteClickListener(int position) {
                historyAdapter.removeAt(position);
                List<String> stringList = getSearchHistory();
                stringList.remove(position);
                SPUtils.getInstance().put(mActivity, SEARCH_HISTORY_TAG, new Gson().toJson(stringList));
                if (historyAdapter.getItemCount() == 0) {
                    binding.tvNoData.setVisibility(View.VISIBLE);
                } else {
                    binding.tvNoData.setVisibility(View.GONE);
                }
            }
        });

        hotAdapter = new SearchHistoryAdapter();
        FlexboxLayoutManager flexboxLayoutManager1 = new FlexboxLayoutManager(this);
        flexboxLayoutManager1.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager1.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager1.setAlignItems(AlignItems.STRETCH);
        flexboxLayoutManager1.setJustifyContent(JustifyContent.FLEX_START);
        binding.recyclerViewHot.setLayoutManager(flexboxLayoutManager1);
        binding.recyclerViewHot.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                goSearch(hotAdapter.getItem(position).name);
            }
        });
        // Focus goes to the search field as soon as the screen is set up.
        binding.editSearch.requestFocus();
        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String s = binding.editSearch.getText().toString();
                    // Empty input falls back to the hint, which onReload replaces with the first
                    // hot keyword; with hint "X", submitting an empty field searches "X".
                    if (StringUtils.isEmpty(s)) {
                        // The default hint is not a search term; a hot keyword set as hint is searched instead
                        if ("输入活动、俱乐部、用户名称".equals(binding.editSearch.getHint().toString())) {
                            toast(binding.editSearch.getHint().toString());
                            return false;
                        }
                        // The hint here is a hot keyword, so it is searched and recorded like
                        // typed text.
                        goSearch(binding.editSearch.getHint().toString());
                        return true;
                    }
                    goSearch(s);
                    return true;
                }
                return false;
            }
        });

        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // History is cleared only from the confirm button's callback; cancelling leaves
                // the stored history untouched.
                BaseDialogPopu baseDialogPopu = new BaseDialogPopu(mActivity, "确认删除历史记录？", "取消", "确认");
                baseDialogPopu.setOnBaseClickListener(new BaseDialogPopu.OnBaseClickListener() {
                    @Override
                    public void baseClick() {
                        // An empty string is stored rather than an empty JSON array;
                        // getSearchHistory reads it back as an empty list.
                        SPUtils.getInstance().put(mActivity, SEARCH_HISTORY_TAG, "");
                        historyAdapter.setList(new ArrayList<>());
                        binding.tvNoData.setVisibility(View.VISIBLE);
                    }
                });
                new XPopup.Builder(mActivity)
                        .asCustom(baseDialogPopu)
                        .show();
            }
        });
        // This must run after historyAdapter is created above, because showSearchHistory reads its
        // item count.
        showSearchHistory();

        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rules as the keyboard search action: typed text first, otherwise a
                // hot-keyword hint, and the default hint only produces a toast.
                String s = binding.editSearch.getText().toString();
                if (StringUtils.isEmpty(s)) {
                    if ("输入活动、俱乐部、用户名称".equals(binding.editSearch.getHint().toString())) {
                        toast(binding.editSearch.getHint().toString());
                        return;
                    }
                    goSearch(binding.editSearch.getHint().toString());
                    return;
                }
                goSearch(s);
            }
        });
        // The loading state lasts until onReload gets a response or fails, which calls
        // showContentView.
        showProgressView("");
    }

    @Override
    public void onReload() {
        // Fetches the first page of hot keywords, at most 10 rows.
        ProRequest.get(mActivity)
                .setUrl(SearchRequestApi.getUrl("/api/m5234/65bb2c7c4a073"))
                .addParam("page", 1)
                .addParam("list_rows", 10)
                .build()
                .postAsync(new ICallback<MyBasePageListResponse<HotSearchModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<HotSearchModel> data) {
                        // The loading view is dismissed even when the response reports failure.
                        showContentView();
                        if (data.isSucc()) {
                            // When the list is non-empty, the first hot keyword becomes the hint
                            // so that an empty submit searches it.
                            if (!data.data.data.isEmpty()) {
                                binding.editSearch.setHint(data.data.data.get(0).name);
                            }
                            hotAdapter.setList(data.data.data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showContentView();
                    }
                });
    }

    /**
     * The term is saved before navigation, so hint-based searches also enter history.
     */
    public void goSearch(String s) {
        Bundle bundle = new Bundle();
        bundle.putString("key", s);
        saveSearchHistory(s);
        openActivity(SearchResultActivity.class, bundle);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        showSearchHistory();
    }

    /**
     * Every chip is rebuilt with del false, so any row left in delete mode returns to normal.
     */
    private void showSearchHistory() {
        List<String> searchHistoryList = getSearchHistory();
        if (null != historyAdapter) {
            List<HotSearchModel> actSearches = new ArrayList<>();
            for (int i = 0; i < searchHistoryList.size(); i++) {
                HotSearchModel searchResultBean = new HotSearchModel(false, searchHistoryList.get(i));
                actSearches.add(searchResultBean);
            }
            historyAdapter.setList(actSearches);
        }
        if (historyAdapter.getItemCount() == 0) {
            binding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            binding.tvNoData.setVisibility(View.GONE);
        }
    }

    /**
     * If the term is already stored, the method returns at the first match without moving the term
     * or touching the adapter. Otherwise the term is appended at the end, for example ["a","b"]
     * plus "c" gives ["a","b","c"], and the chips are rebuilt from the new array.
     */
    private void saveSearchHistory(String s) {
        List<HotSearchModel> actSearches = new ArrayList<>();
        List<String> searchHistoryList = getSearchHistory();
        if (null == searchHistoryList) {
            searchHistoryList = new ArrayList<>();
        }
        for (int i = 0; i < searchHistoryList.size(); i++) {
            if (s.equals(searchHistoryList.get(i))) {
                return;
            }
            HotSearchModel searchResultBean = new HotSearchModel(false, searchHistoryList.get(i));
            actSearches.add(searchResultBean);
        }
        searchHistoryList.add(s);
        HotSearchModel searchResultBean = new HotSearchModel(false, s);
        actSearches.add(searchResultBean);

        historyAdapter.setList(actSearches);

        SPUtils.getInstance().put(this, SEARCH_HISTORY_TAG, new Gson().toJson(searchHistoryList));

        if (historyAdapter.getItemCount() == 0) {
            binding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            binding.tvNoData.setVisibility(View.GONE);
        }
    }

    /**
     * An empty stored string yields a fresh empty list; otherwise the stored JSON is parsed into a
     * list of strings.
     */
    private List<String> getSearchHistory() {
        Gson gson = new Gson();
        String searchData = (String) SPUtils.getInstance().get(this, SEARCH_HISTORY_TAG, "");
        List<String> searchHistoryList;
        if (com.blankj.utilcode.util.StringUtils.isEmpty(searchData)) {
            return new ArrayList<>();
        } else {
            searchHistoryList = gson.fromJson(searchData, new TypeToken<List<String>>() {
            }.getType());
        }
        return searchHistoryList;
    }
}
