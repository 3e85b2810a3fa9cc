package com.drabebex.applications.entity;

import java.io.Serializable;

/**
 * 行业性质（级别2）
 */
public class IndustryNumChildResponseDTO implements Serializable {
}
