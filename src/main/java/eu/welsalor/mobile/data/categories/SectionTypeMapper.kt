/*
 * Chooses a section type from a category's original name by exact string match.
 */
package eu.welsalor.mobile.data.categories

import eu.welsalor.mobile.domain.model.categories.Section

class SectionTypeMapper {
  fun toSectionType(originalName: String?): Section.SectionType? {
    originalName ?: return null
    // Only null gives null, and any unmatched name, including one that differs only in case,
    // becomes Other.
    return when (originalName) {
      "Kobiety" -> Section.SectionType.Woman
      "Mężczyźni" -> Section.SectionType.Man
      "Dzieci" -> Section.SectionType.Child
      else -> Section.SectionType.Other
    }
  }
}
