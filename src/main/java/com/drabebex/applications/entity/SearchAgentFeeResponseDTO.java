/*
 * Holds fee settings tied to an agent: credit and debit card rates, a fixed debit charge, T0
 * minimums, a profit rate and the agent number. Each value is kept as a String with a getter and
 * setter and no conversion, so the units noted beside the fields apply only once a caller parses
 * them.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

public class SearchAgentFeeResponseDTO implements Serializable {
    private String creditCardFee;//信用卡扣率，可能存在

    public String getDebitCardFixed() {
        return debitCardFixed;
    }

    public void setDebitCardFixed(String debitCardFixed) {
        this.debitCardFixed = debitCardFixed;
    }

    public String getDebitCardFee() {
        return debitCardFee;
    }

    public void setDebitCardFee(String debitCardFee) {
        this.debitCardFee = debitCardFee;
    }

    private String debitCardFixed;//' 借记卡签购单笔收费(单位：分)，可以存在

    private String profit_radio;//'费率，可能存在
    private String agent_num;//自己的编码
    private String debitCardFee;//借记卡费率，可能存在
    /**
     * t0MinFee and t0SingleMinFee are independent fields; nothing here compares them or derives
     * one from the other.
     */
    private String t0MinFee;//t0单笔T0提现最小手续费，可能存在

    public String getT0MinFee() {
        return t0MinFee;
    }

    public void setT0MinFee(String t0MinFee) {
        this.t0MinFee = t0MinFee;
    }

    public String getT0SingleMinFee() {
        return t0SingleMinFee;
    }

    public void setT0SingleMinFee(String t0SingleMinFee) {
        this.t0SingleMinFee = t0SingleMinFee;
    }

    private String t0SingleMinFee;//' t0当日单笔T0提现最小金额(单位：元)，可能存在

    public String getCreditCardFee() {
        return creditCardFee;
    }

    public void setCreditCardFee(String creditCardFee) {
        this.creditCardFee = creditCardFee;
    }

    /**
     * The underscores carry into the accessor names, so the bean properties are profit_radio and
     * agent_num.
     */
    public String getProfit_radio() {
        return profit_radio;
    }

    public void setProfit_radio(String profit_radio) {
        this.profit_radio = profit_radio;
    }

    public String getAgent_num() {
        return agent_num;
    }

    public void setAgent_num(String agent_num) {
        this.agent_num = agent_num;
    }
}
