package com.drabebex.applications.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drabebex.applications.R;
import com.drabebex.applications.entity.FindPosResponseDTO;

import java.util.List;

/**
 * 终端 SN 号搜索结果
 */
public class PosSnAdapter extends BaseAdapter {

    private Context context;
    private List<FindPosResponseDTO> list;

    public PosSnAdapter(Context context, List<FindPosResponseDTO> list) {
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
        holder.text.setText(list.get(position).getPosnum());
        return convertView;
    }

    class ViewHolder {
        TextView text;
    }
}
