package com.drabebex.applications.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drabebex.applications.R;
import com.drabebex.applications.entity.BranchResponseDTO;

import java.util.List;

/**
 * 支行选择列表
 */
public class BranchSelectAdapter extends BaseAdapter {

    private Context context;
    private List<BranchResponseDTO> list;

    public BranchSelectAdapter(Context context, List<BranchResponseDTO> list) {
        this.context = context;
        this.list = list;
    }

    public void setDatas(List<BranchResponseDTO> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select, parent, false);
            holder = new ViewHolder();
            holder.text = (TextView) convertView.findViewById(R.id.item_select_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.text.setText(list.get(position).getName());
        return convertView;
    }

    class ViewHolder {
        TextView text;
    }
}
