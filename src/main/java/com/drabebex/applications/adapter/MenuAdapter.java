/*
 * Feeds a grid of menu tiles from a list of menu items, inflating one icon-and-label cell per
 * position and reusing recycled cells through a holder stored in the cell's tag. Ordinary items
 * get their icon loaded asynchronously from their image path, with their own name as the label.
 * The item whose id equals "999999" instead shows a fixed local icon and a label chosen by its
 * extend flag. Replacing the list through setDatas refreshes the grid.
 */
package com.drabebex.applications.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabebex.applications.R;
import com.drabebex.applications.entity.HomeResponseDTO;
import com.drabebex.applications.utils.xUtilsImageOption;

import org.xutils.x;

import java.util.List;

/**
 * 首页菜单九宫格，最后一项 id 为 "999999" 的是“更多/收起”
 */
public class MenuAdapter extends BaseAdapter {

    private Context context;
    private List<HomeResponseDTO> list;

    public MenuAdapter(Context context, List<HomeResponseDTO> list) {
        this.context = context;
        this.list = list;
    }

    public void setDatas(List<HomeResponseDTO> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list reports zero cells, so the grid can be attached before any data arrives.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled cell carries its holder in the tag, so the findViewById lookups run only once
        // per inflated cell.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_menu, parent, false);
            holder = new ViewHolder();
            holder.icon = convertView.findViewById(R.id.item_menu_icon);
            holder.name = convertView.findViewById(R.id.item_menu_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HomeResponseDTO dto = list.get(position);
        // Putting the constant first keeps a null id from throwing; with id "999999", extend true
        // gives the label 收起 and false gives 更多.
        if ("999999".equals(dto.getId())) {
            holder.icon.setImageResource(R.drawable.item_menu_more);
            holder.name.setText(dto.isExtend() ? "收起" : "更多");
        } else {
            x.image().bind(holder.icon, dto.getMenuImg(), xUtilsImageOption.getImageOptionsForViewPagerImage());
            holder.name.setText(dto.getMenuName());
        }
        return convertView;
    }

    class ViewHolder {
        ImageView icon;
        TextView name;
    }
}
