/*
 * Base for single-line selection lists: a subclass only says, through textOf, which string of an
 * item to show. This class counts the items, returns them by position and fills one text view per
 * row. Rows are reused when the list supplies a recycled view, and setDatas swaps the backing list
 * and refreshes.
 */
package com.drabebex.applications.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drabebex.applications.R;

import java.util.List;

/**
 * 单行文字的选择列表（银行、支行、省、市、终端 SN）
 */
public abstract class TextListAdapter<T> extends BaseAdapter {

    private Context context;
    private List<T> list;

    public TextListAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    public void setDatas(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * 列表项显示的文字
     */
    protected abstract String textOf(T item);

    @Override
    public int getCount() {
        // A null list reports zero rows instead of throwing.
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
        // Only a new row is inflated; a recycled row has its text overwritten, so textOf must
        // return the full label each time.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.item_select_text)).setText(textOf(list.get(position)));
        return convertView;
    }
}
