package com.drabebex.applications.entity;

import java.io.Serializable;

/**
 * 银行卡四要素验证返回 (无字段读取)
 */
public class BankValidationResponseDTO implements Serializable {
}
