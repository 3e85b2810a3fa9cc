package com.drabebex.applications.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drabebex.applications.R;
import com.drabebex.applications.entity.ProvinceResponseDTO;

import java.util.List;

/**
 * 省份选择列表
 */
public class ProVinceAreaAdapter extends BaseAdapter {

    private Context context;
    private List<ProvinceResponseDTO> list;

    public ProVinceAreaAdapter(Context context, List<ProvinceResponseDTO> list) {
        this.context = context;
        this.list = list;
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
        holder.text.setText(list.get(position).getProvinceName());
        return convertView;
    }

    class ViewHolder {
        TextView text;
    }
}
