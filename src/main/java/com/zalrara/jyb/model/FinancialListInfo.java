package com.zalrara.jyb.model;

/**
 * A financial reward row: the same data as a financial detail.
 */
public class FinancialListInfo extends FinancialDetailInfo {
}
