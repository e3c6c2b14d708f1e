/*
 * Immutable holder for an early-payment remote-config entry: nullable full text and a nullable
 * Link. Being a data class, it compares by value and supports copy.
 */
package com.zenbezo.cal4u.ui.early_payment

import com.zenbezo.cal4u.utils.annotations.Keep
import com.zenbezo.cal4u.utils.annotations.KeepClassMemberNames
import com.zenbezo.cal4u.utils.annotations.KeepClassMembers
import com.zenbezo.cal4u.utils.annotations.KeepImplementations
import com.zenbezo.cal4u.utils.annotations.KeepName
import com.zenbezo.cal4u.utils.annotations.KeepPublicGettersSetters
import com.zenbezo.cal4u.utils.annotations.KeepPublicProtectedClassMemberNames

@KeepPublicProtectedClassMemberNames
@KeepImplementations
@KeepPublicGettersSetters
@Keep
@KeepName
@KeepClassMembers
@KeepClassMemberNames
data class CustomBulletRemoteConfigData(val fullText: String?, val link: Link?)
