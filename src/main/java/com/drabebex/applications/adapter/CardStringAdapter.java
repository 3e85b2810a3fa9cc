/*
 * Feeds one list view from whichever of three sources mode picks: a string array, liquidation
 * types, or industry codes. getCount, getItem and getView branch on mode the same way. Any mode
 * other than 1 or 2 falls to the industry list, and setDatas swaps only that list.
 */
package com.drabebex.applications.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drabebex.applications.R;
import com.drabebex.applications.entity.IndustryNumResponseDTO;
import com.drabebex.applications.entity.LiquidationTypeResponseDTO;

import java.util.List;

/**
 * 文字选择列表：mode 1 字符串数组，2 清算类型，3 行业编号（mcc + 经营类别）
 */
public class CardStringAdapter extends BaseAdapter {

    private Context context;
    private String[] strings;
    private List<LiquidationTypeResponseDTO> typeList;
    private List<IndustryNumResponseDTO> industryList;
    /**
     * Set only in the constructor, since no setter exists.
     */
    private int mode;

    public CardStringAdapter(Context context, String[] strings, List<LiquidationTypeResponseDTO> typeList,
                             List<IndustryNumResponseDTO> industryList, int mode) {
        this.context = context;
        this.strings = strings;
        this.typeList = typeList;
        this.industryList = industryList;
        this.mode = mode;
    }

    /**
     * Only the industry list is replaced, so the display changes only when mode is neither 1 nor
     * 2.
     */
    public void setDatas(List<IndustryNumResponseDTO> industryList) {
        this.industryList = industryList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (mode == 1) {
            // A null source counts as empty, so the list shows no rows instead of failing.
            return strings == null ? 0 : strings.length;
        } else if (mode == 2) {
            return typeList == null ? 0 : typeList.size();
        }
        return industryList == null ? 0 : industryList.size();
    }

    @Override
    public Object getItem(int position) {
        if (mode == 1) {
            return strings[position];
        } else if (mode == 2) {
            return typeList.get(position);
        }
        return industryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated against parent without attaching, so the row gets the parent's layout
            // params. A recycled row reuses the holder kept in its tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select, parent, false);
            holder = new ViewHolder();
            holder.text = convertView.findViewById(R.id.item_select_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (mode == 1) {
            holder.text.setText(strings[position]);
        } else if (mode == 2) {
            holder.text.setText(typeList.get(position).getValue());
        } else {
            IndustryNumResponseDTO dto = industryList.get(position);
            // Example: an item with mcccode 5812 shows as "5812-" followed by its jylb text.
            holder.text.setText(dto.getMcccode() + "-" + dto.getJylb());
        }
        return convertView;
    }

    class ViewHolder {
        TextView text;
    }
}
