/*
 * Empty abstract base that request-body parameter classes such as IndicatorForCustomerParams
 * extend, carrying only the project's own Keep annotations and no fields or methods.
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
public abstract class CALBaseBodyParams {
}
