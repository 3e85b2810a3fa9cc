/*
 * Supplies each province item's name as the row text for the shared single-text list adapter,
 * which handles inflation, row reuse and counting.
 */
package com.drabebex.applications.adapter;

import android.content.Context;

import com.drabebex.applications.entity.ProvinceResponseDTO;

import java.util.List;

/**
 * 省份选择列表
 */
public class ProVinceAreaAdapter extends TextListAdapter<ProvinceResponseDTO> {

    public ProVinceAreaAdapter(Context context, List<ProvinceResponseDTO> list) {
        super(context, list);
    }

    @Override
    protected String textOf(ProvinceResponseDTO item) {
        return item.getProvinceName();
    }
}
