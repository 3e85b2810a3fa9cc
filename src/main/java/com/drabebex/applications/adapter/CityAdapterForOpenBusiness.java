/*
 * Supplies each city item's name as the row text for the shared single-text list adapter, which
 * handles inflation, row reuse and counting.
 */
package com.drabebex.applications.adapter;

import android.content.Context;

import com.drabebex.applications.entity.CityResponseDTO;

import java.util.List;

/**
 * 开户城市选择列表
 */
public class CityAdapterForOpenBusiness extends TextListAdapter<CityResponseDTO> {

    public CityAdapterForOpenBusiness(Context context, List<CityResponseDTO> list) {
        super(context, list);
    }

    @Override
    protected String textOf(CityResponseDTO item) {
        return item.getName();
    }
}
