/*
 * Lists branches by name, reusing TextListAdapter and supplying only the text for each
 * BranchResponseDTO.
 */
package com.drabebex.applications.adapter;

import android.content.Context;

import com.drabebex.applications.entity.BranchResponseDTO;

import java.util.List;

/**
 * 支行选择列表
 */
public class BranchSelectAdapter extends TextListAdapter<BranchResponseDTO> {

    public BranchSelectAdapter(Context context, List<BranchResponseDTO> list) {
        super(context, list);
    }

    @Override
    protected String textOf(BranchResponseDTO item) {
        // Returns the name as is, with no null or empty handling here.
        return item.getName();
    }
}
