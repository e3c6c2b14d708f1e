/*
 * Immutable value holder for a link's text and name, both nullable, with the equality, hashCode
 * and copy that a Kotlin data class generates.
 */
package com.zenbezo.cal4u.ui.early_payment

import com.zenbezo.cal4u.utils.annotations.Keep
import com.zenbezo.cal4u.utils.annotations.KeepClassMemberNames
import com.zenbezo.cal4u.utils.annotations.KeepClassMembers
import com.zenbezo.cal4u.utils.annotations.KeepImplementations
import com.zenbezo.cal4u.utils.annotations.KeepName
import com.zenbezo.cal4u.utils.annotations.KeepPublicGettersSetters
import com.zenbezo.cal4u.utils.annotations.KeepPublicProtectedClassMemberNames

@Keep
@KeepName
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepClassMembers
@KeepClassMemberNames
@KeepImplementations
data class Link(
    val text: String?,
    val mainlinkName: String?)
