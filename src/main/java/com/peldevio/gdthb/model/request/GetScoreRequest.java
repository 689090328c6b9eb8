/*
 * Query for a trainee's points within a date range and of one points type, all three held as
 * strings and passed on exactly as set.
 */
package com.peldevio.gdthb.model.request;

/**
 * 学员积分
 */
public class GetScoreRequest extends BaseRequest {

    /**
     * Both dates are free strings with no format check.
     */
    private String startDate;
    private String endDate;
    private String saveIntegralType;//积分类型，为空时全部

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getSaveIntegralType() {
        return saveIntegralType;
    }

    public void setSaveIntegralType(String saveIntegralType) {
        this.saveIntegralType = saveIntegralType;
    }
}
