/*
 * Abstract supertype with no members for the metadata payload classes; it extends the base
 * response with no type argument.
 */
package com.zenbezo.cal4u.data.meta_data;

import com.zenbezo.cal4u.data.CALBaseResponseData;
import com.zenbezo.cal4u.utils.annotations.Keep;
import com.zenbezo.cal4u.utils.annotations.KeepClassMemberNames;
import com.zenbezo.cal4u.utils.annotations.KeepClassMembers;
import com.zenbezo.cal4u.utils.annotations.KeepImplementations;
import com.zenbezo.cal4u.utils.annotations.KeepName;
import com.zenbezo.cal4u.utils.annotations.KeepPublicGettersSetters;
import com.zenbezo.cal4u.utils.annotations.KeepPublicProtectedClassMemberNames;

/**
 * The seven keep annotations from the project's utils package sit on this shared base, which adds
 * nothing else.
 */
@Keep
@KeepClassMemberNames
@KeepClassMembers
@KeepImplementations
@KeepName
@KeepPublicGettersSetters
@KeepPublicProtectedClassMemberNames
public abstract class CALMetaDataData extends CALBaseResponseData {

}
