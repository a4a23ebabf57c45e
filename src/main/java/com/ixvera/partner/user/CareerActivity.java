/*
 * Shows a list of careers loaded from the server and saves the one the user picks to the profile.
 * initViewsAndEvents takes the current career name from the stored profile, sets up the save
 * button and the adapter, then enters the progress state. onReload fetches the list and marks the
 * entry whose name matches, which also fills career_id. A tap moves the single selection and
 * updates name and career_id. save posts career_id and, on a successful reply, posts "修改资料" on
 * EventBus and closes the screen.
 */
package com.ixvera.partner.user;

import android.graphics.Color;
import android.view.View;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.UserRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.http.MyBaseListResponse;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.user.adapter.CareerAdapter;
import com.ixvera.partner.user.databinding.ActivityCareerBinding;
import com.ixvera.partner.user.model.CareerModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;

public class CareerActivity  extends BaseStateActivity<ActivityCareerBinding> {
    private CareerAdapter careerAdapter;
    /**
     * Career name used in onReload to find the entry to mark; a tap replaces it with the tapped
     * entry's name.
     */
    private String name;
    /**
     * Id that save sends; it stays null until a tap or a name match sets it, which is why the save
     * button checks it.
     */
    private String career_id;

    @Override
    protected void initViewsAndEvents() {
        initTitle("职业", Title.BLACK_TITLE);
        // The name starts from the stored profile. This lets the loaded list mark the current
        // career.
        name = AccountManger.getInstance().getUserInfo().career_name;

        // Turns the title bar's right text into a green save button.
        inflate.icCommonTitleBar.rightTitle.setText("保存");
        inflate.icCommonTitleBar.rightTitle.setVisibility(View.VISIBLE);
        inflate.icCommonTitleBar.rightTitle.setTextColor(Color.parseColor("#9FCC34"));
        inflate.icCommonTitleBar.rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard checks career_id. The id is only set by a tap or by a name
                // match in onReload.
                if (StringUtils.isEmpty(career_id)){
                    toast("请选择职业");
                    return;
                }
                save(career_id);
            }
        });
        careerAdapter = new CareerAdapter();
        binding.recycler.setAdapter(careerAdapter);
        careerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clears every flag first so that only the tapped item stays selected;
                // notifyDataSetChanged then redraws the whole list.
                for (int i = 0; i < careerAdapter.getItemCount(); i++) {
                    careerAdapter.getItem(i).isSelect = false;
                }
                careerAdapter.getItem(position).isSelect = true;
                name = careerAdapter.getItem(position).name;
                career_id = careerAdapter.getItem(position).aid;
                careerAdapter.notifyDataSetChanged();
            }
        });
        showProgressView("");
    }

    @Override
    public void onReload() {
        ProRequest.get(mActivity)
                .setUrl(UserRequestApi.getUrl("/api/m5234/65c3160c9f9fc"))
                .build()
                .postAsync(new ICallback<MyBaseListResponse<CareerModel>>() {
                    @Override
                    public void onSuccess(MyBaseListResponse<CareerModel> data) {
                        // An unsuccessful reply neither calls showContentView nor toasts.
                        if (data.isSucc()){
                            showContentView();
                            for (int i = 0; i < data.data.size(); i++) {
                                // Exact match on name; if two entries share the name, both are
                                // marked and career_id ends with the later one's aid.
                                if (data.data.get(i).name.equals(name)){
                                    data.data.get(i).isSelect = true;
                                    career_id=data.data.get(i).aid;
                                }
                            }
                            careerAdapter.setList(data.data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                        showContentView();
                    }
                });
    }

    /**
     * Sends the id under career_id to the same endpoint that the nickname, school and synopsis
     * screens use; the reply's msg is toasted in every onSuccess.
     */
    private void save(String career_id) {
        ProRequest.get(this)
                .setUrl(UserRequestApi.getUrl("/api/m5234/5cb54af125f1c"))
                .addParam("career_id", career_id)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        toast(data.msg);
                        if (data.isSucc(true)) {
                            // Posts the event and closes the screen only on success; a failed save
                            // keeps the screen open for another try.
                            EventBus.getDefault().post("修改资料");
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }
}
