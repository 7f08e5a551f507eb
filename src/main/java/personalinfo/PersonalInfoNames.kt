@file:JvmName("PersonalInfoNames")

package personalinfo

import com.calviren.lib.linktdomain.model.PersonalInfo

/** The given and family names joined by a space, e.g. "Jane Citizen"; the title is left out. */
fun PersonalInfo.fullName(): String = "$givenName $familyName"
