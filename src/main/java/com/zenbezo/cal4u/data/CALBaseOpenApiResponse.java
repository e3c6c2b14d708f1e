/*
 * Generic response envelope that pairs a typed result payload with a status code, title,
 * description and a group pid. Callers read the payload through getResult and the outcome through
 * the status getters.
 */
package com.zenbezo.cal4u.data;

import com.zenbezo.cal4u.utils.annotations.Keep;
import com.zenbezo.cal4u.utils.annotations.KeepClassMemberNames;
import com.zenbezo.cal4u.utils.annotations.KeepClassMembers;
import com.zenbezo.cal4u.utils.annotations.KeepImplementations;
import com.zenbezo.cal4u.utils.annotations.KeepName;
import com.zenbezo.cal4u.utils.annotations.KeepPublicGettersSetters;
import com.zenbezo.cal4u.utils.annotations.KeepPublicProtectedClassMemberNames;

@Keep
@KeepClassMemberNames
@KeepClassMembers
@KeepImplementations
@KeepName
@KeepPublicGettersSetters
@KeepPublicProtectedClassMemberNames
public class CALBaseOpenApiResponse<T> {

    private String mGroupPid;
    /**
     * Boxed so that an absent code can stay null; the getter hides that null from callers.
     */
    private Integer statusCode;
    private T result;
    private String statusDescription;
    private String statusTitle;

    /**
     * Returns 0 when no code was ever set, so a missing code and an explicit 0 look the same to
     * callers.
     */
    public int getStatusCode() {
        return statusCode != null ? statusCode : 0;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Only read here; no method in this class assigns this field.
     */
    public String getGroupPid() {
        return mGroupPid;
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
