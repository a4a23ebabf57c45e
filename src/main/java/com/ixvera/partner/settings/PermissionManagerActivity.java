/*
 * Lists three permission groups (location, camera, storage) and lets the user grant each one from
 * this screen. getData builds the fixed items and the adapter shows them. Tapping an item either
 * toasts that it is already on or requests the whole group through XXPermissions. A denial opens a
 * dialog that can send the user to this app's system details page. onResume rebinds the rows so
 * changes made there show when the user returns.
 */
package com.ixvera.partner.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.partner.base.BaseActivity;
import com.ixvera.partner.settings.adapter.PermissionManagerAdapter;
import com.ixvera.partner.settings.bean.PermissionItem;
import com.ixvera.partner.settings.databinding.ActivityPermissionManagerBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

public class PermissionManagerActivity extends BaseActivity<ActivityPermissionManagerBinding> {
    /**
     * 适配器
     */
    private PermissionManagerAdapter mAdapter;

    @Override
    protected void initViewsAndEvents() {
        initTitle(getString(R.string.str_Permission_Settings));
        initRvAndAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds every row so a grant or revocation made in system settings appears on return;
        // mAdapter is created in initRvAndAdapter.
        mAdapter.notifyDataSetChanged();
    }

    private void initRvAndAdapter() {
        mAdapter = new PermissionManagerAdapter();
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(mAdapter);
        mAdapter.addNewData(getData());
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The group counts as granted only when every permission in it is held, so
                // location with only coarse access granted still triggers a request.
                PermissionItem item = mAdapter.getItem(position);
                // 是否已经授权
                if (XXPermissions.isGranted(mActivity, item.getPermissionGroup())) {
                    // 已经授权强提示
                    toast(getString(R.string.str_Permission_turned_on));
                } else {
                    // 未曾申明则申请权限
                    performRequestPermission(item);
                }
            }
        });
    }

    /**
     * 申请权限
     * @param item PermissionItem
     */
    private void performRequestPermission(PermissionItem item) {
        XXPermissions.with(this)
                .permission(item.getPermissionGroup())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Any grant, including a partial one where all is false, just redraws the
                        // rows; partial grants get no separate handling.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Called on every denial; the never flag is not checked, so the dialog
                        // appears even when the system could still show its own prompt.
                        showPermissionDialog(PermissionManagerActivity.this);
                    }
                });
    }

    /**
     * 显示跳转到系统权限中心对话框
     */
    private static void showPermissionDialog(Context context) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.str_Please_go_to_the_system_permission_center_to_open_permissions)
                .setPositiveButton(context.getString(R.string.str_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        //前往设置中心开启权限
                        Uri packageURI = Uri.parse("package:" + context.getPackageName());
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton(context.getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .create()
                .show();

    }

    /**
     * Items are built in display order, each with a name, a description and the permission array
     * that is checked and requested as one unit.
     */
    private List<PermissionItem> getData() {
        List<PermissionItem> list = new ArrayList<>();
        PermissionItem item;
        item = new PermissionItem();
        item.setName("位置信息");
        item.setDescription("根据您的位置为您推荐周边的服务");
        // Fine and coarse location are grouped so that one tap requests both.
        item.setPermissionGroup(new String[]{Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION});
        list.add(item);
        item = new PermissionItem();
        item.setName("相机权限");
        item.setDescription("实现拍照、录视频");
        item.setPermissionGroup(new String[]{Permission.CAMERA});
        list.add(item);
        item = new PermissionItem();
        item.setName("存储权限");
        item.setDescription("用于图片或视频的上传");
        // Storage uses MANAGE_EXTERNAL_STORAGE, which on newer Android is a special access
        // permission granted on a settings page rather than through a normal runtime prompt.
        item.setPermissionGroup(new String[]{Permission.MANAGE_EXTERNAL_STORAGE});
        list.add(item);
        return list;
    }

    @Override
    public void onClickEvent(View v) {

    }
}
