package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

/**
 * Holds the requirement list of a [Table].
 */
class TableRequirements private constructor(val requirements: List<ProtoBuf.VersionRequirement>) {

    constructor() : this(emptyList())

    companion object {
        /**
         * Creates [TableRequirements] from the requirement list of [table].
         */
        fun create(table: ProtoBuf.VersionRequirementTable): TableRequirements {
            // Every table without requirements shares the single EMPTY instance; a non-empty list
            // is kept as given.
            return if (table.requirementList.size == 0) {
                EMPTY
            } else {
                TableRequirements(table.requirementList)
            }
        }

        /**
         * Returned when the table has no requirements.
         */
        val EMPTY = TableRequirements()
    }
}
