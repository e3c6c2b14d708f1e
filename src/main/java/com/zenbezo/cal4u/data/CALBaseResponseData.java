/*
 * Generic response envelope holding a typed result, status fields, operation name and request id,
 * plus static helpers for BigDecimal values in Parcels. Subclasses fix the result type to a nested
 * result class. The two BigDecimal helpers form a pair: a value written with one is read back with
 * the other at the same position in the parcel.
 */
package com.zenbezo.cal4u.data;

import android.os.Parcel;

import java.math.BigDecimal;

import test.hcesdk.mpay.serialization.SerializedNameAlias;

public class CALBaseResponseData<T> {

    /**
     * The annotation ties this field to the serialized name groupPid, while the accessors use
     * get/setGroupPid.
     */
    @SerializedNameAlias("groupPid")
    private String mGroupPid;
    private Integer statusCode;
    private T result;
    private String statusDescription;
    private String statusTitle;
    private String operationName;
    private String requestId;

    /**
     * True only for a non-null, non-empty string, so both null and "" give false.
     */
    public static boolean isNotNullOrEmpty(String str){
        return ((str==null)||(str.isEmpty())) ? false : true;
    }

    /**
     * A null or empty string yields null; any other string goes to the BigDecimal constructor,
     * which throws NumberFormatException if the text is not numeric.
     */
    public static BigDecimal readBigDeciaml(Parcel in){
        String strValue = in.readString();
        BigDecimal value = (isNotNullOrEmpty(strValue) ? new BigDecimal(strValue) : null);

        return value;
    }

    /**
     * Null is written as "", which readBigDeciaml turns back into null. For example, 12.50 is
     * written as "12.50" and read back with the same scale.
     */
    public static void writeBigDeciaml(BigDecimal param, Parcel in){
        String strValue = ( param!=null ? param.toString() : "");
        in.writeString(strValue);
    }

    /**
     * Returns 0 when statusCode was never set.
     */
    public int getStatusCode() {
        return statusCode!=null ? statusCode : 0;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getGroupPid() {
        return mGroupPid;
    }

    public String getOperationName() {
        return operationName;
    }

    public String getRequestId() {
        return requestId;
    }

    public T getResult() {
        return result;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public void setGroupPid(String pid) {
        mGroupPid = pid;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }

}
