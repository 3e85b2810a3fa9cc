/*
 * Dialog that lists level-2 categories on the left and, on the right, the level-3 categories of
 * the selected left entry. Selection is stored as a flag on each entry of the caller's own list
 * objects, so the caller's data keeps the marks after the dialog closes. A left tap moves the left
 * mark, clears the new right list's marks, refreshes both lists and reports through the callback.
 * A right tap marks that entry, reports its position, name and code, and then closes the dialog.
 * One adapter class serves both lists and switches on a flag.
 */
package com.drabebex.applications.view;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.drabebex.applications.R;
import com.drabebex.applications.entity.QrCodeGetiLeftDTO;
import com.drabebex.applications.entity.QrCodeResponseRightDTO;

import java.util.List;

/**
 * 经营类目选择弹窗：左边二级类目，右边所选二级类目下的三级类目
 */
public class QrCodeDialog extends Dialog {

    private List<QrCodeGetiLeftDTO> data;
    /**
     * Holds the right entries of the selected left entry, as the same list object that entry's
     * getList returns. It stays null when leftIndex is not below the size or the entry has no
     * list, and then the right side shows no rows.
     */
    private List<QrCodeResponseRightDTO> rightList;
    private String title;
    private Callback callback;
    private CategoryAdapter leftAdapter;
    private CategoryAdapter rightAdapter;

    public QrCodeDialog(List<QrCodeGetiLeftDTO> data, String title, int leftIndex, int rightIndex,
                        Context context, int themeResId, Callback callback) {
        super(context, themeResId);
        this.data = data;
        this.title = title;
        this.callback = callback;
        setContentView(R.layout.dialog_qr_code);
        ((TextView) findViewById(R.id.dialog_qr_code_title)).setText(title);
        findViewById(R.id.dialog_qr_code_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Sets the left mark from leftIndex. An index outside the list leaves every entry
        // unmarked.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSetected(i == leftIndex);
        }
        // leftIndex must not be negative. An index at or past the size skips loading, so rightList
        // stays null.
        if (leftIndex < data.size()) {
            rightList = data.get(leftIndex).getList();
            if (rightList != null) {
                for (int i = 0; i < rightList.size(); i++) {
                    // A rightIndex at or past the list's end marks nothing.
                    rightList.get(i).setSetected(i == rightIndex);
                }
            }
        }

        ListView leftListView = findViewById(R.id.dialog_qr_code_left);
        ListView rightListView = findViewById(R.id.dialog_qr_code_right);
        leftAdapter = new CategoryAdapter(true);
        rightAdapter = new CategoryAdapter(false);
        leftListView.setAdapter(leftAdapter);
        rightListView.setAdapter(rightAdapter);
        leftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectLeft(position);
            }
        });
        rightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectRight(position);
            }
        });
    }

    private void selectLeft(int position) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSetected(i == position);
        }
        // Only the newly shown right list has its marks cleared. The previously shown right list
        // keeps whatever mark it had.
        rightList = data.get(position).getList();
        if (rightList != null) {
            for (QrCodeResponseRightDTO right : rightList) {
                right.setSetected(false);
            }
        }
        leftAdapter.notifyDataSetChanged();
        rightAdapter.notifyDataSetChanged();
        // Both callbacks fire on every left tap, including a tap on the entry that is already
        // selected, and the dialog stays open.
        callback.btnNumClick(title, position);
        callback.btnListClick(data, title);
    }

    private void selectRight(int position) {
        // rightList is non-null here because a right tap needs rows, and the adapter reports zero
        // rows while rightList is null.
        for (int i = 0; i < rightList.size(); i++) {
            rightList.get(i).setSetected(i == position);
        }
        rightAdapter.notifyDataSetChanged();
        QrCodeResponseRightDTO right = rightList.get(position);
        callback.btnRightNumClick(position, title);
        callback.btnInClick(right.getCategoryLevel3(), right.getCategoryCode());
        dismiss();
    }

    private class CategoryAdapter extends BaseAdapter {

        /**
         * true makes the adapter read the level-2 data list, and false makes it read rightList.
         */
        private boolean left;

        CategoryAdapter(boolean left) {
            this.left = left;
        }

        @Override
        public int getCount() {
            if (left) {
                return data.size();
            }
            return rightList == null ? 0 : rightList.size();
        }

        @Override
        public Object getItem(int position) {
            return left ? data.get(position) : rightList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_qr_code_item, parent, false);
            }
            // The cast requires the item layout's root view to be a TextView.
            TextView text = (TextView) convertView;
            boolean selected;
            if (left) {
                text.setText(data.get(position).getCategoryLevel2());
                selected = data.get(position).isSetected();
                // Only left rows change background: white when selected and the page colour
                // otherwise. Right rows keep the background from the item layout.
                text.setBackgroundColor(ContextCompat.getColor(getContext(), selected ? R.color.white : R.color.page_bg));
            } else {
                text.setText(rightList.get(position).getCategoryLevel3());
                selected = rightList.get(position).isSetected();
            }
            // The text colour is set in both states, so a recycled row never keeps an old
            // highlight colour.
            text.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.colorPrimary : R.color.text_dark));
            return convertView;
        }
    }

    public interface Callback {
        /**
         * 选中的三级类目名称和类目编码
         */
        void btnInClick(String text, String code);

        /**
         * 左侧选中位置
         */
        void btnNumClick(String title, int currentItem);

        /**
         * 左侧列表（含选中标记）
         */
        void btnListClick(List<QrCodeGetiLeftDTO> list, String title);

        /**
         * 右侧选中位置
         */
        void btnRightNumClick(int currentItem, String title);
    }
}
