package models

import pl.com.lanlalix.mobile.app.base.api.models.enums.ConsentType

/**
 * One consent as the consents screen shows it: its name (the checkbox tag), the short
 * description (the checkbox text) and whether it is given.
 */
data class ConsentItem(
    val name: String,
    val description: String,
    val state: ConsentType
)
