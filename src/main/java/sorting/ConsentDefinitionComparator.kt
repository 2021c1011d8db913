package sorting

import pl.com.lanlalix.mobile.app.base.api.models.responses.ConsentDefinition

/**
 * Orders consent definitions by their order field, lowest first. kind is the caller's comparator
 * index and does not change the ordering.
 */
class ConsentDefinitionComparator(val kind: Int) : Comparator<ConsentDefinition> {
    override fun compare(a: ConsentDefinition, b: ConsentDefinition): Int = a.order.compareTo(b.order)
}
