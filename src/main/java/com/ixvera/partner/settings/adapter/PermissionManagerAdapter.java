/*
 * Lists app permissions with their name, their description and a tag saying whether the permission
 * group is currently granted.
 */
package com.ixvera.partner.settings.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.partner.settings.R;
import com.ixvera.partner.settings.bean.PermissionItem;
import com.ixvera.partner.settings.databinding.ListItemPermissionBinding;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.permissions.XXPermissions;

public class PermissionManagerAdapter extends CommonQuickAdapter<PermissionItem> {

    public PermissionManagerAdapter() {
        super(R.layout.list_item_permission);
    }

    @Override
    protected void convert(BaseViewHolder helper, PermissionItem item) {
        // The view binding is created from item_view on every bind rather than being cached in the
        // holder.
        ListItemPermissionBinding binding = ListItemPermissionBinding.bind(helper.findView(R.id.item_view));
        binding.tvName.setText(item.getName());
        binding.tvDescription.setText(item.getDescription());
        // XXPermissions checks the grant status each time a row binds, so refreshing the adapter
        // shows the current state. The tags read "enabled" and "not enabled".
        if (XXPermissions.isGranted(getContext(), item.getPermissionGroup())) {
            binding.tvOpenCloseTag.setText("已开启");
        } else {
            binding.tvOpenCloseTag.setText("未开启");
        }
    }
}
