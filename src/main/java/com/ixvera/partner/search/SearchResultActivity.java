/*
 * Shows the results for one search term across three tabs, each backed by a fragment that receives
 * the term through setKey. The term arrives in the "key" extra set by SearchActivity.goSearch and
 * is shown in the field with the cursor at the end. Submitting from the keyboard or the search
 * button passes the new term to all three existing fragments. Non-empty terms are also appended to
 * the stored history, which SearchActivity rebuilds its list from when it restarts.
 */
package com.ixvera.partner.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixvera.base.utils.SPUtils;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.search.databinding.ActivitySearchResultBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends BaseStateActivity<ActivitySearchResultBinding> {
    /**
     * Holds the "key" extra; getStringExtra gives null when the extra is absent.
     */
    private String key;

    @Override
    protected void initViewsAndEvents() {
        initTitle("", Title.CUSTOM);
        binding.llTitle.setPadding(0, StatusBarUtils.getStatusBarHeight(mActivity) + 10, 0, 0);
        key = getIntent().getStringExtra("key");

        binding.editSearch.setText(key);

        // For a non-empty term, the cursor is placed after the last character and the clear icon
        // is shown.
        if (!StringUtils.isEmpty(key)) {
            binding.editSearch.setSelection(key.length());
            binding.ivClose.setVisibility(View.VISIBLE);
        }
        String[] titles = {"活动", "俱乐部", "用户"};

        ArrayList<Fragment> list = new ArrayList<>();
        ActivitySearchFragment activitySearchFragment = new ActivitySearchFragment();
        activitySearchFragment.setKey(key);
        list.add(activitySearchFragment);

        ClubSearchFragment clubSearchFragment = new ClubSearchFragment();
        clubSearchFragment.setKey(key);
        list.add(clubSearchFragment);

        UserSearchFragment userSearchFragment = new UserSearchFragment();
        userSearchFragment.setKey(key);
        list.add(userSearchFragment);

        // Titles and fragments are matched by index, so the order of the titles array and the list
        // must stay aligned.
        binding.SlidingTabLayout.setViewPager(binding.viewpage, titles, mActivity, list);

        // An offscreen limit equal to the page count keeps all three fragments alive, so results
        // already loaded survive switching tabs.
        binding.viewpage.setOffscreenPageLimit(list.size());

        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String s = binding.editSearch.getText().toString();
                    // An empty term is not saved but is still passed to every fragment, which then
                    // reload with an empty term.
                    if (!StringUtils.isEmpty(s)) {
                        saveSearchHistory(s);
                    }
                    activitySearchFragment.setKey(s);
                    clubSearchFragment.setKey(s);
                    userSearchFragment.setKey(s);
                    // The keyboard is hidden after the new term is handed out, leaving the tabs in
                    // view.
                    hideSoftInput(binding.editSearch);
                    return true;
                }
                return false;
            }
        });

        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = binding.editSearch.getText().toString();
                if (!StringUtils.isEmpty(s)) {
                    saveSearchHistory(s);
                }
                activitySearchFragment.setKey(s);
                clubSearchFragment.setKey(s);
                userSearchFragment.setKey(s);
                hideSoftInput(binding.editSearch);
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
    }


    /**
     * Only updates storage: a term already in the array is skipped by contains, and a new one is
     * appended at the end.
     */
    private void saveSearchHistory(String s) {
        List<String> searchHistoryList = getSearchHistory();
        if (null == searchHistoryList) {
            searchHistoryList = new ArrayList<>();
        }
        if (!searchHistoryList.contains(s)) {
            searchHistoryList.add(s);
        }
        SPUtils.getInstance().put(this, SearchActivity.SEARCH_HISTORY_TAG, new Gson().toJson(searchHistoryList));
    }

    /**
     * Reads the history key owned by SearchActivity and parses it the same way, giving an empty
     * list for an empty string.
     */
    private List<String> getSearchHistory() {
        Gson gson = new Gson();
        String searchData = (String) SPUtils.getInstance().get(this, SearchActivity.SEARCH_HISTORY_TAG, "");
        if (com.blankj.utilcode.util.StringUtils.isEmpty(searchData)) {
            return new ArrayList<>();
        } else {
            return gson.fromJson(searchData, new TypeToken<List<String>>() {
            }.getType());
        }
    }

}
