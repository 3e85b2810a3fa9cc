/*
 * Lists banks by name, reusing TextListAdapter and supplying only the text for each
 * BankResponseDTO.
 */
package com.drabebex.applications.adapter;

import android.content.Context;

import com.drabebex.applications.entity.BankResponseDTO;

import java.util.List;

/**
 * 总行（开户银行）选择列表
 */
public class BankSelectAdapter extends TextListAdapter<BankResponseDTO> {

    public BankSelectAdapter(Context context, List<BankResponseDTO> list) {
        super(context, list);
    }

    @Override
    protected String textOf(BankResponseDTO item) {
        // Returns the name as is, with no null or empty handling here.
        return item.getBankname();
    }
}
