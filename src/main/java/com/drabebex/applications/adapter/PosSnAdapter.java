/*
 * Supplies each item's posnum as the row text for the shared single-text list adapter, which
 * handles inflation, row reuse and counting.
 */
package com.drabebex.applications.adapter;

import android.content.Context;

import com.drabebex.applications.entity.FindPosResponseDTO;

import java.util.List;

/**
 * 终端 SN 号搜索结果
 */
public class PosSnAdapter extends TextListAdapter<FindPosResponseDTO> {

    public PosSnAdapter(Context context, List<FindPosResponseDTO> list) {
        super(context, list);
    }

    @Override
    protected String textOf(FindPosResponseDTO item) {
        return item.getPosnum();
    }
}
